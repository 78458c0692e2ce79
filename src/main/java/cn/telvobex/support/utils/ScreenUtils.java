/*
 * Converts dp and sp values to pixels and derives sizes that depend on the screen. Most methods
 * read the display metrics from Resources.getSystem(), so they need no Context; sp2px uses the
 * Resources passed in.
 */
package cn.telvobex.support.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 屏幕尺寸与换算
 */
public class ScreenUtils {

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static float sp2px(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no status_bar_height dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 内容区高度：屏幕高度减状态栏
     */
    public static int getShowConentHeigh() {
        return metrics().heightPixels - getStatusBarHeight();
    }

    /**
     * 按设计稿宽高比，铺满 width 时的高度
     */
    public static int adapterHeight(int designWidth, int designHeight, int width) {
        // Integer arithmetic truncates: a width of 1080 with a 1000x400 design gives 1080 * 400 /
        // 1000 = 432. A designWidth of 0 throws ArithmeticException.
        return width * designHeight / designWidth;
    }

    /**
     * 按设计稿宽高比，铺满屏宽时的高度
     */
    public static int adapterHeight(int designWidth, int designHeight) {
        return adapterHeight(designWidth, designHeight, getScreenWidth());
    }

    /**
     * 铺满屏宽的 banner 图高度(宽高比 1000:400)
     */
    public static int getHeightByFullWidth() {
        return adapterHeight(1000, 400);
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
