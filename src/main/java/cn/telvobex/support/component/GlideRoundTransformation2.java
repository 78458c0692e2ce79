/*
 * Draws the source bitmap through a shader into a rounded rectangle, then paints square patches
 * over the corners flagged true; getId gives Glide a cache key that differs for each radius and
 * flag set.
 */
package cn.telvobex.support.component;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角：radius 单位 dp，四个角标志为 true 的角不做圆角
 */
public class GlideRoundTransformation2 extends BitmapTransformation {

    private final float radius;
    private final boolean leftTop;
    private final boolean rightTop;
    private final boolean leftBottom;
    private final boolean rightBottom;

    public GlideRoundTransformation2(ImageView imageView, int radius, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        super(imageView.getContext());
        // Converts dp to pixels: 8 at density 3.0 gives 24.0.
        this.radius = radius * imageView.getResources().getDisplayMetrics().density;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used.
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Because the paint carries the bitmap shader, the corner patches fill with the image's
        // own pixels rather than a solid color.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // 不要圆角的角用直角补上
        if (leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (rightTop) {
            // With radius 24 and w 300, the patch covers x 276 to 300 and y 0 to 24.
            canvas.drawRect(w - radius, 0, w, radius, paint);
        }
        if (leftBottom) {
            canvas.drawRect(0, h - radius, radius, h, paint);
        }
        if (rightBottom) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // For example, radius 24.0 with only leftTop set appends "24.0truefalsefalsefalse" to the
        // class name.
        return getClass().getName() + radius + leftTop + rightTop + leftBottom + rightBottom;
    }
}
