/*
 * Application delegate loaded through Tinker: when the base context is attached it installs
 * MultiDex and Tinker, and in onCreate it fills static fields with the application context,
 * package version and a disk cache that MyApplication later exposes. Push and crash reporting
 * start only once the stored PROTOCOL_READ flag is true. initJPush and initBugly read the static
 * context, so they need onCreate to have run first. Because the fields are static, one process
 * holds a single set of these values.
 */
package cn.telvobex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.multidex.MultiDex;

import cn.telvobex.support.cache.SimpleDiskCache;
import cn.telvobex.support.push.JPushUtil;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.utils.Utils;
import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.File;
import java.util.UUID;

/**
 * <pre>
 * 描述: 替代Application的类 , 由Tinker动态生成Application
 * </pre>
 */
@SuppressWarnings("ALL")

public class MyTinkerApplicationLike extends DefaultApplicationLike {
    /**
     * Stays 0 if the package lookup fails; it is also the version passed to the disk cache.
     */
    public static int VERSION_CODE;
    static String VERSION_NAME;
    /**
     * Null until initJPush runs.
     */
    public static String DEVICE_TOKEN;
    public final static String TAG = "MyTinkerApplicationLike";

    private static Context context;
    private static SimpleDiskCache cache;

    public static Context getContext() {
        return context;
    }

    public MyTinkerApplicationLike(Application application, int tinkerFlags,
                                    boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                                    long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplication();
        // Version info is read before the cache is opened because initCache passes VERSION_CODE to
        // it.
        initVersionInfo();
        initCache();
        Utils.init(context);
        // 如果条款还没阅读，不做操作。等阅读完成后再做操作
        if (PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false) != false) {
            initJPush();
            // 初始化Bugly
            initBugly();
        }
    }

    /**
     * 初始化Bugly
     */
    public static void initBugly() {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
        if (isDebugMode()) {
            Bugly.setIsDevelopmentDevice(context, true);
        }
        // 如果当前登录了就设置Bugly上报user
        if (StringUtils.isNotBlank(UserVOHelper.getInstance().getCurrUserVO().getUserID())) {
            CrashReport.setUserId(UserVOHelper.getInstance().getCurrUserVO().getUserName());
        }
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        //安装tinker
        Beta.installTinker(this);
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void initCache() {
        try {
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; any failure is only printed,
            // leaving cache null so MyApplication.getCache throws.
            cache = SimpleDiskCache.open(getDiskCacheDir(getApplication(), "DiskCache"), VERSION_CODE, 10 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化极光推送
     */
    public static void initJPush() {
        // 极光推送
        JPushInterface.init(context);
        //获取token
        DEVICE_TOKEN = PreferencesUtils.getInstance().getPreferences("DEVICE_TOKEN", "");
        // An empty stored token means none was saved yet, so a new one is generated once and
        // persisted, keeping the same value across launches.
        if ("".equals(DEVICE_TOKEN)) {
            DEVICE_TOKEN = newRandomUUID();
            PreferencesUtils.getInstance().putPreferences("DEVICE_TOKEN", DEVICE_TOKEN);
        }
        // 设置极光推送别名
        JPushUtil.getJPushUtil().setJPushAlias();
    }

    /**
     * 初始化版本信息
     */
    private void initVersionInfo() {
        PackageManager packageManager = getApplication().getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
            VERSION_NAME = info.versionName;
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取唯一设备码
     *
     * @return 设备码
     */
    public static String newRandomUUID() {
        // A random UUID string has 36 characters; removing its four hyphens leaves 32 hex digits.
        String uuidRaw = UUID.randomUUID().toString();
        return uuidRaw.replaceAll("-", "");
    }

    public static SimpleDiskCache getCache() {
        return cache;
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        // External cache is used when storage is mounted or not removable; otherwise the app's
        // internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !SystemUtils.isExternalStorageRemovable()) {
            cachePath = SystemUtils.getExternalCacheDir(context).getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    private static boolean isDebugMode() {
        String debugUrl = PreferencesUtils.getInstance().getPreferences("debug_url", "");
        // Any non-blank debug_url preference marks the device as a development device for Bugly.
        return StringUtils.isNotBlank(debugUrl);
    }
}
