/*
 * Wraps one private SharedPreferences file as a lazily created, process-wide singleton and defines
 * the key names used with it. getPreferences chooses the typed getter from the runtime class of
 * the default value, and putPreferences chooses the typed putter from the value's class and
 * commits synchronously. The remaining accessors wrap these two with fixed keys and defaults.
 */
package cn.telvobex.support.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import cn.telvobex.MyApplication;

import com.google.gson.Gson;

/**
 * System preferences
 */
public class PreferencesUtils {
    /**
     * Every key in this class is read and written in this one file, opened in private mode.
     */
    private static String USER_PREFRENCE_FILE = "User_Preferences";

    /**
     * 网络接口地址
     */
    public static final String DEBUG_URL = "debug_url";

    /**
     * 网络接口HTTPS地址
     */
    public static final String DEBUG_HTTPS_URL = "debug_https_url";

    /**
     * 一分钱开关
     */
    public static final String DEBUG_ONE_FEN = "debug_one_fen";

    /**
     * 水电费页面开关
     */
    public static final String PARK_ISOPEN = "PARK_ISOPEN";

    /**
     * 第三方分享
     */
    public static final String IS_TRUST = "is_trust";


     /**
     * 微信
     */
    public static final String IS_OPEN_TSYWX = "IS_OPEN_TSYWX";

    /**
     * 支付宝
     */
    public static final String IS_OPEN_TSYALI = "IS_OPEN_TSYALI";

    /**
     * 一网通
     */
    public static final String IS_OPEN_TSY = "IS_OPEN_TSY";

    /**
     * 退款一网通
     */
    public static final String IS_REFUND_YWT = "IS_REFUND_YWT";

    public static final String IS_SHOW_CHANGE = "IS_SHOW_CHANGE";

    /**
     * 新版本
     */
    public static final String NEW_VERSON = "new_verson";

    /**
     * 下载任务ID
     */
    public static final String KEY_DOWNLOAD_ID = "downloadId";

    /**
     * 版本号
     */
    public static final String KEY_VERSION_CODE = "versionCode";

    /**
     * 忽略的版本号
     */
    public static final String KEY_IGNORE_VERSION_CODE = "ignoreVersionCode";

    /*** 设置参数 */

    /**
     * 已读客车协议
     */
    public static final String READ_BUS_PROTOCOL = "read_bus_protocol";


    /**
     * 客车订单提示版本
     */
    public static final String BUS_ORDER_NOTICE_VERSION = "bus_order_notice_version";

    /**
     * 支付开关
     */
    public static final String PAY_IS_OPEN_A_LI = "PAY_IS_OPEN_A_LI";

    /**
     * 微信支付功能开关
     */
    public static final String PAY_IS_OPEN_WEI_XIN = "PAY_IS_OPEN_WEI_XIN";

    /**
     * 一网通支付开关
     */
    public static final String PAY_IS_OPEN_YWT = "PAY_IS_OPEN_YWT";

    /**
     * 免密支付={"payAvoidPasswordAmountLimit":50.0,"payAvoidPasswordReadyTime":30}
     */
    public static final String PAY_AVOID_PASSWORD = "PAY_AVOID_PASSWORD";

    /**
     * 手指指纹身份证识别号
     */
    public static final String FINGERPRINT_IDENTIFIER = "fingerprint_identifier";

    /**
     * 等待时间秒 WAIT_SECOND
     */
    public static final String WAIT_SECOND = "WAIT_SECOND";

    /**
     * 支付间隔时间 PAY_INTERVAL_TIME
     */
    public static final String PAY_INTERVAL_TIME = "PAY_INTERVAL_TIME";

    /**
     * 余额 PAY_BALANCE
     */
    public static final String PAY_BALANCE = "PAY_BALANCE";

    /**
     * 密码支付 PAY_PASSWORD
     */
    public static final String PAY_PASSWORD = "[B@6c734770";

    /**
     * 锁密码
     */
    public static final String LOCK_PASSWORD = "[B@1590756";

    /**
     * 支付银行卡 PAY_CARD_NO
     */
    public static final String PAY_CARD_NO = "[B@6d546789";

    /**
     * 单笔最大金额 PAY_MAX_PAY_AMOUNT
     */
    public static final String PAY_MAX_PAY_AMOUNT = "[B@6d546791";

    /**
     * 使用积分开关 integral
     */
    public static final String INTEGRAL = "integral";

    /**
     * 锁屏密码
     */
    public static final String ISSETTING_LOCK_PASSWORD = "ISSETTING_LOCK_PASSWORD";


    /**
     * 引导图状态切换 标识
     */
    public static final String GUIDE_STATE_KEY = "GUIDE_STATE_V4_WELCOME";
    public static final String GUIDE_STATE_KEY_V3 = "GUIDE_STATE_KEY_V3";
    public static final String WORKFLOW_GUIDE_STATE_KEY = "WORKFLOW_GUIDE_STATE_KEY";
    /**
     * 开门账号
     */
    public static final String DOOR_USER_NAME = "door_user_name";
    /**
     * 开门密码
     */
    public static final String DOOR_USER_PWD = "door_user_pwd";

