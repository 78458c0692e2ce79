/*
 * Draws a dialog's window into a bitmap and saves it to the device gallery through MediaStore,
 * then shows a toast for success or failure.
 */
package cn.telvobex.feparks.function.resourcev5.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import cn.telvobex.feparks.utils.ToastUtils;

/**
 * 截取对话框的内容并存入相册
 */
public class CaptureScreenUtils {

    public static void captureAndSaveDialog(Dialog dialog, String title) {
        View view = dialog.getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // insertImage returns the new image's URI string, or null on failure, and that choice
        // picks the toast text.
        String uri = MediaStore.Images.Media.insertImage(dialog.getContext().getContentResolver(), bitmap, title, title);
        ToastUtils.showToast(uri != null ? "已保存到相册" : "保存失败");
    }
}
