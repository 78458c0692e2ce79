/*
 * An EditText whose setMaxLength installs a length filter. Each time input has to be cut to fit,
 * the filter pops an alert with the configured message and button text.
 */
package cn.telvobex.support.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 限制长度的输入框，超长时弹框提示。
 */
public class LimitEditText extends EditText {

    private String tipMessage;
    private String positiveButton;

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    /**
     * setFilters replaces any filters already on the field rather than adding to them.
     */
    public void setMaxLength(final Context context, final int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                // LengthFilter returns null when it keeps the input as typed. A non-null result
                // means the edit was trimmed or dropped. If no tip message is set, no alert
                // appears.
                if (out != null && tipMessage != null) {
                    new AlertDialog.Builder(context).setMessage(tipMessage).setPositiveButton(positiveButton, null).show();
                }
                return out;
            }
        }});
    }
}
