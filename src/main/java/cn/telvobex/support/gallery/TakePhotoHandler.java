/*
 * Opens the Matisse image picker, and when the caller forwards its activity result here, either
 * crops the first picked image or compresses the picks and hands their paths to a
 * TakePhotoListener. pickPhoto starts the picker with request code 500, and afterTakePhoto only
 * treats a result as a pick when it carries that same code. With cropping on, the picker result
 * leads to a Crop activity, whose result must also be passed back through afterTakePhoto before
 * report runs. The crop flags set through setCrop decide which branch a pick takes.
 */
package cn.telvobex.support.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.utils.FileHelper;
import cn.telvobex.support.utils.PhotoUtil;

import com.soundcloud.android.crop.Crop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakePhotoHandler {

    /**
     * Starts the picker when no OpenGalleryListener is set, and is the context for the crop error
     * toast.
     */
    private Activity mContext;
    public static final String TAG = "TakePhotoHandler";
    private PhotoUtil photoUtil;
    private TakePhotoListener listener;
    /**
     * On by default, so a plain handler crops and keeps only the first selected image.
     */
    private boolean isCrop = true;
    private boolean isSquare = false;
    /**
     * When set, this listener receives the picker intent and code 500 and launches it itself, so
     * the result reaches whatever component called startActivityForResult.
     */
    private OpenGalleryListener openGalleryListener;
    private boolean isShowGif = false;

    public TakePhotoHandler(Activity context) {
        this.mContext = context;
        photoUtil = new PhotoUtil(mContext);
    }

    public void showPhotoDialog() {
        pickPhoto(1);
    }

    public void showPhotoDialog(int num) {
        pickPhoto(num);
    }

    /**
     * The chained calls only configure the picker: images only, numbered selection, at most count
     * picks, no camera entry. The launch happens below through an explicit intent.
     */
    public void pickPhoto(int count) {
        Matisse.from(mContext)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(count)
                .capture(false)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, mContext.getPackageName() + ".fileProvider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine());
        Intent intent = new Intent(mContext, MatisseActivity.class);
        if (openGalleryListener == null) {
            mContext.startActivityForResult(intent, 500);
        } else {
            openGalleryListener.onOpenGallery(intent, 500);
        }
    }

    /**
     * Must be called from the host's onActivityResult. A pick counts only on RESULT_OK with code
     * 500, so a cancelled pick is ignored. A crop result is passed on for any result code because
     * handleCrop tells success from error.
     */
    public void afterTakePhoto(int requestCode, int resultCode, Intent data, Activity activity) {
        Log.e("TakePhotoHandler", "afterTakePhoto   requestCode==" + requestCode + "  requestCode=" + resultCode);
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            onPickPicture(data, activity);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void onPickPicture(Intent data, Activity activity) {
        try {
            // An empty selection makes get(0) throw; the catch below logs it and shows a toast
            // instead of crashing.
            List<String> selected = Matisse.obtainPathResult(data);
            if (isCrop) {
                beginCrop(selected.get(0), activity);
            } else {
                report(selected);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            ToastUtils.showToast("图片选择出错了");
        }
    }


    /**
     * The output name is a 14-digit second-resolution timestamp plus ".png", so two crops started
     * within the same second write to the same file.
     */
    private void beginCrop(String source, Activity activity) {

        /**
         * 设置图片的名称
         */
        String filePath = FileHelper.getFileDefaultPath();
        String photo_id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String cropKind = ".png";
        String imgName = photo_id + cropKind;

        Uri croppedPath = Uri.fromFile(new File(source));
        Uri destination = Uri.fromFile(new File(filePath, imgName));
        // Square mode locks the crop frame to a 1:1 ratio; otherwise the user picks any rectangle.
        if (isSquare) {
            Crop.of(croppedPath, destination).asSquare().start(activity);
        } else {
            Crop.of(croppedPath, destination).start(activity);
        }
    }

    /**
     * A cancelled crop matches neither branch, so the listener is never called for it.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Uri path = Crop.getOutput(result);
            report(path.getPath());
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(mContext, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void report(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        report(paths);
    }

    /**
     * Paths ending in ".gif" in any letter case pass through unchanged, while every other path is
     * replaced by the compressed file's path. The output keeps the input order. Compression runs
     * even when no listener is set, and its result is then dropped.
     */
    private void report(List<String> paths) {
        /**
         * 压缩图片（gif 除外）后回调给监听者
         */
        List<String> returnList = new ArrayList<>();
        for (String path : paths) {
            String finalPath;
            if (path.toLowerCase().endsWith(".gif")) {
                finalPath = path;
                returnList.add(finalPath);
            } else {
                finalPath = PhotoUtil.CompressAfterTakePhoto(path);
                returnList.add(finalPath);
            }
        }

        if (listener != null) {
            listener.onPhotoResult(returnList);
        }
    }

    public PhotoUtil getPhotoUtil() {
        return photoUtil;
    }

    public void setPhotoUtil(PhotoUtil photoUtil) {
        this.photoUtil = photoUtil;
    }

    public TakePhotoListener getListener() {
        return listener;
    }

    public void setListener(TakePhotoListener listener) {
        this.listener = listener;
    }

    public boolean isCrop() {
        return isCrop;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public void setShowGif(boolean showGif) {
        this.isShowGif = showGif;
    }

    /**
     * Sets both flags together; isSquare only matters while isCrop is true.
     */
    public void setCrop(boolean isCrop, boolean isSquare) {
        this.isCrop = isCrop;
        this.isSquare = isSquare;

    }

    public interface TakePhotoListener {
        void onPhotoResult(List<String> path);
    }


    public void setOpenGalleryListener(OpenGalleryListener openGalleryListener) {
        this.openGalleryListener = openGalleryListener;
    }

    public interface OpenGalleryListener {
        void onOpenGallery(Intent intent, int code);
    }

}
