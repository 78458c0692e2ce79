/*
 * Sets up the status bar of an Activity's window: made transparent with the content drawn beneath
 * it, and given dark or light icons. Both paths change the decor view's system UI flags by OR-ing
 * bits in or masking them out, so flags set elsewhere are kept.
 */
package cn.telvobex.support.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明沉浸、图标深浅
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下
     *
     * @param needOffsetView 需下移状态栏高度的 View，可为 null
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent-status flag is off, so the flags are switched before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets from changing when the bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (needOffsetView != null) {
            // The view's layout params must be MarginLayoutParams, or the cast throws. Each call
            // adds the bar height again, so a second call on the same view offsets it twice.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    /**
     * 浅色状态栏：深色图标和文字
     */
    public static void setLightMode(Activity activity) {
        setStatusBarLightMode(activity.getWindow(), true);
    }

    /**
     * 深色状态栏：白色图标和文字
     */
    public static void setDarkMode(Activity activity) {
        setStatusBarLightMode(activity.getWindow(), false);
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        // The light-status-bar flag exists only from Android M, so earlier releases are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // light=true ORs the flag in; false clears only that bit and keeps the rest.
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the dimension is not found.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
