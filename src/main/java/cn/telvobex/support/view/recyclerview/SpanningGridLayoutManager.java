/*
 * GridLayoutManager that, in horizontal orientation, forces every child's width to a fifth of the
 * list's inner width. Each layout-params factory passes its result through spanning().
 * checkLayoutParams rejects params whose width differs from the current column width, so
 * RecyclerView regenerates them through these factories. In vertical orientation the params are
 * left as the superclass makes them.
 */
package cn.telvobex.support.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 横向网格：每屏 5 列，各项宽度平分列表宽度。
 */
public class SpanningGridLayoutManager extends GridLayoutManager {

    private static final int COLUMNS = 5;

    /**
     * In horizontal mode spanCount is the number of grid rows, and it is independent of COLUMNS.
     */
    public SpanningGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanning(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return spanning(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanning(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // A width that no longer matches, for example after the list is resized, fails this check
        // and is rebuilt.
        return super.checkLayoutParams(lp) && (getOrientation() != HORIZONTAL || lp.width == columnWidth());
    }

    private RecyclerView.LayoutParams spanning(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            lp.width = columnWidth();
        }
        return lp;
    }

    private int columnWidth() {
        // Integer division: a width of 1080 with no padding gives 216 per column. Before the first
        // layout getWidth() is 0, so the width stays 0 until the params are checked again.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMNS;
    }
}
