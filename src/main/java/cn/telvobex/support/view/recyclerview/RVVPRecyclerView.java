/*
 * RecyclerView whose measured height is capped. When maxY is positive, an unbounded height spec,
 * or one larger than maxY, is replaced by AT_MOST maxY before the normal measure, so content
 * shorter than the cap still wraps.
 */
package cn.telvobex.support.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ViewPager 页里的 RecyclerView，高度不超过 setMaxY 给出的值。
 */
public class RVVPRecyclerView extends RecyclerView {

    private int maxY = 0;

    public RVVPRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
        // Asks for a new layout so the new cap takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxY > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            // With maxY 600, EXACTLY 900 becomes AT_MOST 600 and EXACTLY 400 stays as it is; a
            // maxY of zero or less turns the cap off.
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxY) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxY, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
