/*
 * Static data-binding adapters for custom layout attributes: image attributes are passed to
 * MyImageLoader, and visible toggles visibility from a text value.
 */
package cn.telvobex.support.component;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;

/**
 * 布局中自定义属性的绑定方法
 */
public class CustomBindingAdapter {

    /**
     * 圆形头像
     */
    @BindingAdapter("headImage")
    public static void lazyLoadHeadImage(ImageView view, String url) {
        MyImageLoader.loadCircleImage(view, url);
    }

    @BindingAdapter("image")
    public static void lazyLoadImage(ImageView view, String url) {
        MyImageLoader.loadImage(view, url);
    }

    /**
     * 地址为空时显示 error 图
     */
    @BindingAdapter({"image", "error"})
    public static void lazyLoadImageWithError(ImageView view, String url, int error) {
        // Data binding picks this adapter over the single-attribute one when both image and error
        // are set on a view.
        MyImageLoader.loadImage(view, url, error);
    }

    @BindingAdapter("bannerImage")
    public static void lazyLoadBannerImage(ImageView view, String url) {
        MyImageLoader.loadImage(view, url, R.drawable.banner_loading);
    }

    /**
     * 内容为空时隐藏
     */
    @BindingAdapter("visible")
    public static void visible(View view, String content) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(StringUtils.isNotBlank(content) ? View.VISIBLE : View.GONE);
    }
}
