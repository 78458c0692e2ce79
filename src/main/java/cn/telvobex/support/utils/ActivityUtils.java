/*
 * Queries and finishes activities held in Utils.ACTIVITIES, treating later entries as newer.
 * Lookups skip activities that are already finishing. The finish methods loop over a copy of the
 * list.
 */
package cn.telvobex.support.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：由 Utils 记下的未销毁的 Activity
 */
public class ActivityUtils {

    /**
     * @return 最后创建且未在结束的 Activity，没有时为 null
     */
    public static Activity getTopActivity() {
        // Walks from the end, so the newest activity that is not finishing is returned.
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = Utils.ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<?> clz) {
        for (Activity activity : Utils.ACTIVITIES) {
            // Requires an exact class match; subclasses do not count.
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishActivity(Class<?> clz) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }

    /**
     * 结束 clz 以外的 Activity
     */
    public static void finishOtherActivities(Class<?> clz) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() != clz) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    /**
     * 结束除最后创建的一个以外的 Activity
     */
    public static void finishAllActivitiesExceptNewest() {
        List<Activity> activities = snapshot();
        // Stops one short of the end, so the last entry is spared. An empty or single-entry list
        // finishes nothing.
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
    }

    private static List<Activity> snapshot() {
        // The copy keeps the loop unaffected if finishing an activity changes Utils.ACTIVITIES.
        return new ArrayList<>(Utils.ACTIVITIES);
    }
}
