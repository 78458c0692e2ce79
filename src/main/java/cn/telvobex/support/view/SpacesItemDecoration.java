/*
 * Adds a left offset of space pixels to every item except the first, so n items get n-1 gaps. For
 * example, 3 items with space 8 add 16 px in total. A view that reports no adapter position (-1)
 * also gets no gap.
 */
package cn.telvobex.support.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表相邻两项之间留 space 像素。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
