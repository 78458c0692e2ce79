/*
 * Adds a TextWatcher that rewrites an EditText's content into price form on every change.
 */
package cn.telvobex.feparks.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入框：最多两位小数，"." 开头补成 "0."，整数部分不以 0 开头
 */
public class EditViewUtils {

    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                // Cuts everything beyond two decimals. In "1.2345" the dot is at index 1 with 4
                // digits after it, so the text becomes substring(0, 4) = "1.23".
                if (text.contains(".") && text.length() - 1 - text.indexOf(".") > 2) {
                    fixed = text.substring(0, text.indexOf(".") + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Drops one leading zero per pass. "007" becomes "07", setText fires this listener
                // again, and the result is "7". The charAt check leaves "0.5" alone.
                if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                // Calling setText only on a change ends the re-entrant calls: once the text is in
                // form, the next pass changes nothing.
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
