/*
 * Draws the labels "#" and A to Z, evenly stacked down its height. On touch it maps the finger's y
 * position to one label and scrolls the linked list to the section with the same text. Touches are
 * ignored, and not consumed, until FirstCharListView links a list whose adapter is a
 * SectionIndexer.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 首字母索引条：按住字母时列表跳到该字母的分组。
 */
public class FirstCharScroller extends View {

    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public FirstCharScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slot. Text size is 80% of the slot, and the baseline sits 20%
        // of a slot above the slot's bottom.
        float h = getHeight() / (float) LETTERS.length();
        paint.setTextSize(h * 0.8f);
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, h * (i + 1) - h * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listView == null || !(listView.getAdapter() instanceof SectionIndexer)) {
            return false;
        }
        // Clamped row index. For example, a height of 540 with 27 labels gives 20 px rows, so y =
        // 105 maps to row 5, "E". A finger dragged above or below the bar sticks to the first or
        // last label.
        int i = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() / getHeight() * LETTERS.length())));
        SectionIndexer indexer = (SectionIndexer) listView.getAdapter();
        Object[] sections = indexer.getSections();
        for (int s = 0; sections != null && s < sections.length; s++) {
            // Sections are compared by their string form. A label with no matching section leaves
            // the list where it is, but the touch is still consumed.
            if (String.valueOf(LETTERS.charAt(i)).equals(String.valueOf(sections[s]))) {
                listView.setSelection(indexer.getPositionForSection(s));
                break;
            }
        }
        return true;
    }
}
