/*
 * Loads drawable resources and can render one into an image file at full quality.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import cn.telvobex.MyApplication;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片资源工具
 */
public class ImageUtils {

    public static Drawable getDrawableByResId(int resId) {
        // Uses the application context, so the drawable is resolved with the app's theme and not
        // an Activity's.
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }

    /**
     * 把图片资源画成位图存到 path
     */
    public static void saveDrawableById(Context context, int resId, String path, Bitmap.CompressFormat format) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables with no intrinsic size, such as plain colors, report -1. Clamping to 1 keeps
        // createBitmap from throwing.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds must be set before drawing, or the drawable paints into an empty area.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100; PNG ignores this value.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            // Write errors are printed and go no further, so the caller cannot tell that the save
            // failed.
            e.printStackTrace();
        }
    }
}
