/*
 * Passes the width spec as the height spec as well, so the layout and its children measure as if
 * the height were constrained exactly like the width.
 */
package cn.telvobex.support.view.layout;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 高度等于宽度的正方形布局。
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
