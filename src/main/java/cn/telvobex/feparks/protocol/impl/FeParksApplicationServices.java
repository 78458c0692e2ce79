/*
 * Tracks the app's foreground state and its current activity through activity lifecycle callbacks.
 * It only works once it is registered with the Application. A counter of started activities
 * detects when the whole app leaves or returns to the foreground. On those transitions it flips
 * isRunInBackground, changes the app icon by time, and records start or stay times when tracking
 * is on. topActivity follows resumes and destroys, and getFrontActivity returns it.
 */
package cn.telvobex.feparks.protocol.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.telvobex.feparks.function.main.utils.RecordTimeUtils;
import cn.telvobex.feparks.protocol.services.IApplicationServices;
import cn.telvobex.support.view.changeIcon.ChangeIcon;

import com.tmall.wireless.viewtracker.internal.globals.GlobalsContext;

import de.greenrobot.event.EventBus;

public class FeParksApplicationServices implements IApplicationServices, Application.ActivityLifecycleCallbacks {

    private Activity topActivity;
    private int appCount;
    private boolean isRunInBackground;

    @Override
    public boolean activityInStacks(Class<? extends Activity> tClass) {
        return false;
    }

    @Override
    public Activity getFrontActivity() {
        return topActivity;
    }

    @Override
    public int getHomeKeyState() {
        return 0;
    }

    @Override
    public void setHomeKeyState(int state) {

    }

    @Override
    public void reLoginApplication() {

    }

    @Override
    public void exitApplication() {

    }

    @Override
    public void reLoginApplication(boolean isForce) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // appCount is the number of started-but-not-stopped activities. At cold launch the flag is
        // still false, so only a return from the background runs back2App and records a start
        // time.
        appCount++;
        if (isRunInBackground) {
            back2App(activity);
            if (GlobalsContext.trackerOpen) {
                //应用启动时间
                RecordTimeUtils.setStartAPPTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume and cleared when that activity is destroyed, so it holds the last resumed live activity.
        this.topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        appCount--;
        // Reaching 0 means no activity is visible, for example after Home is pressed. Only then is
        // the app marked as being in the background.
        if (appCount == 0) {
            leaveApp(activity);
            ChangeIcon.getInstance().changeIconBytime();
            if (GlobalsContext.trackerOpen) {
                RecordTimeUtils.recordStayTime();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Every destroyed activity is unregistered from the default EventBus, whether or not it
        // registered itself.
        EventBus.getDefault().unregister(activity);
        if (topActivity == activity) {
            topActivity = null;
        }
    }


    private void back2App(Activity activity) {
        isRunInBackground = false;
    }

    private void leaveApp(Activity activity) {
        isRunInBackground = true;
    }
}
