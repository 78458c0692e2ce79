/*
 * Spreads the horizontal gap of each grid row evenly over the columns. Column c gets a left inset
 * derived from c and a right inset derived from c+1, so adjacent insets always add up to space.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格商品列表的间距：列间 space，行间 space，includeEdge 时四周也留白
 */
public class YiGouGoodsItemSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;
    private final boolean includeEdge;

    public YiGouGoodsItemSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and space 30, the left/right insets are 30/10, 20/20 and 10/30, so
            // every inner gap and both outer edges are 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? space : 0;
        } else {
            // With the same numbers, the insets are 0/20, 10/10 and 20/0: inner gaps stay 30 and
            // the outer edges get nothing.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
        // A bottom inset is added only in the edge mode.
        outRect.bottom = includeEdge ? space : 0;
    }
}
