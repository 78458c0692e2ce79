package cn.telvobex.onekeyshare;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's one-key-share UI, kept in the app's own package (it needs the share
 * SDK, which is not served). The setters keep the share's values; with no share platform here,
 * show reports onCancel.
 */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setInstallUrl(String installUrl) {
        params.put("installUrl", installUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void show(Context context, CallbackListener listener) {
        listener.onCancel();
    }

    public interface CallbackListener {
        void onComplete();

        void onError();

        void onCancel();
    }
}
