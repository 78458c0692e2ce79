/*
 * Singleton bridge for H5 face verification. The page's file chooser calls
 * recordVideoForApiBelow21 or recordVideoForApi21, which take the request only when the accept
 * type is video/webank. In that case they store the page's callback and launch the camera to
 * record a video. The host activity must pass onActivityResult to receiveH5FaceVerifyResult. That
 * method gives the waiting callback the recorded URI, or null on cancel, and then clears it.
 */
package cn.telvobex.support.component.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 人脸核身桥接：页面要求录制视频（accept 为 video/webank）时用系统相机录一段前置视频交回页面
 */
public class WBH5FaceVerifySDK {
    private static final int VIDEO_REQUEST = 0x11;
    private static final String VIDEO_TYPE = "video/webank";
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    /**
     * These hold the waiting page callbacks between launching the camera and the result;
     * receiveH5FaceVerifyResult clears them.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /**
     * Turns on JavaScript, media playback without a user gesture and file access for the
     * verification page.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        // Any other accept type returns false, so the caller can fall back to its usual chooser.
        if (!VIDEO_TYPE.equals(acceptType)) {
            return false;
        }
        mUploadMessage = uploadMsg;
        recordVideo(activity);
        return true;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        String[] types = fileChooserParams.getAcceptTypes();
        // Only the first accept type is checked; a null or empty list is not handled here.
        if (types == null || types.length == 0 || !VIDEO_TYPE.equals(types[0])) {
            return false;
        }
        mUploadCallbackAboveL = filePathCallback;
        recordVideo(activity);
        return true;
    }

    private void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A video quality of 1 asks for high quality; the CAMERA_FACING extra asks the camera app
        // for the front camera, as the class note describes.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * 录制结果交回页面；不是本类发起的请求返回 false
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the host, which handles them itself when this returns
        // false.
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancelled or failed capture, or a missing data intent, gives null, which tells the
        // page that no file was chosen.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // The API 21 callback is checked first and gets the URI wrapped in a one-element array;
        // either callback is cleared after use, so it is answered once.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        return true;
    }
}
