/*
 * A carousel view that pages through images in a ViewPager, with a row of indicator dots and a
 * title for the current item, and can auto-advance on a timer. Callers set the list through one of
 * the setDataList overloads, which rebuilds the adapter and dots. start() or initTimer() begins a
 * loop in which the runnable schedules a handler message and the handler advances the page and
 * re-posts the runnable. selectItem is the position shared by the page listener, the handler and
 * the dot drawing. setmBulge and setInner change the layout and must be called before data is set,
 * because the adapter and dot code read their flags when they build views.
 */
package cn.telvobex.support.view.banner;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.main.base.WidgetSlideItem;
import cn.telvobex.feparks.function.main.holder.loadAndBlurImageListener;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.viewtracker.FEDataCommit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {
    private static final String TAG = BannerView.class.getSimpleName();

    /**
     * Shared by the adapter, the dots, the timer handler and the click listener. It is replaced
     * whole by setDataList and never left null.
     */
    private List<BannerVO> datalist = new ArrayList<BannerVO>();

    private ViewPager viewpager;
    private LinearLayout bottom_layout;
    private LinearLayout index_layout;
    private TextView content_text;

    /**
     * Index of the current page, set by onPageSelected after user swipes and by the handler on
     * timed advances.
     */
    private int selectItem = 0;

    private Context context;
    private ViewpagerAdapter adapter = new ViewpagerAdapter(null);

    private View view;
    private OnItemViewClickListener itemClickListener;
    private loadAndBlurImageListener listener;

    /**
     * Auto-advance interval in milliseconds; a value of 0 or less stops start() from doing
     * anything.
     */
    private long STOP_TIME = 10000;
    private boolean isInner;//获据是否内部使用

    /**
     * The handler holds only a weak reference to this view, so pending timer messages do not keep
     * a detached banner in memory.
     */
    private final MyHandler mHandler = new MyHandler(this);

    //扩展坟图样式
    private boolean mBulge = false;
    //显示的图片到边框的间距
    private int mBulgeDistance = 25;
    //图片之间的间距
    private int mPictureSpacing = 10;

    public BannerView(Context context) {
        this(context, null);
    }

    public void setListener(loadAndBlurImageListener listener) {
        this.listener = listener;
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout is inflated with attachToRoot false so it can then be added with explicit
        // match_parent params.
        view = LayoutInflater.from(context).inflate(R.layout.view_banner, this, false);
        initView();
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    }

    /**
     * 扩展坟图样式
     *
     * @param bulge
     */
    public void setmBulge(boolean bulge) {
        // Turning clipping off on the pager and its parent lets neighbouring pages draw into the
        // side margins. Two offscreen pages keep both neighbours built. Only true has an effect;
        // false leaves the earlier layout in place.
        this.mBulge = bulge;
        if (mBulge) {
            RelativeLayout parent = (RelativeLayout) viewpager.getParent();
            viewpager.setClipChildren(false);
            parent.setClipChildren(false);
            viewpager.setOffscreenPageLimit(2);
            LayoutParams layoutParams = (LayoutParams) viewpager.getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dp2px(mBulgeDistance), 0, ScreenUtils.dp2px(mBulgeDistance), 0);
            viewpager.setLayoutParams(layoutParams);
            viewpager.setPageMargin(mPictureSpacing);
        }
    }

    public void initTimer() {
        initTimer(STOP_TIME);
    }

    /**
     * 设置轮播速度
     *
     * @param stop_time
     */
    public void initTimer(long stop_time) {
        // Values below 1 are replaced with 5 rather than rejected, so the timer always starts.
        if (stop_time < 1) {
            STOP_TIME = 5;
        } else {
            STOP_TIME = stop_time;
        }
        this.start();
    }

    /**
     * When not inner, the pager is placed above the bottom bar. When inner, no rule is added. The
     * flag also makes the adapter load rounded images, so this must run before setDataList.
     */
    public void setInner(boolean inner) {
        this.isInner = inner;
        LayoutParams layoutParams = (LayoutParams) viewpager.getLayoutParams();
        if (!inner) {
            layoutParams.addRule(RelativeLayout.ABOVE, bottom_layout.getId());
        }
        viewpager.setLayoutParams(layoutParams);

    }

    public void start() {
        if (STOP_TIME <= 0) {//轮播间隔，小于等于0不轮播
            return;
        }
        // Clearing the queue first ensures only one advance loop runs, even if start is called
        // repeatedly.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(runnable);
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacks(runnable);
    }

    public void hideTitle() {
        bottom_layout.setBackgroundColor(0x00000000);
        content_text.setVisibility(GONE);
    }

    /**
     * A null list keeps the previous data. The page index is reset to 0 and a fresh adapter is
     * built, so every ImageView is recreated and reloaded.
     */
    public void setDataList(List<BannerVO> datalist) {
        if (datalist != null)
            this.datalist = datalist;

        selectItem = 0;
        adapter = new ViewpagerAdapter(this.datalist);
        viewpager.setAdapter(adapter);
        if (mBulge) {
            initIndex(0);
        } else {
            initIndex(0);
        }
    }


    /**
     * 设置数据
     *
     * @param list
     */
    public void setDataList2(List<WidgetSlideItem> list, String pageName, String moduleType) {
        // Each slide item becomes a BannerVO, and every entry gets the same pageName and
        // moduleType. Those two values are later attached to the exposure events sent by the
        // timer.
        List<BannerVO> datalist = new ArrayList<>();
        for (WidgetSlideItem wt : list) {
            BannerVO banner = new BannerVO();
            banner.setImgurl(CheckUtil.getUrl(wt.getImage()));
            banner.setBusinessType(wt.getBusinessType());
            banner.setTags(wt.getTags());
            banner.setPageName(pageName);
            banner.setModuleType(moduleType);
            banner.setTitle(wt.getTitle());
            datalist.add(banner);
        }
        setDataList(datalist);
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setDataList(String[] list) {
        // Only image URLs are filled in here. Title, tags and tracking fields stay at whatever
        // BannerVO holds by default.
        List<BannerVO> datalist = new ArrayList<BannerVO>();
        for (String str : list) {
            BannerVO banner = new BannerVO();
            banner.setImgurl(str);
            datalist.add(banner);
        }
        setDataList(datalist);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Rebuilds every dot on each call rather than toggling existing ones. It also sets the title
     * text from the item at index.
     */
    private void initIndex(int index) {

        index_layout.removeAllViews();
        // A single item gets no dots. An empty list also ends with none, because the loop does not
        // run.
        if (datalist.size() == 1) {
            return;
        }

        for (int i = 0; i < datalist.size(); i++) {
            View view = new View(context);
            if (i == index) {
                content_text.setText("".equals(datalist.get(i).getTitle()) ? "" : datalist.get(i).getTitle());
                view.setBackgroundDrawable(ResourceUtils.getDrawableByTheme(context.getTheme(), R.attr.banner_icon_check));
            } else {
                view.setBackgroundDrawable(ResourceUtils.getDrawableByTheme(context.getTheme(), R.attr.banner_icon_uncheck));
            }
            // Each dot is 12×4 dp, and every dot after the first sits 2 dp from its neighbour.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ScreenUtils.dp2px(12), ScreenUtils.dp2px(4));
            if (i > 0) {
                layout.leftMargin = ScreenUtils.dp2px(2);
            }
            // In bulge mode the first and last positions act as edge pages that are jumped away
            // from, so their dots are hidden. For example, 5 items show 3 dots.
            if (mBulge && (i == 0 || i == datalist.size() - 1)) {
                view.setVisibility(GONE);
            }
            index_layout.addView(view, layout);
        }
    }

    private void initView() {
        this.viewpager = (ViewPager) view.findViewById(R.id.banner_pager);
        this.bottom_layout = (LinearLayout) view.findViewById(R.id.bottom_layout);
        this.index_layout = (LinearLayout) view.findViewById(R.id.index_layout);
        this.content_text = (TextView) view.findViewById(R.id.content_text);
        this.bottom_layout = (LinearLayout) view.findViewById(R.id.bottom_layout);

        // The field adapter starts empty, so the pager has a valid adapter before any data
        // arrives.
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                // In bulge mode, landing on an edge page causes an instant jump inward. With 5
                // items, position 0 jumps to 3 and position 4 jumps to 1, so paging appears to
                // wrap.
                if (mBulge && datalist.size() > 1) {
                    if (selectItem == 0) {
                        viewpager.setCurrentItem(datalist.size() - 2, false);
                    } else if (selectItem == datalist.size() - 1) {
                        viewpager.setCurrentItem(1, false);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                if (listener != null) {
                    // Each scroll callback hands the listener the URL of the page that was
                    // selected before the scroll, for example for a blurred background.
                    listener.loadUrl(datalist.get(selectItem).getImgurl());
                }
            }

            @Override
            public void onPageSelected(int arg0) {
                // The dots use arg0 directly, so it does not matter that selectItem is only
                // updated afterwards.
                initIndex(arg0);
                selectItem = arg0;
            }
        });

    }

    /**
     * One ImageView per item is built up front and kept, and the view itself serves as the page
     * key. That is why isViewFromObject is an identity check.
     */
    private class ViewpagerAdapter extends PagerAdapter {

        private List<View> list;

        ViewpagerAdapter(List<BannerVO> list) {
            if (list == null)
                list = new ArrayList<>();
            refreshData(list);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewGroup) container).addView(list.get(position), 0);
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        /**
         * Every image starts loading here, whether or not its page is ever shown. Each view's
         * click listener captures its index in the list.
         */
        void refreshData(List<BannerVO> list) {
            this.list = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setOnClickListener(new ViewClickListener(i));

                if (Build.VERSION.SDK_INT >= 21) {
                    addTransitionName(view);
                }

                // Inner banners load rounded images with no placeholder. Other banners show the
                // loading drawable until the image arrives.
                if (isInner) {
                    MyImageLoader.loadImageRound(view, list.get(i).getImgurl());
                } else {
                    MyImageLoader.loadImage(view, list.get(i).getImgurl(), R.drawable.banner_loading);
                }
                this.list.add(view);
            }
            notifyDataSetChanged();
        }

        private void addTransitionName(View view) {
        }
    }

    /**
     * Looks up the item by index in the current datalist when the click happens, not when the
     * listener was created.
     */
    class ViewClickListener implements OnClickListener {
        private int viewID;

        ViewClickListener(int viewID) {
            this.viewID = viewID;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(viewID, datalist.get(viewID), v);
        }
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position, BannerVO vo, View v);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<BannerView> mBannerView;

        MyHandler(BannerView service) {
            mBannerView = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BannerView bannerView = mBannerView.get();
            if (null != bannerView) {
                // With an empty list the runnable is not re-posted, so the loop ends until start()
                // is called again.
                if (bannerView.datalist.size() > 0) {
                    // In bulge mode the index is incremented first. Reaching or passing the last
                    // index jumps instantly to 1. With 5 items, 3 goes to 4, which equals size-1,
                    // so the pager jumps to page 1 and onPageSelected sets selectItem to 1.
                    if (bannerView.mBulge) {
                        bannerView.selectItem++;
                        if (bannerView.datalist.size() > 1) {
                            if (bannerView.selectItem == 0) {
                                bannerView.viewpager.setCurrentItem(bannerView.datalist.size() - 2, false);
                            } else if (bannerView.selectItem == bannerView.datalist.size() - 1) {
                                bannerView.viewpager.setCurrentItem(1, false);
                            } else if (bannerView.selectItem > bannerView.datalist.size() - 1) {
                                bannerView.viewpager.setCurrentItem(1, false);
                            } else {
                                bannerView.viewpager.setCurrentItem(bannerView.selectItem);
                            }
                        } else {
                            bannerView.viewpager.setCurrentItem(bannerView.selectItem);
                        }
                    } else {
                        // At the last page, setting the adapter again returns the pager to page 0
                        // without scrolling back through every page. With 3 items the sequence is
                        // 0, 1, 2, then reset. With 1 item, 0 > -1 holds, so every tick resets.
                        if ((bannerView.selectItem) > bannerView.datalist.size() - 2) {
                            bannerView.selectItem = 0;
                            bannerView.viewpager.setAdapter(bannerView.adapter);
                            bannerView.initIndex(0);
                        } else {
                            bannerView.selectItem++;
                            bannerView.viewpager.setCurrentItem(bannerView.selectItem);

                        }
                        // An exposure event for the page now shown is committed on each non-bulge
                        // tick, carrying the interval as the exposure time.
                        new FEDataCommit.Builder().setTitle(bannerView.datalist.get(bannerView.selectItem).getTitle())
                                .setExposureData(bannerView.STOP_TIME)
                                .setBusiness_Type(bannerView.datalist.get(bannerView.selectItem).getBusinessType())
                                .setTags(bannerView.datalist.get(bannerView.selectItem).getTags())
                                .setPageName(bannerView.datalist.get(bannerView.selectItem).getPageName())
                                .setModuleType(bannerView.datalist.get(bannerView.selectItem).getModuleType()).create().commitExposureEvent();
                    }
                    // Re-posting the runnable schedules the next tick, which closes the loop that
                    // start() opened.
                    bannerView.mHandler.post(bannerView.runnable);
                }
            }
        }
    }

    //跑马灯
    private Runnable runnable = () -> {
        long delay;
        long now = SystemClock.uptimeMillis();
        // The target time is aligned to a whole second of uptime. With now 123456 and STOP_TIME
        // 10000, next is 123456 + (10000 − 456) = 133000.
        long next = now + (STOP_TIME - now % 1000);
        delay = next;

        mHandler.sendEmptyMessageAtTime(1, delay);

    };
}
