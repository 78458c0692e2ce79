/*
 * Holds the Application and follows Activities through lifecycle callbacks registered in init;
 * until init runs, getApp returns null. topActivity is a weak reference, so it does not keep a
 * dead Activity alive. ACTIVITIES holds strong references in creation order until
 * onActivityDestroyed removes them.
 */
package cn.telvobex.support.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 持有 Application，并记下最上层（最后恢复）的 Activity
 */
public class Utils {
    private static Application app;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * 未销毁的 Activity，按创建先后排列(供 ActivityUtils)
     */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    public static void init(Context context) {
        app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also set on creation, so a new Activity counts as top even before it resumes.
                topActivity = new WeakReference<>(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
                // Cleared only when the destroyed Activity is still the top one, so a newer top is
                // not lost.
                if (topActivity.get() == activity) {
                    topActivity.clear();
                }
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    /**
     * 最上层的 Activity；没有时返回 Application
     */
    public static Context getTopActivityOrApp() {
        Activity activity = topActivity.get();
        // A missing or finishing Activity falls back to the Application, so callers that need an
        // Activity must check the type.
        return activity != null && !activity.isFinishing() ? activity : app;
    }
}
