/*
 * Bottom-anchored, full-width dialog with a reply text field and a send button, with the keyboard
 * shown on open. It is configured by chaining setParentName and setListener before it is shown.
 * initView reads parentName for the hint once the dialog content exists, and the button hands the
 * field's current text to the listener. Sending neither dismisses the dialog nor clears the field,
 * so the caller has to close it.
 */
package cn.telvobex.support.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import cn.telvobex.changfu.R;

/**
 * 底部弹出的回复输入框对话框
 */

public class ReplyEditTextDialogFragment extends DialogFragment {
    private EditTextListener mListener;
    private EditText mEtReply;
    /**
     * An empty or null name leaves the layout's own hint in place.
     */
    private String parentName;

    public ReplyEditTextDialogFragment setListener(EditTextListener listener) {
        this.mListener = listener;
        return this;
    }


    public ReplyEditTextDialogFragment setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested on the dialog before DialogFragment sets the returned view as the dialog's
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.edit_text_dialog_fragment_layout, container, false);
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the dialog a full-width bar on the bottom
        // edge; the transparent background lets the layout's own background show.
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.6f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView finds views through getDialog(), which works only after super.onActivityCreated
        // has set the inflated view as the dialog's content; done earlier, the lookups would find
        // nothing.
        initView();
    }

    public void initView() {
        mEtReply = (EditText) getDialog().findViewById(R.id.reply_edt);
        if (!TextUtils.isEmpty(parentName)) {
            // For example, parentName "A" gives the hint "回复 A：".
            mEtReply.setHint("回复 " + parentName + "：");
        }


        getDialog().findViewById(R.id.reply_btn).setOnClickListener(v -> {
            if (mListener != null) {
                // Sends the text as typed, empty string included, and the dialog stays open.
                mListener.onReplyText(mEtReply.getText().toString());
            }
        });
    }

    public interface EditTextListener {
        void onReplyText(String relpy);
    }
}
