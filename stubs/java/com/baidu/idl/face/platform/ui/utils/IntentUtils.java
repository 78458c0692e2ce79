package com.baidu.idl.face.platform.ui.utils;

/**
 * Stand-in for the Baidu face SDK UI's IntentUtils (vendor SDK, not served): holds the captured
 * face image (Base64) between screens.
 */
public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }
}
