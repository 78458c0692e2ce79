/*
 * Switches the app's launcher icon by enabling one activity-alias component and disabling the
 * others, each found by a short string key. The chosen key is stored through CurIconRecord so the
 * switch is skipped when that icon is already in place. changeIconBytime picks the holiday key
 * inside a fixed time window and the user's stored choice outside it. After switching, the
 * background processes of home-screen apps are killed so they reload the icon.
 */
package cn.telvobex.support.view.changeIcon;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeIcon {
    //默认图标
    public static final String AliasmDefault = "cn.telvobex.feparks.function.login.WelcomeActivity";
    public static final String KEY_ALIASMDEFAULT = "nr";
    public static final String Alias1 = "cn.telvobex.feparks.MainActivityAlias1";
    public static final String KEY_ALIAS1 = "qh";
    //新年图标
    public static final String ALIAS_HAPPY_NEW_YEAR="cn.telvobex.feparks.HappyNewYear";
    public static final String KEY_ALIAS_HAPPY_NEW_YEAR="happynewyear";
    //使用时间开始
    private static final String START_TIME="2021-02-08 00:00";
    //使用完毕后时间
    private static final String END_TIME="2021-02-27 00:00";

    private PackageManager mPm;

    //默认启动组件
    private ComponentName mDefault;
    //双十一启动组件
    private ComponentName mDouble11;
    //新年启动组件
    private ComponentName mDoubleHappyNewYear;
    //传递启动组件图标key
    private Map<String, ComponentName> componentNameMap = new HashMap<>();
    Activity activity;
    private Context mContext;

    /**
     * The holder class defers building the instance until the first getInstance call. JVM class
     * initialization makes that single build thread-safe.
     */
    private static class SingletonHoler {
        private static ChangeIcon instance = new ChangeIcon();
    }

    public static ChangeIcon getInstance() {
        return SingletonHoler.instance;
    }

    /**
     * The instance is built once per process from the top activity. If there is none at that
     * moment, mPm and the context stay null and changeIcon does nothing until the process restarts.
     */
    private ChangeIcon() {
        componentNameMap.clear();
        Activity activity= ActivityUtils.getTopActivity();
        if(activity==null){
            return;
        }
        mDefault = new ComponentName(activity.getBaseContext(), AliasmDefault);
        componentNameMap.put(KEY_ALIASMDEFAULT, mDefault);
        mDouble11 = new ComponentName(activity.getBaseContext(), Alias1);
        componentNameMap.put(KEY_ALIAS1, mDouble11);

        mDoubleHappyNewYear=new ComponentName(activity.getBaseContext(),ALIAS_HAPPY_NEW_YEAR);
        componentNameMap.put(KEY_ALIAS_HAPPY_NEW_YEAR,mDoubleHappyNewYear);
        mContext = activity.getApplicationContext();
        mPm = mContext.getPackageManager();
    }

    /**
     * 更换启动组件
     *
     * @param icon
     */
    public void changeIcon(String icon) {
        //传递空字符串时不进行更换图标操作
        if(StringUtils.isBlank(icon)){
            return ;
        }

        // The comparison uses the key as passed. An unknown key still gets past this check and is
        // then replaced with the default key.
        if(StringUtils.isEqual(icon,CurIconRecord.getCurIcon())){
            return ;
        }

        if (mPm == null || mContext==null) {
            return;
        }
        // Unknown keys fall back to "nr", the WelcomeActivity component.
        if (!componentNameMap.containsKey(icon)) {
            icon = KEY_ALIASMDEFAULT;
        }
        //图标切换时记录当前图标
        for (Map.Entry<String, ComponentName> entry : componentNameMap.entrySet()) {
            if (icon.equals(entry.getKey())) {
                CurIconRecord.setCurIcon(icon);
                enableComponent(entry.getValue());
            } else {
                disableComponent(entry.getValue());
            }
        }

        // 即时生效
        immedate();
    }
    /**
     * 根据时间节点选择更换图标
     * */
    public void changeIconBytime(){
        //在时间范围内切换为欢度图标
        if(DateTimeUtils.isTimeInNow(START_TIME,END_TIME,"yyyy-MM-dd HH:mm")){
            changeIcon(KEY_ALIAS_HAPPY_NEW_YEAR);
        }else {
            //不在时间范围内，根据记录的图标进行切换(无对应图标则切换为默认图标)
            changeIcon(CurIconRecord.getChangeIcon());
        }
    }

    /**
     * 启用组件（显示Icon）
     */
    private void enableComponent(ComponentName componentName) {
        // DONT_KILL_APP keeps this app running while its components change state.
        mPm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * 禁用组件(隐藏Icon)
     */
    private void disableComponent(ComponentName componentName) {
        mPm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    private void immedate() {
        // Finds every activity that handles MAIN with the HOME category, which means the installed
        // launchers. Killing their background processes makes them read the component changes
        // again.
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        final List<ResolveInfo> resolves;
        resolves = mPm.queryIntentActivities(intent, 0);
        for (ResolveInfo res : resolves) {
            if (res.activityInfo != null) {
                ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                am.killBackgroundProcesses(res.activityInfo.packageName);
            }
        }

    }
}
