/*
 * Sets item offsets for a list laid out by a GridLayoutManager. Horizontal space is split among
 * the columns so each inner gap equals space and the outer edges get none. Every row after the
 * first gets space on top.
 */
package cn.telvobex.support.view.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.support.utils.ScreenUtils;

/**
 * 网格各项之间留 4dp 间距，外边不留。
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space = ScreenUtils.dp2px(4);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager; any other manager makes this cast throw
        // ClassCastException.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and space 12, the columns get left/right 0/8, 4/4 and 8/0, so each
        // inner gap is 8+4 or 4+8 = 12 and every item gives up 8.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
