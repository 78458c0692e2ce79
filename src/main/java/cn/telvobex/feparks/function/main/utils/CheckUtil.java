/*
 * Turns loosely typed configuration strings into sizes, colors, URLs and pixel distances, falling
 * back to defaults instead of throwing. textToInteger does the number parsing for setSize,
 * setNumber and getDistance. setColor relies on isColor and getColor to reject or expand hex
 * strings before parsing. Both getUrl overloads resolve relative paths against XHttpClient's base
 * URL, and the View overload first passes the URL through ossUrl.
 */
package cn.telvobex.feparks.function.main.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ScreenUtils;

public class CheckUtil {

  public static boolean isParticular(Activity activity) {
    return activity instanceof ParticularIntentActivity;
  }

  /**
   * Null or non-numeric input parses to 0 and is then raised to the floor, so "8" and "abc" both
   * give 10, while "14" gives 14.
   */
  public static int setSize(String size) {
    int i = textToInteger(size);
    if (i < 10) {
      i = 10;
    }
    return i;
  }

  public static int setNumber(String number) {
    return textToInteger(number);
  }

  public static int setColorWhite(String color) {
    return setColor(color, "#ffffff");
  }

  public static int setColorBlack(String color) {
    return setColor(color, "#e6000000");
  }

  public static int setColorRed(String color) {
    return setColor(color, "#ffe85050");
  }


  /**
   * Fallback happens in two stages. getColor swaps in the default when the string has the wrong
   * shape, and the catch handles strings with the right shape but bad digits, such as "#zzz". An
   * unparseable regularColor throws out of the catch.
   */
  public static int setColor(String color, String regularColor) {
    int colorInt = 0;
    try {
      colorInt = Color.parseColor(getColor(color, regularColor));
    } catch (Exception e) {
      colorInt = Color.parseColor(regularColor);
    }
    return colorInt;
  }

  private static String getColor(String color, String regularColor) {
    if (!isColor(color)) {
      return regularColor;
    }
    // Color.parseColor accepts only 6 or 8 hex digits, so three-digit shorthand is doubled first:
    // "#f0a" becomes "#ff00aa".
    if (color.length() == 4) {
      color = color.replaceAll("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])", "#$1$1$2$2$3$3");
    }
    return color;
  }

  /**
   * An absolute http(s) URL is returned unchanged. Otherwise a leading slash is ensured and the
   * base URL is prepended, so "img/a.png" becomes base + "/img/a.png", and an empty string yields
   * the base URL alone.
   */
  public static String getUrl(String url) {
    String result = "";
    if (isUrl(url)) {
      result = url;
    } else {
      if (!TextUtils.isEmpty(url)) {
        if (url.indexOf("/") != 0) {
          url = "/" + url;
        }
      }
      result = XHttpClient.getBASE_URL() + url;
    }
    return result;
  }

  public static String getUrl(View view, String url) {
    String result = "";
    String url1 = ossUrl(view, url);
    if (isUrl(url1)) {
      result = url1;
    } else {
      if (!TextUtils.isEmpty(url1)) {
        if (url1.indexOf("/") != 0) {
          url1 = "/" + url1;
        }
      }
      result = XHttpClient.getBASE_URL() + url1;
    }
    return result;
  }

  /**
   * Only URLs containing "oss/" are changed, and only once the view has a non-zero width and
   * height. Before layout the URL comes back unchanged. The view is read only in that branch.
   */
  public static String ossUrl(View view, String url) {
    String oUrl = url;
    if (url != null && url.contains("oss/")) {
      int viewHeight = view.getHeight();
      int viewWidth = view.getWidth();
      if (viewWidth != 0 && viewHeight != 0) {
        url = oUrl + "&style=image/resize,w_" + viewWidth + ",h_" + viewHeight + ",m_fill/quality,Q_70";
      }
    }
    return url;
  }

  private static boolean isUrl(String url) {
    boolean isUrl = false;
    if (TextUtils.isEmpty(url)) {
      return isUrl;
    }
    if (!(url.contains("http://")) && !url.contains("https://")) {
      return isUrl;
    }
    if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
      isUrl = true;
    }
    return isUrl;
  }

  public static boolean isMobileNO(String mobiles) {
    if (TextUtils.isEmpty(mobiles)) {
      return false;
    }
    // Matches exactly 11 digits, with the first digit 1 and the second digit 3 to 9. matches()
    // requires the whole string to fit.
    String telRegex = "[1][3456789]\\d{9}";
    return mobiles.matches(telRegex);
  }

  public static boolean isColor(String color) {
    boolean isColor = false;
    if (TextUtils.isEmpty(color)) {
      return isColor;
    }
    if (!(color.contains("#"))) {
      return isColor;
    }
    if (color.indexOf("#") != 0) {
      return isColor;
    }
    // Only the leading "#" and the total length of 4, 7 or 9 are checked, not the digits
    // themselves. Bad digits are left for setColor's catch.
    if (color.length() == 4 || color.length() == 7 || color.length() == 9) {
      isColor = true;
    }
    return isColor;
  }

  /**
   * Any parse failure returns 0, including null and padded input such as " 12".
   */
  public static int textToInteger(String value) {
    int defaultValue = 0;
    int i = 0;
    try {
      i = Integer.valueOf(value);
    } catch (Exception e) {
      return defaultValue;
    }
    return i;
  }

  /**
   * "auto" and unparseable input both give 0. Otherwise the parsed integer is scaled by
   * getRealHeight.
   */
  public static int getDistance(String size) {
    int padding = 0;
    if (TextUtils.equals("auto", size)) {
      return padding;
    }
    return getRealHeight(textToInteger(size));
  }

  /**
   * Scales so that 375 maps to the full screen width. For example, 75 on a 1080-pixel-wide screen
   * gives 75 / 375 * 1080 = 216. Values of zero or below give 0.
   */
  public static int getRealHeight(double size) {
    if (size <= 0) {
      return 0;
    }
    return (int) (size / 375d * ScreenUtils.getScreenWidth());
  }
}
