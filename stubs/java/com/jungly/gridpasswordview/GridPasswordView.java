package com.jungly.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for jungly's gridPasswordView (library not served): six cells that show a dot for each
 * character of the password set on it, which getPassWord returns.
 */
public class GridPasswordView extends LinearLayout {
    private static final int LENGTH = 6;
    private String password = "";

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setPassword(String password) {
        this.password = password.length() > LENGTH ? password.substring(0, LENGTH) : password;
        for (int i = 0; i < LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < this.password.length() ? "●" : "");
        }
    }

    public String getPassWord() {
        return password;
    }
}
