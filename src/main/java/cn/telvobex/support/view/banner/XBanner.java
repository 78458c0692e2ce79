/*
 * A banner view that owns one internal ViewPager. setBannerData installs an adapter that builds
 * one centre-cropped ImageView per item. loadImage supplies the image loader. setAutoPlayAble
 * schedules a repeating runnable on this view that advances one page every 3 seconds. The runnable
 * is cancelled on detach and rescheduled on attach, so the auto-play flag survives window changes.
 * A tap on a page sends the listener that page's model and position.
 */
package cn.telvobex.support.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.telvobex.support.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一个 ImageView，图片由 XBannerAdapter 加载，可自动轮播。
 */
public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_TIME = 3000;

    private ViewPager pager;
    /**
     * Never null: setBannerData replaces null with an empty list. The adapter and click handlers
     * read this field at call time.
     */
    private List<?> data = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble = false;
    private String pageName;
    private String type;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Wraps at the end. For example, with 4 items, page 3 moves to page 0. With 0 or 1
            // items nothing moves, but the timer keeps running.
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            }
            // Reposts itself, so play continues until removeCallbacks cancels it.
            postDelayed(this, AUTO_PLAY_TIME);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<?> models) {
        data = models == null ? new ArrayList<>() : models;
        // Each call creates a fresh adapter, so old pages are torn down and rebuilt from the new
        // list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // position is captured per page, so a click reports the model at that index in the
                // current list.
                imageView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, data.get(position), v, position);
                    }
                });
                container.addView(imageView);
                if (bannerAdapter != null) {
                    bannerAdapter.loadBanner(XBanner.this, data.get(position), imageView, position);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        // Cancels any pending tick first, so repeated calls never stack two timers.
        removeCallbacks(autoPlay);
        if (autoPlayAble) {
            postDelayed(autoPlay, AUTO_PLAY_TIME);
        }
    }

    /**
     * 露出左右两页的一部分
     */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        // In clip mode the pager gets 20 dp of side padding with clipping to padding off, so
        // neighbouring pages show inside the padding, plus a 10 dp gap between pages.
        int padding = clipChildrenMode ? ScreenUtils.dp2px(20) : 0;
        pager.setPadding(padding, 0, padding, 0);
        pager.setClipToPadding(!clipChildrenMode);
        pager.setPageMargin(clipChildrenMode ? ScreenUtils.dp2px(10) : 0);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 页面位置对应的数据下标
     */
    public int getBurPos(int position) {
        // Maps a pager position onto the data. For example, position 7 with 3 items gives 1. An
        // empty list returns 0 instead of dividing by zero.
        return data.isEmpty() ? 0 : position % data.size();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer after reattaching if auto play was on.
        setAutoPlayAble(autoPlayAble);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending runnable stops the ticks while the view is off the window.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
