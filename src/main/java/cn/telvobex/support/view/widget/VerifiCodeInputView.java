/*
 * EditText that calls its listener with the current text whenever an edit leaves exactly maxLength
 * characters. setMaxLength sets the callback length, the length filter and the numeric input type
 * together. Before it is called the callback uses the default of 4, and nothing set here limits
 * the input or makes it numeric.
 */
package cn.telvobex.support.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框：限定位数的数字输入，输满时回调 VerifiCodeInputListener。
 */
public class VerifiCodeInputView extends EditText {

    private int maxLength = 4;
    private VerifiCodeInputListener listener;

    public VerifiCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires again each time the text returns to full length, for example when one
                // digit is deleted and retyped.
                if (listener != null && s.length() == maxLength) {
                    listener.inputComplete(s.toString());
                }
            }
        });
    }

    /**
     * @param isPassword true 时以圆点显示
     */
    public void setMaxLength(int maxLength, boolean isPassword) {
        this.maxLength = maxLength;
        // Replaces any filters already set, including ones from the layout attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER
                | (isPassword ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_NUMBER_VARIATION_NORMAL));
    }

    public void setListener(VerifiCodeInputListener listener) {
        this.listener = listener;
    }
}
