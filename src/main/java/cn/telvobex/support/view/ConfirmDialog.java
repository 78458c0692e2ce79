/*
 * Wraps a two-button alert. The caller creates it with a context, may set a listener, then calls
 * show with the message. Either button closes the dialog and tells the listener which one was
 * pressed.
 */
package cn.telvobex.support.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认对话框：显示一句提示，确定、取消都关闭对话框后回调 DialogListener。
 */
public class ConfirmDialog {

    private Context mContext;
    /**
     * Read only at click time, so it may be null. Clicks then just close the dialog without any
     * callback.
     */
    private DialogListener listener;

    public ConfirmDialog(Context context) {
        mContext = context;
    }

    /**
     * 每次调用新建并显示一个对话框。监听在点击时才读取，可在 show 之后设置。
     */
    public void show(String message) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