    /**
     * 活动报名信息
     */
    public static final String ACT_USER_NAME = "ACT_USER_NAME";
    public static final String ACT_PHONE = "ACT_PHONE";
    public static final String ACT_POST = "ACT_POST";


    /**
     * 服务协议
     */
    public static final String PROTOCOL_READ = "PROTOCOL_READ";

    /**
     * 主页上浮窗是否显示 0:未显示  1:显示
     */
    public static final String HOME_DIALOG_SHOW = "home_dialog_show";


    /**
     * 设置通知 NOTIFICATION_SETTING
     */
    public static final String NOTIFICATION_SETTING = "NOTIFICATION_SETTING";

    /**
     * 设置通知的声音 NOTIFICATION_SETTING_SOUND
     */
    public static final String NOTIFICATION_SETTING_SOUND = "NOTIFICATION_SETTING_SOUND";

    /**
     * 设置通知的振动 NOTIFICATION_SETTING_VIBRATE
     */
    public static final String NOTIFICATION_SETTING_VIBRATE = "NOTIFICATION_SETTING_VIBRATE";


    /**
     * 设置通知的通知 NOTIFICATION_SETTING_INFORM
     */
    public static final String NOTIFICATION_SETTING_INFORM = "NOTIFICATION_SETTING_INFORM";


    /**
     * 设置通知的系统信息 NOTIFICATION_SETTING_SYSTEMINFORM
     */
    public static final String NOTIFICATION_SETTING_SYSTEMINFORM = "NOTIFICATION_SETTING_SYATEMINFORM";


    /*** Key */
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    public static final String MAC_KEY = "MAC_KEY";
    /**
     * Created on the first getInstance call and then reused; it owns the single SharedPreferences
     * handle.
     */
    private static PreferencesUtils preferencesUtils;
    private SharedPreferences sp;
    private Gson gson;

    private PreferencesUtils() {
        gson = new Gson();
        // Depends on MyApplication.getContext() returning a usable Context when getInstance first
        // runs.
        this.sp = MyApplication.getContext().getSharedPreferences(USER_PREFRENCE_FILE,
                Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on the class, so concurrent first calls create just one instance; every later
     * call also takes the lock.
     */
    public static synchronized PreferencesUtils getInstance() {
        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils();
        }
        return preferencesUtils;
    }

    /**
     * The default selects the type, e.g. getPreferences("ISLOGIN", false) goes to getBoolean and
     * returns a Boolean. Only Integer, String, Boolean and Long are handled; a Float, a Set or a
     * null default falls through and returns null. Reading a key stored under another type makes
     * the SharedPreferences getter throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPreferences(String key, T defValue) {
        if (defValue instanceof Integer) {
            // The primitive result is boxed so it can be cast to T.
            return (T) new Integer(sp.getInt(key, (int) defValue));
        } else if (defValue instanceof String) {
            return (T) sp.getString(key, (String) defValue);
        } else if (defValue instanceof Boolean) {
            return (T) new Boolean(sp.getBoolean(key, (boolean) defValue));
        } else if (defValue instanceof Long) {
            return (T) new Long(sp.getLong(key, (long) defValue));
        }
        return null;
    }

    /**
     * put preferences
     *
     * @param key
     * @param value
     */
    @SuppressLint("CommitPrefEdits")
    public void putPreferences(String key, Object value) {
        // A value of any other type, null included, matches no branch; the empty edit is still
        // committed and the key keeps its old value.
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            // Integer and Long stay distinct, so a key written with 5 and read with a default of
            // 5L throws ClassCastException.
            editor.putLong(key, (long) value);
        }
        // commit writes synchronously and blocks the calling thread until the disk write
        // completes.
        editor.commit();
    }


    /**
     * Login flag stored under "ISLOGIN"; false until setLogin stores a value.
     */
    public boolean isLogin() {
        return getInstance().getPreferences("ISLOGIN", false);
    }

    public void setLogin(boolean isLogin) {
        getInstance().putPreferences("ISLOGIN", isLogin);
    }


    /**
     * These string accessors return an empty string when their key was never set.
     */
    public String getADFilePath() {
        return getInstance().getPreferences("adfilePath", "");
    }

    public void setADFilePath(String value) {
        getInstance().putPreferences("adfilePath", value);
    }

    public String getADId() {
        return getInstance().getPreferences("ADId", "");
    }

    public void setADId(String value) {
        getInstance().putPreferences("ADId", value);
    }

    public String getAdHtmlUrl() {
        return getInstance().getPreferences("AdHtmlUrl", "");
    }

    public void setAdHtmlUrl(String value) {
        getInstance().putPreferences("AdHtmlUrl", value);
    }

    /**
     * 磁盘访问权限状态：true已拒绝、false未拒绝
     */
    public void setRejectWritePermission() {
        getInstance().putPreferences("WRITE_EXTERNAL_STORAGE", true);
    }

    /**
     * Defaults to false while no refusal has been recorded.
     */
    public boolean getRejectWritePermission() {
        return getInstance().getPreferences("WRITE_EXTERNAL_STORAGE", false);
    }

}
