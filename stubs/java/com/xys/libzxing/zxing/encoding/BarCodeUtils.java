package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

/**
 * Stand-in for libzxing's BarCodeUtils (a GitHub module, not served): draws a Code 128 bar code
 * with the served zxing core. Empty content or a failed encoding gives null.
 */
public class BarCodeUtils {

    public static Bitmap CreateOneDCode(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            return EncodingUtils.toBitmap(new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
