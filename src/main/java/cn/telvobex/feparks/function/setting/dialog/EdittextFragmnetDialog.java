/*
 * Single-line input dialog, set up with chained setters before it is shown. onCreateView applies
 * the title, hint, content and password mode. OK hides the error and passes the trimmed text to
 * the listener without dismissing, so the caller either calls setError or dismisses. Cancel
 * dismisses.
 */
package cn.telvobex.feparks.function.setting.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feparks.R;

/**
 * 单行输入弹窗：标题、提示、原内容，确定时把输入交给 listener，错误显示在输入框下
 */
public class EdittextFragmnetDialog extends DialogFragment {

    private String title;
    private String hint;
    private String content;
    /**
     * When true, the input is masked as a password.
     */
    private boolean password;
    private DialogListener listener;
    /**
     * This stays null until the view is created, so setError called earlier shows nothing.
     */
    private TextView errorTv;

    public EdittextFragmnetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EdittextFragmnetDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public EdittextFragmnetDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Like the other setters, this is read only in onCreateView, so it must be called before the
     * dialog is shown.
     */
    public EdittextFragmnetDialog isPassword(boolean password) {
        this.password = password;
        return this;
    }

    public EdittextFragmnetDialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void setError(String error) {
        if (errorTv != null) {
            errorTv.setText(error);
            errorTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_edittext_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        EditText editText = view.findViewById(R.id.dialog_edit);
        editText.setHint(hint);
        if (password) {
            // The text class combined with the password variation makes the field hide its
            // characters.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setText(content);
        errorTv = view.findViewById(R.id.dialog_error);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            // Each OK first clears the old error, so only an error set by the listener in this
            // round stays visible.
            errorTv.setVisibility(View.GONE);
            if (listener != null) {
                // The text is trimmed before the callback, so " ab " arrives as "ab", and the
                // dialog stays open.
                listener.onCallback(editText.getText().toString().trim());
            }
        });
        return view;
    }

    public interface DialogListener {
        void onCallback(String content);
    }
}
