/*
 * Changes a view's height by editing its current layout params in place and setting them back,
 * which triggers a new layout. The view must already have layout params.
 */
package cn.telvobex.support.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View 工具
 */
public class ViewUtils {

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
