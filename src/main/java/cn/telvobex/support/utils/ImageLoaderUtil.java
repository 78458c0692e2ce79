/*
 * Reads only an image file's dimensions, without decoding its pixels, to flag tall images.
 */
package cn.telvobex.support.utils;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片尺寸判断
 */
public class ImageLoaderUtil {

    /**
     * 长图：高大于宽的 3 倍
     */
    public static boolean isLargePicture(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding returns no bitmap and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Example: 1000x3001 counts as long, but exactly 1000x3000 does not.
        return options.outHeight > options.outWidth * 3;
    }
}
