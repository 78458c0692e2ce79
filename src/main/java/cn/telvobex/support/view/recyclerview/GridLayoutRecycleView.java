/*
 * Draws a small tag over each child, holding the item's subscript text, after the children are
 * drawn. Item i belongs to child i, so drawing is skipped unless the list and child counts match.
 * Text and background colours come from the item, falling back to white on red. Each tag sits at
 * the child's top edge, 24dp right of the icon's left edge, with its bottom-left corner left
 * square.
 */
package cn.telvobex.support.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardMarketItem;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import com.airbnb.lottie.R;

import java.util.List;

public class GridLayoutRecycleView extends RecyclerView {
    private List<WidgetPolymorphicCardMarketItem> mlist;
    /**
     * A fill paint whose colour is overwritten with each item's background colour before its tag
     * is drawn.
     */
    private Paint mPaint;


    public GridLayoutRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public GridLayoutRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridLayoutRecycleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF1A2D"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(9);
    }

    public void setList(List<WidgetPolymorphicCardMarketItem> list) {
        this.mlist = list;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mlist==null||mlist.size()==0) {
            return;
        }
        // Items are matched to children by position, so when the counts differ no tag is drawn.
        if(mlist.size()!=getChildCount()){
            return;
        }
        for (int i=0;i<mlist.size();i++){
            WidgetPolymorphicCardMarketItem item= mlist.get(i);
            // Items with blank subscript text get no tag.
            if (StringUtils.isBlank(item.getSubscriptContent())){
                continue;
            }
            String itemText= item.getSubscriptContent();
            // If the item's colour string cannot be parsed by ResourceUtils.parseColor, the given
            // default is used instead.
            int textColor= ResourceUtils.parseColor(item.getCFColor(),Color.parseColor("#ffffff"));
            int textBgColor= ResourceUtils.parseColor(item.getCBColor(),Color.parseColor("#ffff1a2d"));
            View childView = getChildAt(i);
            if(childView instanceof RelativeLayout){
                RelativeLayout childRv= (RelativeLayout) childView;
                ImageView iv = childRv.findViewById(R.id.icon);

                Paint paint= new Paint();
                paint.setColor(textColor);
                paint.setTextSize(ScreenUtils.sp2px(getResources(),9.0F));
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.LEFT);
                Paint.FontMetrics fontMetrics =paint.getFontMetrics();
                //计算baseline
                float baseline= (fontMetrics.bottom-fontMetrics.top)/2-fontMetrics.bottom;

                float textSize = paint.measureText(itemText);

                Path path = new Path();
                // The tag is 14dp tall and 8dp wider than the text, starting 24dp right of the
                // icon's left edge and level with the child's top.
                RectF rectF = new RectF(childRv.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F), childRv.getTop(),
                        childRv.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F)+ScreenUtils.dp2px(8.0F)+textSize, childRv.getTop()+ScreenUtils.dp2px(14.0F));
                float radius = ScreenUtils.dp2px(9.0F);
                mPaint.setColor(textBgColor);
                //左上,右上,右下,左下
                path.addRoundRect(rectF, new float[]{radius, radius, radius, radius, radius, radius,0, 0}, Path.Direction.CCW);
                canvas.drawPath(path,mPaint);
                //绘制text
                baseline =rectF.centerY() +baseline;
                // The text starts 4dp inside the tag's left edge, splitting the 8dp extra width
                // into 4dp on each side.
                canvas.drawText(itemText, childRv.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F)+ScreenUtils.dp2px(4.0F),baseline,paint);

            }
        }
    }
}
