/*
 * Draws red number badges over each child's icon after the children themselves are drawn, using a
 * list supplied through setList. Item i belongs to child i, so nothing is drawn unless the list
 * and child counts match. A count below 10 gets an 8dp circle outline centred on the icon's right
 * edge. A larger count gets a rounded outline sized to its text, with anything over 99 shown as
 * "99+".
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

import cn.telvobex.feparks.function.main.base.WidgeMineHeaderItem;
import cn.telvobex.support.utils.ScreenUtils;

import com.airbnb.lottie.R;

import java.util.List;

public class GridLayoutMineHeaderRecycleView extends RecyclerView {
    /**
     * Held by reference, with item i belonging to child i.
     */
    private List<WidgeMineHeaderItem> mlist;
    /**
     * A 1dp stroke paint used only for the badge outlines; the numbers use a separate fill paint.
     */
    private Paint mPaint;

    public GridLayoutMineHeaderRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public GridLayoutMineHeaderRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridLayoutMineHeaderRecycleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF1A2D"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(ScreenUtils.dp2px(1.0F));
    }

    public void setList(List<WidgeMineHeaderItem> list) {
        this.mlist = list;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mlist==null||mlist.size()==0) {
            return;
        }
        // The mapping is by position, so when the counts differ, for example while children are
        // still being added, every badge is skipped.
        if(mlist.size()!=getChildCount()){
            return;
        }
        for (int i=0;i<mlist.size();i++){
            WidgeMineHeaderItem item= mlist.get(i);
            if(item==null||item.getEvent()==null){
                continue;
            }
            // A zero count draws no badge; negative counts would go to the circle branch.
            if (item.getEvent().getNum()==0){
                continue;
            }
            View childView = getChildAt(i);
            if(childView instanceof RelativeLayout){
            RelativeLayout childRv= (RelativeLayout) childView;
            // The icon's bounds are relative to its parent, so each coordinate below adds the
            // child's own left or top to place it on this view's canvas.
            ImageView iv = childRv.findViewById(R.id.icon);

            Paint paint= new Paint();
            paint.setColor(Color.parseColor("#FF1A2D"));
            paint.setTextSize(ScreenUtils.sp2px(getResources(),10.0F));
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics =paint.getFontMetrics();
            //计算baseline
            float baseline= (fontMetrics.bottom-fontMetrics.top)/2-fontMetrics.bottom;
            int num = item.getEvent().getNum();
            if(num<10){
                // The circle is centred at the icon's right edge, 4dp below the icon's top, with
                // an 8dp radius; the text is drawn centred on the same point.
                canvas.drawCircle(childRv.getLeft()+iv.getRight(), childRv.getTop()+iv.getTop()+ScreenUtils.dp2px(4.0F), ScreenUtils.dp2px(8.0F), mPaint);
                baseline =childRv.getTop()+iv.getTop()+ScreenUtils.dp2px(4.0F)+baseline;
                canvas.drawText(""+num, childRv.getLeft()+iv.getRight(),baseline,paint);

            }else {
                String str=""+num;
                // For example 42 prints "42" and 150 prints "99+".
                if(num>99){
                    str="99+";
                }
                float textSize = paint.measureText(str);
                Path path = new Path();
                // The pill starts 20dp right of the icon's left edge and 4dp above its top. It is
                // 16dp tall and 14dp wider than the text, leaving 7dp each side because the text
                // is centred.
                RectF rectF = new RectF(childRv.getLeft()+iv.getLeft()+ScreenUtils.dp2px(20.0F), childRv.getTop()+iv.getTop()-ScreenUtils.dp2px(4.0F),
                        childRv.getLeft()+iv.getLeft()+ScreenUtils.dp2px(20.0F)+ScreenUtils.dp2px(14.0F)+textSize, childRv.getTop()+iv.getTop()-ScreenUtils.dp2px(4.0F)+ScreenUtils.dp2px(16.0F));
                float radius = ScreenUtils.dp2px(9.0F);
                path.addRoundRect(rectF, new float[]{radius, radius, radius, radius, radius, radius,radius, radius}, Path.Direction.CCW);
                canvas.drawPath(path,mPaint);
                //绘制text
                baseline =rectF.centerY() +baseline;
                canvas.drawText(str, rectF.centerX(),baseline,paint);
            }

        }

    }
}

}
