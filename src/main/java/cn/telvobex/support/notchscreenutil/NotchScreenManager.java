/*
 * Singleton helper for display cutouts on Android P and later. One method lets the window draw
 * into short-edge cutouts. The other reports the cutout rectangles once the decor view can supply
 * insets. Below P neither has an effect beyond an empty result with hasNotch false.
 */
package cn.telvobex.support.notchscreenutil;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * 刘海屏适配（Android P 及以上的 DisplayCutout）
 */
public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    /**
     * 允许内容延伸到刘海区域
     */
    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // SHORT_EDGES lets content extend into cutouts on the short edges of the screen in
            // both orientations.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 窗口附着后读取刘海区域并回调
     */
    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        // Posting defers the read until the decor view is attached, when root window insets are
        // normally available; the callback runs on the main thread.
        decorView.post(() -> {
            INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
            info.notchRects = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    info.notchRects = cutout.getBoundingRects();
                }
            }
            // hasNotch is derived from the list, so missing insets or no cutout report false.
            info.hasNotch = !info.notchRects.isEmpty();
            callback.onResult(info);
        });
    }
}
