/*
 * Dialog with no title, shown when liveness capture times out. Its two buttons forward to an
 * optional listener. Each click reads the field when it happens, so the listener can be set after
 * construction. With no listener a click does nothing, and the dialog stays open.
 */
package cn.telvobex.feparks.function.faceverify;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import cn.telvobex.feparks.R;

/**
 * 活体检测超时：重新采集或返回
 */
public class TimeoutDialog extends Dialog {
    private OnTimeoutDialogClickListener listener;

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }

    public TimeoutDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.face_timeout_dialog);
        findViewById(R.id.btn_recollect).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecollect();
            }
        });
        findViewById(R.id.btn_return).setOnClickListener(v -> {
            if (listener != null) {
                listener.onReturn();
            }
        });
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }
}
