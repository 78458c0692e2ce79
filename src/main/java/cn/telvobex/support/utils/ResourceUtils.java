/*
 * Reads colors, drawables and array entries from themes and resources, and builds state-dependent
 * colors and rounded backgrounds in code. Each TypedArray reader copies what it needs and then
 * recycles the array, so the returned values stay usable afterwards.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;

/**
 * 资源工具：主题色、数组资源、代码生成的背景与颜色选择器
 */
public class ResourceUtils {

    /**
     * @return 主题色 R.color.primary
     */
    public static int getPrimeColor() {
        // Uses the application context from MyApplication, so it works without an Activity.
        return ContextCompat.getColor(MyApplication.getContext(), R.color.primary);
    }

    public static int getColorByTheme(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, an attribute that points at a color resource is followed, so data
        // holds the final color value.
        theme.resolveAttribute(attr, value, true);
        return value.data;
    }

    public static Drawable getDrawableByTheme(Resources.Theme theme, int attr) {
        // Only one attribute is requested, so its value sits at index 0.
        TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = array.getDrawable(0);
        // Recycling happens after the drawable has already been taken out, so the returned
        // drawable is unaffected.
        array.recycle();
        return drawable;
    }

    /**
     * @return 颜色串(如 "#ff0080ff")对应的颜色，无法解析时为 defColor
     */
    public static int parseColor(String color, int defColor) {
        try {
            // Color.parseColor throws for unknown names, malformed strings and null; any exception
            // gives defColor, so "abc" returns defColor.
            return Color.parseColor(color);
        } catch (Exception e) {
            return defColor;
        }
    }

    /**
     * 按下、选中时为 checkedColor，其余为 normalColor
     */
    public static ColorStateList createColorStateList(int checkedColor, int normalColor) {
        // ColorStateList uses the first row that matches, so the empty set has to come last as the
        // default. A view that is both pressed and checked matches the first row; a view with none
        // of the states gets normalColor.
        int[][] states = {{android.R.attr.state_pressed}, {android.R.attr.state_checked}, {android.R.attr.state_selected}, {}};
        return new ColorStateList(states, new int[]{checkedColor, checkedColor, checkedColor, normalColor});
    }

    public static Drawable createRoundSolidDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is in pixels, applied to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 选中时与平时的圆角背景：FILL 为填充 color，STROKE 为宽 strokeWidth 的 color 边框
     */
    public static Drawable createSelector(int checkedColor, Paint.Style checkedStyle, int checkedStrokeWidth,
                                          int normalColor, Paint.Style normalStyle, int normalStrokeWidth, int radius) {
        StateListDrawable selector = new StateListDrawable();
        // StateListDrawable also takes the first match, so the checked state is added before the
        // empty default; otherwise the default would win every time.
        selector.addState(new int[]{android.R.attr.state_checked}, createShape(checkedColor, checkedStyle, checkedStrokeWidth, radius));
        selector.addState(new int[]{}, createShape(normalColor, normalStyle, normalStrokeWidth, radius));
        return selector;
    }

    private static Drawable createShape(int color, Paint.Style style, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // Any style other than STROKE, including FILL_AND_STROKE, is drawn as a solid fill.
        if (style == Paint.Style.STROKE) {
            drawable.setStroke(strokeWidth, color);
        } else {
            drawable.setColor(color);
        }
        return drawable;
    }

    public static Drawable[] getDrawableArray(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        // The output array has one slot per item in the array resource, filled in the same order.
        Drawable[] drawables = new Drawable[array.length()];
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = array.getDrawable(i);
        }
        array.recycle();
        return drawables;
    }

    /**
     * @return 数组资源中各项的资源 id
     */
    public static int[] getIdArray(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // Items that are not resource references get 0.
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }
}
