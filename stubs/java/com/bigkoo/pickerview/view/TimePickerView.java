package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (library not served): a dialog with one number
 * column per shown field (year, month, day, hour, minute, second), a cancel and a submit button;
 * submit hands the chosen time to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(final TimePickerBuilder builder) {
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        final Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            builder.listener.onTimeSelect(selectedTime().getTime(), submit);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(builder.context);
        columns.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(builder.context);
            pickers[i].setMinValue(RANGES[i][0]);
            pickers[i].setMaxValue(RANGES[i][1]);
            pickers[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[i]);
            label.setTextSize(builder.contentTextSize);
            columns.addView(pickers[i]);
            columns.addView(label);
        }
        root.addView(columns);
        dialog.setContentView(root);
    }

    private Calendar selectedTime() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MILLISECOND, 0);
        int day = time.get(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = pickers[i] == null ? time.get(FIELDS[i]) : pickers[i].getValue();
            if (FIELDS[i] == Calendar.MONTH && pickers[i] != null) {
                value--;
            } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // The day column always offers 1 to 31, unlike the library's wheel, which limits
                // it to the chosen month's days. Here an out-of-range day is clamped once the year
                // and month are set: day 31 with month 2 in a non-leap year gives 28. Setting the
                // day to 1 beforehand keeps the month from rolling over.
                value = Math.min(pickers[i] == null ? day : value, time.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            time.set(FIELDS[i], value);
        }
        return time;
    }

    public void show() {
        dialog.show();
    }
}
