/*
 * Wraps Glide so callers can give an ImageView or View a picture source and a placeholder, and get
 * a plain, rounded, circular, blurred, center-cropped or background image. The public overloads
 * only fill in default placeholders or radii and delegate to private loaders, which branch on the
 * runtime type of picUrl. A non-blank String goes through Glide, an Integer or Drawable is set
 * directly in some loaders, and anything else shows the placeholder. Remote sources are wrapped in
 * GlideUrlCustomCacheKey so cache entries use CacheUtils.getCacheKey. The ImageView loaders catch
 * and print exceptions; the download and background helpers do not.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.MyApplication;
import cn.telvobex.changfu.R;
import cn.telvobex.support.component.GlideRoundTransformation2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 加载图片封装类
 */

public class MyImageLoader {

    /**
     * Default placeholder is img_loading and there is no listener. See loadByGlide for how each
     * picUrl type is handled.
     */
    public static void loadImage(ImageView imageView, Object picUrl) {
        loadByGlide(imageView, picUrl, R.drawable.img_loading, null);
    }

    /**
     * Uses image_round_defalut as placeholder and passes 8 as value to GlideRoundTransformation2,
     * with all four corner flags false.
     */
    public static void loadImageRound(ImageView imageView, Object picUrl) {
        loadByGlideRound(imageView, picUrl, R.drawable.image_round_defalut, 8);
    }

    public static void loadImageRound(ImageView imageView, Object picUrl, int holder, int value) {
        loadByGlideRound(imageView, picUrl, holder, value);
    }

    public static void loadImage(ImageView imageView, Object picUrl, int holder) {
        loadByGlide(imageView, picUrl, holder, null);
    }

    /**
     * notify is only called for String sources starting with http. Other sources never reach the
     * listener.
     */
    public static void loadImage(ImageView imageView, Object picUrl, int holder, NotifyListener notify) {
        loadByGlide(imageView, picUrl, holder, notify);
    }

    /**
     * The bitmap is center-cropped and drawn with a 5 dp corner radius (see loadRoundByGlide).
     */
    public static void loadRoundImage(ImageView imageView, Object picUrl) {
        loadRoundByGlide(imageView, picUrl, R.drawable.img_loading);
    }

    public static void loadRoundImage(ImageView imageView, Object picUrl, int holder) {
        loadRoundByGlide(imageView, picUrl, holder);
    }

    /**
     * The bitmap is center-cropped and clipped to a circle (see loadCircleByGlide).
     */
    public static void loadCircleImage(ImageView imageView, Object picUrl) {
        loadCircleByGlide(imageView, picUrl, R.drawable.img_loading);
    }

    public static void loadCircleImage(ImageView imageView, Object picUrl, int holder) {
        loadCircleByGlide(imageView, picUrl, holder);
    }

