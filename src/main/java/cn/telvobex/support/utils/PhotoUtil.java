/*
 * Shrinks a picture file: it reads the image size, picks a power-of-two sample size, decodes a
 * smaller bitmap and writes it as a JPEG into FileHelper's default directory.
 */
package cn.telvobex.support.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照/选图后的图片处理
 */
public class PhotoUtil {
    private static final int MAX_SIDE = 1280;

    public PhotoUtil(Activity activity) {
    }

    /**
     * 按长边不超过 1280 像素缩小并以 JPEG(质量 80)另存到默认目录
     *
     * @return 压缩后的路径；读不出图片或写入失败时为原路径
     */
    public static String CompressAfterTakePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the longest side divided by it is at most 1280. For
        // example, 4000x3000 gives a sample size of 4 and decodes to about 1000x750. If the bounds
        // cannot be read, they are -1, so the loop exits at once and the null bitmap below returns
        // the original path.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The file name carries the current time in milliseconds, so separate calls write separate
        // files.
        File out = new File(FileHelper.getFileDefaultPath(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
