package com.mob.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stand-in for MobTools' BitmapHelper (share SDK, not served): saves a bitmap as a PNG file in the
 * app's cache folder and answers its path.
 */
public class BitmapHelper {

    public static String saveBitmap(Context context, Bitmap bitmap) throws Throwable {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
