/*
 * Item decoration that draws subscript tags over the visible children after they are drawn, and
 * sets top spacing between grid rows. Each visible child's item is found through an integer tag on
 * its title view, not through its child index, so it works when only some rows are on screen. Tag
 * geometry and colours follow the same rules as the tags drawn by GridLayoutRecycleView. Top
 * offsets depend on spanCount: with a positive value the first row gets none; with zero, spacing
 * alternates by the parity of the adapter position.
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

public class PolymorphicCardGridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = PolymorphicCardGridSpacesItemDecoration.class.getSimpleName();

    /**
     * The no-argument constructor leaves spanCount at 0, which selects the parity rule in
     * getItemOffsets.
     */
    private int spanCount, space;
    /**
     * Indexed by the tag stored on each child's title view, not by child position.
     */
    private List<WidgetPolymorphicCardMarketItem> mlist;

    private Paint mPaint;

    public PolymorphicCardGridSpacesItemDecoration() {
        init();
    }

    public PolymorphicCardGridSpacesItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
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
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mlist==null||mlist.size()==0) {
            return;
        }
        for (int i=0;i<parent.getChildCount();i++){
            View childView = parent.getChildAt(i);
            if(childView instanceof RelativeLayout){
                RelativeLayout view= (RelativeLayout) childView;
                ImageView iv = view.findViewById(R.id.icon);
                TextView tv = view.findViewById(R.id.title);
                //从0开始
                int index= (int) tv.getTag();
                // Tags beyond the end of the list draw nothing.
                if(index>mlist.size()-1){
                    continue;
                }
                WidgetPolymorphicCardMarketItem item= mlist.get(index);
                if (StringUtils.isBlank(item.getSubscriptContent())){
                    continue;
                }
                String itemText= item.getSubscriptContent();

                int textColor= ResourceUtils.parseColor(item.getCFColor(),Color.parseColor("#ffffff"));
                int textBgColor= ResourceUtils.parseColor(item.getCBColor(),Color.parseColor("#ffff1a2d"));

                Paint paint= new Paint();
                paint.setColor(textColor);
                paint.setTextSize(ScreenUtils.sp2px(parent.getResources(),9.0F));
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.LEFT);
                Paint.FontMetrics fontMetrics =paint.getFontMetrics();
                //计算baseline
                float baseline= (fontMetrics.bottom-fontMetrics.top)/2-fontMetrics.bottom;

                float textSize = paint.measureText(itemText);

                Path path = new Path();
                // Same geometry as GridLayoutRecycleView: 14dp tall, 8dp wider than the text, 24dp
                // right of the icon's left edge, and level with the child's top.
                RectF rectF = new RectF(view.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F), view.getTop(),
                        view.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F)+ScreenUtils.dp2px(8.0F)+textSize, view.getTop()+ScreenUtils.dp2px(14.0F));
                float radius = ScreenUtils.dp2px(9.0F);
                mPaint.setColor(textBgColor);
                //左上,右上,右下,左下
                path.addRoundRect(rectF, new float[]{radius, radius, radius, radius, radius, radius,0, 0}, Path.Direction.CCW);
                c.drawPath(path,mPaint);
                //绘制text
                baseline =rectF.centerY() +baseline;
                // The text starts 4dp inside the tag, leaving 4dp on either side of it.
                c.drawText(itemText, view.getLeft()+iv.getLeft()+ScreenUtils.dp2px(24.0F)+ScreenUtils.dp2px(4.0F),baseline,paint);
                // Logged for every tagged child on every draw pass.
                Log.e(TAG,"i--"+i+"---icon text ---"+tv.getText()+"---childRv.getLeft---"+view.getLeft()+"----iv.getLeft()---"+iv.getLeft()+"---childRv.getTop----"+view.getTop()+"---iv.getTop()---"+iv.getTop());

            }
        }
    }

    /**
     * 根据布局不同 需要注意下item的顺序问题
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, with spanCount 4, positions 0 to 3 get no top offset and position 4 onward
        // get the spacing. With spanCount 0, positions 0 and 2 get none while 1 and 3 get it.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = 0;

        if (spanCount > 0) {
            if (position >= spanCount) {
                outRect.top =CheckUtil.getDistance("12");
            }else {
                outRect.top =0;
            }
        } else {
            // A removed view reports position -1, and -1 % 2 is -1 rather than 0, so it takes the
            // spaced branch.
            if (position % 2 == 0) {
                outRect.top = 0;
            }else {
                outRect.top =CheckUtil.getDistance("12");
            }
        }
    }


}
