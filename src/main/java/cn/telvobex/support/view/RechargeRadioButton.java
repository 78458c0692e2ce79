/*
 * Radio button that, after its normal drawing, paints up to three bitmaps and an optional second
 * line of text on top. The full-size background bitmap goes first, then the top-left bitmap at its
 * own pixel size, then the selected bitmap in the bottom-right corner, and last the second text
 * centered below the middle. Whether each one shows depends only on whether it has been set, not
 * on the checked state. Each setter stores its value and calls postInvalidate, so it may be called
 * from any thread, and the change appears on the next draw.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

/**
 * 可绘制背景图、左上角图、右下角选中图以及下方第二行文字的 radioButton
 */
public class RechargeRadioButton extends AppCompatRadioButton {
    /**
     * Shared by every draw in onDraw; the text step changes its size, color and anti-aliasing, and
     * these settings stay for later frames.
     */
    private Paint mPaint;//画笔
    private Bitmap mBitmap;//引用的图片
    private Bitmap mSelectedBitmap;
    private Bitmap mTopLeftBitmap;
    private String secondText;
    /**
     * Color string for the second text, parsed by ResourceUtils.parseColor with black passed as
     * the fallback.
     */
    private String activtyColor;

    public RechargeRadioButton(Context context) {
        super(context);
        init();
    }

    public RechargeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();//创建画笔
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {//图片不为空时，绘制图片
            RectF rectf = new RectF(0, 0, getWidth(), getHeight());//创建图片范围
            // A null source rect draws the whole bitmap stretched over the view's full bounds.
            canvas.drawBitmap(mBitmap, null, rectf, mPaint);
        }

        if (mTopLeftBitmap != null) {//图片不为空时，绘制图片
            // Drawn unscaled at the top-left corner, at the bitmap's own pixel size.
            RectF rectf = new RectF(0, 0, mTopLeftBitmap.getWidth(), mTopLeftBitmap.getHeight());//创建图片范围
            canvas.drawBitmap(mTopLeftBitmap, null, rectf, mPaint);
        }

        if (null != mSelectedBitmap) {
            // The corner icon is 20dp square when the view is larger than that in both directions.
            // Otherwise it takes the right quarter and bottom third: a 48x36 px view gets the rect
            // (36,24)-(48,36) through integer division.
            int defaultWidth = ScreenUtils.dp2px(20);
            if (getWidth() > defaultWidth && getHeight() > defaultWidth) {
                RectF rectf = new RectF(getWidth() - defaultWidth, getHeight() - defaultWidth, getWidth(), getHeight());//创建图片范围
                canvas.drawBitmap(mSelectedBitmap, null, rectf, mPaint);
            } else {
                RectF rectf = new RectF(getWidth() * 3 / 4, getHeight() * 2 / 3, getWidth(), getHeight());//创建图片范围
                canvas.drawBitmap(mSelectedBitmap, null, rectf, mPaint);
            }
        }

        if (StringUtils.isNotBlank(secondText)) {
            // Moves the origin to the horizontal center at three quarters of the height; drawing
            // from minus half the text width then centers the text on that point.
            canvas.translate(getWidth() / 2, getHeight() * 3 / 4);
            mPaint.setTextSize(ScreenUtils.sp2px(getResources(), 12));
            mPaint.setColor(ResourceUtils.parseColor(activtyColor, Color.parseColor("#000000")));
            float textWidth = mPaint.measureText(secondText);
            mPaint.setAntiAlias(true);
            // FontMetrics属性
            float yPos = (Math.abs(mPaint.ascent() + mPaint.descent()) / 2);
            float translateHeight = yPos + ScreenUtils.sp2px(getResources(), 5);
            canvas.drawText(secondText, -textWidth / 2, translateHeight, mPaint);
        }

    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
        // postInvalidate also works off the UI thread.
        postInvalidate();
    }

    public void setSecondText(String secondText, String color) {
        this.secondText = secondText;
        this.activtyColor = color;
        postInvalidate();
    }

    public void setmBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
        postInvalidate();
    }

    public void setmSelectedBitmap(Bitmap mSelectedBitmap) {
        this.mSelectedBitmap = mSelectedBitmap;
        postInvalidate();
    }

    public void setTopleftmBitmap(Bitmap mTopleftBitmap) {
        this.mTopLeftBitmap = mTopleftBitmap;
        postInvalidate();
    }
}
