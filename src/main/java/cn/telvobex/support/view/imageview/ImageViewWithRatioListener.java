/*
 * Measuring and long-image detection both read the current drawable. Each setImageDrawable call
 * recomputes the long-image flag and immediately reports whatever setLoadUrl last stored, so the
 * URL must be set before the image arrives. onMeasure derives height from width only when a width
 * is known and the drawable has a positive width. Otherwise it falls back to normal ImageView
 * measuring.
 */
package cn.telvobex.support.view.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按图片宽高比定高度的 ImageView（最高为正方形）。图片高度超过宽度 3 倍时视为长图，
 * 回调 onLargePic(setLoadUrl 给出的地址)；点击回调 onPicClick(是否长图)。
 */
public class ImageViewWithRatioListener extends ImageView {

    private String loadUrl;
    private LargePicListener largePicListener;
    private boolean isLargePic = false;

    public ImageViewWithRatioListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (largePicListener != null) {
                largePicListener.onPicClick(isLargePic);
            }
        });
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setLargePicListener(LargePicListener largePicListener) {
        this.largePicListener = largePicListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // For example, a 100×301 drawable counts as long and 100×300 does not. A null drawable or
        // one with zero width never counts.
        isLargePic = drawable != null && drawable.getIntrinsicWidth() > 0
                && drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth() * 3;
        if (isLargePic && largePicListener != null) {
            largePicListener.onLargePic(loadUrl);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, at 800 px wide, a 400×300 image gives 600 px of height, while a 400×800
        // image is capped at 800 px.
        float ratio = Math.min(1f, (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        setMeasuredDimension(width, (int) (width * ratio));
    }

    public interface LargePicListener {
        void onLargePic(String url);

        void onPicClick(boolean isLargePic);
    }
}
