/*
 * Keeps radio buttons nested inside row layouts mutually exclusive. As each child is added, every
 * RadioButton found inside it, at any depth, gets one shared listener. That listener routes
 * checking through RadioGroup.check, which clears the previously checked button.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioButton 可以放在多行（子布局）里的 RadioGroup，所有按钮仍然互斥。
 * 选中与 getCheckedRadioButtonId、clearCheck 都走 RadioGroup 本身（它按 id 递归查找按钮）。
 */
public class MultiRowsRadioGroup extends RadioGroup {

    /**
     * Guards against re-entry: check() changes button states, and those changes would call this
     * listener again.
     */
    private boolean protectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (isChecked && !protectFromCheckedChange) {
            protectFromCheckedChange = true;
            check(button.getId());
            protectFromCheckedChange = false;
        }
    };

    public MultiRowsRadioGroup(Context context) {
        super(context);
    }

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // 直接子按钮由 RadioGroup 处理，只需接管各行里的按钮
        if (child instanceof ViewGroup) {
            hookRow((ViewGroup) child);
        }
    }

    private void hookRow(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setOnCheckedChangeListener(childListener);
                // A button that is already checked when hooked is run through the listener once,
                // so the group records it as the checked one.
                if (((RadioButton) view).isChecked()) {
                    childListener.onCheckedChanged((RadioButton) view, true);
                }
            } else if (view instanceof ViewGroup) {
                hookRow((ViewGroup) view);
            }
        }
    }
}
