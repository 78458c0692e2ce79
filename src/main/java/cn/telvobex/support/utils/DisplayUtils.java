/*
 * Converts dp to pixels by multiplying by the display density, without rounding.
 */
package cn.telvobex.support.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