    /**
     * Only a non-blank String is loaded. An Integer, Drawable, null or blank value shows the
     * window_background_secondary color. Glide.with gets the view's context, so the request
     * follows that context's lifecycle. 100.0F is handed to BlurTransformation as given.
     */
    public static void loadAndBlurImage(ImageView imageView, Object picUrl) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                // Glide.clear cancels any request still bound to this view before the new one
                // starts, so a reused view does not get an older image late.
                Glide.clear(imageView);
                Glide.with(imageView.getContext())
                        .load(new GlideUrlCustomCacheKey(picUrl.toString()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.color.window_background_secondary)
                        .transform(new BitmapTransformation[]{new BlurTransformation(imageView.getContext(), 100.0F)})
                        .crossFade()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.color.window_background_secondary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadAndBlurImage(ImageView, Object), except Glide.with gets the application context,
     * so the request is not bound to the lifecycle of the view's activity or fragment.
     */
    public static void loadAndBlurImageApp(ImageView imageView, Object picUrl) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                Glide.clear(imageView);
                Glide.with(MyApplication.getContext())
                        .load(new GlideUrlCustomCacheKey(picUrl.toString()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.color.window_background_secondary)
                        .transform(new BitmapTransformation[]{new BlurTransformation(imageView.getContext(), 100.0F)})
                        .crossFade()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.color.window_background_secondary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same blurred load as loadAndBlurImageApp, but color_595a5c is both the placeholder and the
     * fallback for non-String or blank input.
     */
    public static void loadAndColor95a5cImageApp(ImageView imageView, Object picUrl) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                Glide.clear(imageView);
                Glide.with(MyApplication.getContext())
                        .load(new GlideUrlCustomCacheKey(picUrl.toString()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.color.color_595a5c)
                        .transform(new BitmapTransformation[]{new BlurTransformation(imageView.getContext(), 100.0F)})
                        .crossFade()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.color.color_595a5c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blurs a drawable resource through Glide. Here the view is not cleared first.
     */
    public static void loadAndBlurImage(ImageView imageView, int drawableId) {
        try {
            Glide.with(imageView.getContext())
                    .load(Integer.valueOf(drawableId))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.window_background_secondary)
                    .transform(new BitmapTransformation[]{new BlurTransformation(imageView.getContext(), 100.0F)})
                    .crossFade()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GlideUrl subclass whose only change is the cache key. Every remote load in this class uses
     * it.
     */
    public static class GlideUrlCustomCacheKey extends GlideUrl {

        public GlideUrlCustomCacheKey(String url) {
            super(url);
        }

        @Override
        public String getCacheKey() {
            // Glide stores memory and disk entries under whatever CacheUtils.getCacheKey returns
            // for the URL string. Two URLs that map to the same key therefore share one cached
            // image.
            String picKey = toStringUrl();
            return CacheUtils.getCacheKey(picKey);
        }
    }

    /**
     * Dispatch on source type. A string starting with http in any case (https too) goes through
     * GlideUrlCustomCacheKey with the listener. Any other non-blank String, such as a file path,
     * is loaded as a plain string, without the custom key or the listener. An Integer is a
     * resource ID and a Drawable is set as is. Null, blank or any other type shows holder.
     */
    private static void loadByGlide(final ImageView imageView, Object picUrl, int holder, final NotifyListener listener) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                String picUrlStr = (String) picUrl;
                if (picUrlStr.toLowerCase().startsWith("http")) {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(new MyImageLoader.GlideUrlCustomCacheKey(picUrlStr))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(holder)
                            .listener(new RequestListener<MyImageLoader.GlideUrlCustomCacheKey, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, GlideUrlCustomCacheKey model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    // listener may be null, so each callback checks it first.
                                    if (listener != null) {
                                        listener.onException(e);
                                    }
                                    // Both callbacks return false, which lets Glide carry on and
                                    // show the image or the error as usual. The listener only
                                    // observes.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, GlideUrlCustomCacheKey model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    if (listener != null) {
                                        listener.onResourceReady();
                                    }
                                    return false;
                                }
                            }).into(imageView);
                } else {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(picUrlStr)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(holder)
                            .into(imageView);
                }
            } else if (picUrl instanceof Integer) {
                // Resource IDs and drawables bypass Glide and are set at once on the calling
                // thread.
                imageView.setImageResource((Integer) picUrl);
            } else if (picUrl instanceof Drawable) {
                imageView.setImageDrawable((Drawable) picUrl);
            } else {
                imageView.setImageResource(holder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface NotifyListener {
        void onException(Exception e);

        void onResourceReady();

    }

    /**
     * All four corner flags are false, and value is passed through unchanged.
     */
    private static void loadByGlideRound(ImageView imageView, Object picUrl, int holder, int value) {
        loadByGlideRound(imageView, picUrl, holder, value, false, false, false, false);
    }

    /**
     * Same source dispatch as loadByGlide, without a listener. Both String branches apply a
     * GlideRoundTransformation2 built from the view, value and the four corner flags.
     */
    public static void loadByGlideRound(ImageView imageView, Object picUrl, int holder, int value, boolean leftTop, boolean rigthTop, boolean leftBottom, boolean rightBottom) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                String picUrlStr = (String) picUrl;
                if (picUrlStr.toLowerCase().startsWith("http")) {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(new MyImageLoader.GlideUrlCustomCacheKey(picUrlStr))
                            .transform(new BitmapTransformation[]{new GlideRoundTransformation2(imageView, value, leftTop, rigthTop, leftBottom, rightBottom)})
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(holder)
                            .into(imageView);
                } else {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(picUrlStr)
                            .transform(new BitmapTransformation[]{new GlideRoundTransformation2(imageView, value, leftTop, rigthTop, leftBottom, rightBottom)})
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(holder)
                            .into(imageView);
                }
            } else if (picUrl instanceof Integer) {
                imageView.setImageResource((Integer) picUrl);
            } else if (picUrl instanceof Drawable) {
                imageView.setImageDrawable((Drawable) picUrl);
            } else {
                imageView.setImageResource(holder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片，图片居中裁剪
     */
    public static void loadByGlideWithCenterCrop(ImageView imageView, Object picUrl, int holder) {
        // Same dispatch as loadByGlide without a listener, with centerCrop added to both String
        // branches. loadImageWithFixHeight also uses it for very tall pictures.
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                String picUrlStr = (String) picUrl;
                if (picUrlStr.toLowerCase().startsWith("http")) {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(new MyImageLoader.GlideUrlCustomCacheKey(picUrlStr))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .placeholder(holder)
                            .into(imageView);
                } else {
                    Glide.clear(imageView);
                    Glide.with(imageView.getContext())
                            .load(picUrlStr)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .placeholder(holder)
                            .into(imageView);
                }
            } else if (picUrl instanceof Integer) {
                imageView.setImageResource((Integer) picUrl);
            } else if (picUrl instanceof Drawable) {
                imageView.setImageDrawable((Drawable) picUrl);
            } else {
                imageView.setImageResource(holder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadByGlide, there is no http check and no Integer or Drawable branch. Any non-blank
     * String is wrapped in GlideUrlCustomCacheKey, and everything else shows holder.
     */
    private static void loadCircleByGlide(final ImageView imageView, Object picUrl, int holder) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                Glide.clear(imageView);
                Glide.with(imageView.getContext())
                        .load(new MyImageLoader.GlideUrlCustomCacheKey(picUrl.toString()))
                        .asBitmap()
                        .centerCrop()
                        .placeholder(holder)
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // setResource is overridden so the decoded Bitmap is wrapped in a
                                // RoundedBitmapDrawable instead of being set as is. view is the
                                // ImageView held by BitmapImageViewTarget.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                                // setCircular sets the radius to half the shorter side, so the
                                // center-cropped bitmap is clipped to a circle.
                                circularBitmapDrawable.setCircular(true);
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                imageView.setImageResource(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadCircleByGlide, but the drawable keeps its rectangle and only its corners
     * are rounded.
     */
    private static void loadRoundByGlide(final ImageView imageView, Object picUrl, int holder) {
        try {
            if (picUrl instanceof String && StringUtils.isNotBlank(picUrl.toString())) {
                Glide.clear(imageView);
                Glide.with(imageView.getContext())
                        .load(new MyImageLoader.GlideUrlCustomCacheKey(picUrl.toString()))
                        .asBitmap()
                        .centerCrop()
                        .placeholder(holder)
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                                circularBitmapDrawable.setAntiAlias(true);
                                // The radius is 5 dp converted to pixels by ScreenUtils.dp2px, so
                                // it scales with screen density.
                                circularBitmapDrawable.setCornerRadius(ScreenUtils.dp2px(5));
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                imageView.setImageResource(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadImageWithFixHeight(final ImageView defalutImg, final String url) {
        // Loads the picture once at full size to read its real dimensions, then lays out the view
        // based on the height. Nothing catches here, and url is wrapped in GlideUrlCustomCacheKey
        // whether or not it starts with http.
        Glide.with(defalutImg.getContext())
                .load(new GlideUrlCustomCacheKey(url))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.img_loading)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // SIZE_ORIGINAL on the target means these are the source pixel dimensions,
                        // not sizes scaled to the view.
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        Log.e("BUG", "---- imageWidth==" + imageWidth + "   imageHeight=" + imageHeight);
                        ViewGroup.LayoutParams params = defalutImg.getLayoutParams();
                        // 超长图片改为固定宽度并居中裁剪
                        if (imageHeight > 3000) {
                            // Example: a 1080x4000 picture is taller than 3000, so the view
                            // becomes 90 dp wide and center-cropped. It is then loaded a second
                            // time through loadByGlideWithCenterCrop with a white placeholder, and
                            // the bitmap already decoded here is not shown.
                            defalutImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            params.width = ScreenUtils.dp2px(90);
                            defalutImg.setLayoutParams(params);
                            loadByGlideWithCenterCrop(defalutImg, url, R.color.white);
                        } else {
                            // Example: a 1080x2000 picture keeps the view at full parent width,
                            // anchored at the start, and shows the bitmap this request already
                            // decoded.
                            defalutImg.setScaleType(ImageView.ScaleType.FIT_START);
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            defalutImg.setLayoutParams(params);
                            defalutImg.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Replaces the placeholder Glide passes in with img_loading each time a
                        // load starts.
                        defalutImg.setImageResource(R.drawable.img_loading);
                    }
                });
    }

    /**
     * Fetches the original bytes into Glide's disk cache and hands back the cached File. Only
     * success is reported, so a failed download never calls listener.
     */
    public static void downloadFile(final Context context, final String url, final DownloadBitmapListener listener) {
        Glide.with(context)
                .load(new MyImageLoader.GlideUrlCustomCacheKey(url))
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (listener != null)
                            listener.onDownloadSucc(resource);
                    }
                });
    }

    public interface DownloadBitmapListener {
        public void onDownloadSucc(File file);
    }

    public static void loadLayoutBg(View view, String url) {
        // The fallback is white: defImg 0 fails the defImg > 0 test, so the color is used.
        loadLayoutBg(view, url, 0, Color.parseColor("#ffffff"));
    }

    /**
     * defColor 0 is fully transparent. It is used when defImg is not positive.
     */
    public static void loadLayoutBg(View view, String url, int defImg) {
        loadLayoutBg(view, url, defImg, 0);
    }

    /**
     * Downloads the file, decodes it with BitmapFactory and sets it as the view background. A
     * missing file, an undecodable file or a failed load each fall back to defImg if it is
     * positive, and otherwise to defColor.
     */
    private static void loadLayoutBg(View view, String url, int defImg, int defColor) {
        Glide.clear(view);
        Glide.with(view.getContext())
                .load(new GlideUrlCustomCacheKey(url))
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (!resource.exists()) {
                            if (defImg > 0) {
                                view.setBackgroundResource(defImg);
                            } else {
                                view.setBackgroundColor(defColor);
                            }
                            return;
                        }
                        // decodeFile returns null when the file is not a decodable image, which
                        // takes the fallback branch below.
                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                        if (bitmap == null) {
                            if (defImg > 0) {
                                view.setBackgroundResource(defImg);
                            } else {
                                view.setBackgroundColor(defColor);
                            }
                        } else {
                            view.setBackgroundDrawable(new BitmapDrawable(bitmap));
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        if (defImg > 0) {
                            view.setBackgroundResource(defImg);
                        } else {
                            view.setBackgroundColor(defColor);
                        }
                    }
                });
    }

    /**
     * Same download as downloadFile, but reports the absolute path together with
     * ImageLoaderUtil.isLargePicture of the file as isLongPicture. Failure is not reported.
     */
    public static void downloadImage(final Context context, final String url, final DownloadPicListener listener) {
        Glide.with(context)
                .load(new MyImageLoader.GlideUrlCustomCacheKey(url))
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (listener != null)
                            listener.onDownloadSucc(ImageLoaderUtil.isLargePicture(resource), resource.getAbsolutePath());
                    }
                });
    }

    public interface DownloadPicListener {
        public void onDownloadSucc(boolean isLongPicture, String path);
    }

    /**
     * 获取图片在本地的路径
     *
     * @param context 上下文
     * @param url     图片的网络地址
     */
    private String getImgCachePath(Context context, String url) {
        // downloadOnly with a 100x100 size returns a FutureTarget that must be waited on for the
        // cached File.
        FutureTarget<File> target = Glide.with(context)
                .load(url)
                .downloadOnly(100, 100);
        try {
            // get blocks until the download finishes, so this must not run on the main thread. An
            // interruption or a failed download leads to the null return below.
            File file = target.get();
            return file.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
