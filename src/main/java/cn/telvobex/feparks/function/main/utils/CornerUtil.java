/*
 * Builds rectangular GradientDrawable backgrounds from per-corner radii, a fill color and an
 * optional border, and applies them either to a view found by ID in an activity or to a view
 * passed directly. setgradientBg combines two such drawables into a StateListDrawable switched by
 * the checked state. Every method catches all exceptions, and the background is set as the last
 * step. An unparseable color or a missing view therefore leaves the existing background unchanged.
 */
package cn.telvobex.feparks.function.main.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;

public class CornerUtil {
  public static void setCorner(Activity activity, int id, int tl, int tr, int br, int bl, String fillColor) {
    try {
      GradientDrawable drawableChecked = new GradientDrawable();//创建drawable
      drawableChecked.setShape(GradientDrawable.RECTANGLE);
      // The radii array holds an x and a y radius for each corner, clockwise from top-left, so
      // each value appears twice to give circular corners. The values are used as pixels,
      // unconverted.
      drawableChecked.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
      drawableChecked.setColor(Color.parseColor(fillColor));
      // A zero-width stroke means no visible border, whatever the color.
      drawableChecked.setStroke(0, Color.parseColor("#ffffff"));
      activity.findViewById(id).setBackgroundDrawable(drawableChecked);
    } catch (Exception e) {

    }
  }

  /**
   * Same drawable as the activity overload, but set on the given view, so it avoids the ID lookup
   * that could fail.
   */
  public static void setCorner(View view, int tl, int tr, int br, int bl, String fillColor) {
    try {
      GradientDrawable drawableChecked = new GradientDrawable();//创建drawable
      drawableChecked.setShape(GradientDrawable.RECTANGLE);
      drawableChecked.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
      drawableChecked.setColor(Color.parseColor(fillColor));
      drawableChecked.setStroke(0, Color.parseColor("#ffffff"));
      view.setBackgroundDrawable(drawableChecked);
    } catch (Exception e) {

    }
  }

  /**
   * borderWidth is passed to setStroke as pixels. An unparseable borderColor aborts before the
   * background is set, even if fillColor is valid.
   */
  public static void setCorner(Activity activity, int id, int tl, int tr, int br, int bl, int borderWidth, String fillColor, String borderColor) {
    try {
      GradientDrawable drawableChecked = new GradientDrawable();//创建drawable
      drawableChecked.setShape(GradientDrawable.RECTANGLE);
      drawableChecked.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
      drawableChecked.setColor(Color.parseColor(fillColor));
      drawableChecked.setStroke(borderWidth, Color.parseColor(borderColor));
      activity.findViewById(id).setBackgroundDrawable(drawableChecked);
    } catch (Exception e) {

    }
  }

  // id is not used; the drawable is applied to the given view
  public static void setCorner(View view, int id, int tl, int tr, int br, int bl, int borderWidth, String fillColor, String borderColor) {
    // Like the other overloads, any parse failure is swallowed and the view keeps its previous
    // background.
    try {
      GradientDrawable drawableChecked = new GradientDrawable();//创建drawable
      drawableChecked.setShape(GradientDrawable.RECTANGLE);
      drawableChecked.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
      drawableChecked.setColor(Color.parseColor(fillColor));
      drawableChecked.setStroke(borderWidth, Color.parseColor(borderColor));
      view.setBackgroundDrawable(drawableChecked);
    } catch (Exception e) {

    }
  }

  /**
   * Both states get 8dp corners on every side. Colors fall back to fixed defaults through
   * ResourceUtils.parseColor, and border widths are given in dp and converted to pixels.
   */
  public static void setgradientBg(View view, String checkedFillColor, String checkedBorderColor, float checkedBorderWidth, String mUnCheckedFillColor, String mUnCheckedBorderColor, float mUnCheckedBorderWidth) {
    try {
      GradientDrawable drawableChecked = new GradientDrawable();//创建drawable
      drawableChecked.setShape(GradientDrawable.RECTANGLE);
      drawableChecked.setColor(ResourceUtils.parseColor(checkedFillColor, Color.parseColor("#fff2f8ff")));
      drawableChecked.setCornerRadii(new float[]{ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8),});
      // Non-positive widths are replaced with 1dp, so a border is always drawn. A width of 0
      // cannot remove it.
      if (checkedBorderWidth > 0) {
        drawableChecked.setStroke(ScreenUtils.dp2px(checkedBorderWidth), ResourceUtils.parseColor(checkedBorderColor, Color.parseColor("#ff0080ff")));
      } else {
        drawableChecked.setStroke(ScreenUtils.dp2px(1), ResourceUtils.parseColor(checkedBorderColor, Color.parseColor("#ff0080ff")));
      }
      GradientDrawable drawableUncheded = new GradientDrawable();//创建drawable
      drawableUncheded.setShape(GradientDrawable.RECTANGLE);
      drawableUncheded.setColor(ResourceUtils.parseColor(mUnCheckedFillColor, Color.parseColor("#ffffffff")));
      drawableUncheded.setCornerRadii(new float[]{ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), ScreenUtils.dp2px(8),});
      if (mUnCheckedBorderWidth > 0) {
        drawableUncheded.setStroke(ScreenUtils.dp2px(mUnCheckedBorderWidth), ResourceUtils.parseColor(mUnCheckedBorderColor, Color.parseColor("#ffececec")));
      } else {
        drawableUncheded.setStroke(ScreenUtils.dp2px(1), ResourceUtils.parseColor(mUnCheckedBorderColor, Color.parseColor("#ffececec")));
      }

      // StateListDrawable uses the first entry that matches. The checked drawable shows only while
      // the view reports the checked state, and the second entry matches every state that lacks
      // it.
      StateListDrawable s = new StateListDrawable();
      s.addState(new int[]{android.R.attr.state_checked}, drawableChecked); // checked 状态
      s.addState(new int[]{-android.R.attr.state_checked}, drawableUncheded); // unChecked 状态
      view.setBackground(s);
    } catch (Exception e) {

    }
  }
}
