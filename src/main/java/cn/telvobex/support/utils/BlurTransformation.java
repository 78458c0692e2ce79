/*
 * A Glide bitmap transformation that blurs an image by shrinking it by a factor derived from
 * radius, then scaling it back up with filtering.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 模糊变换：先缩小再放大，radius 越大越模糊
 */
public class BlurTransformation extends BitmapTransformation {
    private final float radius;

    public BlurTransformation(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: radius 25 gives sample 2, so a 200x100 bitmap shrinks to 100x50 and back. Any
        // radius below 20 gives sample 1, which means no visible blur.
        int sample = Math.max(1, (int) (radius / 10));
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Clamping to 1 keeps very thin images from reaching a zero dimension.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / sample), Math.max(1, height / sample), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    @Override
    public String getId() {
        // Includes the radius, so cached results for different radii are kept apart.
        return "BlurTransformation" + radius;
    }
}
