/*
 * Extends the parent grid by acting as its own text editor. A tap focuses it and opens a numeric
 * soft keyboard. Digit and delete keys build the new password and feed it back through
 * setPassword, which fires onInputFinish when every cell is filled. When visibility is on,
 * showPassword overwrites each cell with its plain digit after each update.
 */
package cn.telvobex.support.view.password;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 项目自己的密码格：在 gridPasswordView 的格子上加数字键盘输入、明文显示和输满回调。
 */
public class GridPasswordView extends com.jungly.gridpasswordview.GridPasswordView {

    private OnPasswordChangedListener listener;
    private boolean passwordVisible = false;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed so the tap's requestFocus succeeds and key events reach onKeyDown.
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 0);
        });
    }

    /**
     * 输满全部格子时回调 onInputFinish
     */
    @Override
    public void setPassword(String password) {
        super.setPassword(password);
        showPassword();
        // The cell count is the child count. For example, with 6 cells the callback fires on the
        // sixth digit. Setting an already full password again fires it again.
        if (listener != null && getPassWord().length() == getChildCount()) {
            listener.onInputFinish(getPassWord());
        }
    }

    public void clearPassword() {
        setPassword("");
    }

    public void setPasswordVisibility(boolean visible) {
        passwordVisible = visible;
        // Re-applies the current password through the parent only, which skips the finish
        // callback. It then overlays plain digits if visibility is on.
        super.setPassword(getPassWord());
        showPassword();
    }

    private void showPassword() {
        if (!passwordVisible) {
            return;
        }
        String password = getPassWord();
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < password.length() ? String.valueOf(password.charAt(i)) : "");
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks the keyboard for a numeric, password-style layout.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        // A non-editor connection: typed text is turned into key events that reach onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String password = getPassWord();
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Extra digits are swallowed. For example, with 6 cells a seventh digit is ignored but
            // still consumed.
            if (password.length() < getChildCount()) {
                setPassword(password + (keyCode - KeyEvent.KEYCODE_0));
            }
            return true;
        }
        // Delete on an empty password falls through to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && password.length() > 0) {
            setPassword(password.substring(0, password.length() - 1));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnPasswordChangedListener {
        void onInputFinish(String psw);
    }
}
