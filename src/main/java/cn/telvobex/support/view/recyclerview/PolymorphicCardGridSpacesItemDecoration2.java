/*
 * Draws a text badge over the icon of each visible card and pushes odd positions down by a top
 * offset. setList supplies the items, and onDrawOver maps each RelativeLayout child to an item
 * through the integer tag on its title view. When that item has non-blank subscript content, it
 * paints a rounded background in the item's background color with the text on top. Nothing is
 * drawn while the list is null or empty.
 */
package cn.telvobex.support.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardMarketItem;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import com.airbnb.lottie.R;

import java.util.List;

public class PolymorphicCardGridSpacesItemDecoration2 extends RecyclerView.ItemDecoration {
    private final String TAG = PolymorphicCardGridSpacesItemDecoration2.class.getSimpleName();
    private List<WidgetPolymorphicCardMarketItem> mlist;
    /**
     * Shared background paint; its color is set to each item's background color just before that
     * badge's path is drawn, so the constructor color is never what gets painted.
     */
    private Paint mPaint;

    public PolymorphicCardGridSpacesItemDecoration2() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF1A2D"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(9);
    }

    public void setList(List<WidgetPolymorphicCardMarketItem> datas) {
        this.mlist = datas;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof RelativeLayout) {
                RelativeLayout childRv = (RelativeLayout) view;
                ImageView iv = childRv.findViewById(R.id.icon);
                TextView title = childRv.findViewById(R.id.title);
                // A missing or non-Integer tag makes this unboxing cast throw.
                int positon = (int) title.getTag();
                if (positon > mlist.size() - 1) {
                    continue;
                }
                WidgetPolymorphicCardMarketItem item = mlist.get(positon);
                if (!StringUtils.isBlank(item.getSubscriptContent())) {
                    String subscriptText = item.getSubscriptContent();

                    int subscriptTextColor = ResourceUtils.parseColor(item.getCFColor(), Color.parseColor("#ffffff"));
                    int subscriptBgColor = ResourceUtils.parseColor(item.getCBColor(), Color.parseColor("#ffff1a2d"));

                    Paint paint = new Paint();
                    paint.setColor(subscriptTextColor);
                    paint.setTextSize(ScreenUtils.sp2px(parent.getResources(), 9));
                    paint.setAntiAlias(true);
                    paint.setTextAlign(Paint.Align.LEFT);

                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // Offset from the badge's vertical center to the baseline that centers the
                    // glyph box. With top -10 and bottom 3 it is 13 / 2 - 3 = 3.5, so the text
                    // spans centerY - 6.5 to centerY + 6.5.
                    float baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

                    float textWidth = paint.measureText(subscriptText);


                    Path path = new Path();
                    // Badge box in parent coordinates: it starts 24dp right of the icon's left
                    // edge, sits at the card's top and is 14dp tall. It is the text width plus 8dp
                    // wide, and the text is drawn 4dp in, which leaves 4dp on each side.
                    RectF rect = new RectF(
                            childRv.getLeft() + iv.getLeft() + ScreenUtils.dp2px(24),
                            childRv.getTop(),
                            childRv.getLeft() + iv.getLeft() + ScreenUtils.dp2px(24) + ScreenUtils.dp2px(8) + textWidth,
                            childRv.getTop() + ScreenUtils.dp2px(14)
                    );

                    float f = ScreenUtils.dp2px(9);
                    mPaint.setColor(subscriptBgColor);
                    // The radii array holds x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so the bottom-left corner stays square and the other three are
                    // rounded by 9dp.
                    path.addRoundRect(rect,
                            new float[]{f, f, f, f, f, f, 0, 0}
                            , Path.Direction.CCW);
                    c.drawPath(path, mPaint);

                    float height = rect.centerY() + baseLine;
                    c.drawText(subscriptText, childRv.getLeft() + iv.getLeft() + ScreenUtils.dp2px(24) + ScreenUtils.dp2px(4), height, paint);

                    Log.e(TAG, "i--" + i + "---" +
                            "icon text ---" + title.getText() + "---" +
                            "childRv.getLeft---" + childRv.getLeft() + "----" +
                            "iv.getLeft()---" + iv.getLeft() + "---" +
                            "childRv.getTop----" + childRv.getTop() + "---" +
                            "iv.getTop()---" + iv.getTop()
                    );
                }
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Even adapter positions get no top gap and odd ones get the distance from CheckUtil.
        // NO_POSITION (-1) also takes the odd branch, because -1 % 2 is -1 in Java.
        if ((position % 2 == 0)) {
            outRect.top = 0;
        } else {
            outRect.top = CheckUtil.getDistance("12");
        }

    }

}
