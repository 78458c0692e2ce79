/*
 * A vertical LinearLayout that inflates a data-bound banner layout and feeds its banner from one
 * of three sources: a FloorVO list of BannerVOs, a WidgetServiceHeader ad slot, or a WidgetSlide
 * carousel. Each setter hides the whole view when its list is empty. Otherwise it sizes the banner
 * to full width with a computed height, sets up the banner's timer, passes the data and installs a
 * page-click handler. Style attributes read at construction set the bulge mode. pageName,
 * moduleType, the bulge flag and the image listener are only applied by the setters, so they must
 * be set before those calls. startBanner and stopBanner forward to the banner.
 */
package cn.telvobex.feparks.function.perhomev4.floorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.HomeFloorBannerViewBinding;
import cn.telvobex.feparks.function.main.adapter.WidgetEventListener;
import cn.telvobex.feparks.function.main.base.WidgetServiceHeader;
import cn.telvobex.feparks.function.main.base.WidgetSlide;
import cn.telvobex.feparks.function.main.base.WidgetSlideItem;
import cn.telvobex.feparks.function.main.holder.loadAndBlurImageListener;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.support.utils.CommonUtil;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.viewtracker.FEDataCommit;

import com.baidu.mobstat.StatService;

import java.util.ArrayList;
import java.util.List;

public class FloorBannerView extends LinearLayout {

    private static final String TAG = FloorBannerView.class.getSimpleName();

    private Context mContext;
    private HomeFloorBannerViewBinding binding;

    /**
     * Defaults that style attributes can override in initAttribute.
     */
    private boolean mBulge=false;
    private int    mBulgeDistance = 25;
    private int mPictureSpacing=10;
    private String     pageName;
    private String     moduleType;
    /**
     * The carousel items as the banner actually shows them, padded in bulge mode. Rebuilt on each
     * setCellVo(WidgetSlide) call and indexed by page in its click handler.
     */
    private List<WidgetSlideItem> widgetSlideItems;

    /**
     * Passed to the banner only at the end of the two setCellVo methods, so it has no effect if
     * set after those calls.
     */
    private loadAndBlurImageListener loadAndBlurImageListener;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setmBulge(boolean mBulge) {
        this.mBulge = mBulge;
    }

    public FloorBannerView(Context context) {
        this(context, null);
    }

    public FloorBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mContext is assigned first because initAttribute reads attributes through it, and attributes
     * are read before init so the flags hold their final values by the time data arrives.
     */
    public FloorBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initAttribute(attrs);
        init(context);
    }

    public void setLoadAndBlurImageListener(loadAndBlurImageListener loadAndBlurImageListener) {
        this.loadAndBlurImageListener = loadAndBlurImageListener;
    }

    private void initAttribute(AttributeSet attrs){
        // Values are read by position in the BannerView styleable (2, 3 and 10), so reordering
        // that styleable's attributes changes what these reads return.
        TypedArray attributes = mContext.obtainStyledAttributes(attrs, R.styleable.BannerView);
        mBulge=attributes.getBoolean(2,mBulge);
        mBulgeDistance=attributes.getInteger(3,mBulgeDistance);
        // The spacing is stored as a float attribute and truncated to an int, so 10.7 becomes 10.
        mPictureSpacing = (int) attributes.getFloat(10, mPictureSpacing);
        Log.e("TAG","mBulge"+mBulge);
        attributes.recycle();

    }

    /**
     * Returns early with the view hidden when the list is null or empty. No layout or timer work
     * happens in that case.
     */
    public void setFloorVO(FloorVO floorVO, int width/*图片宽度*/) {
        if (floorVO.getOdList() == null || floorVO.getOdList().size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        // The banner height comes from the floor's declared width and height, with 1000 and 400
        // given to parse2Int as fallbacks, and from the supplied picture width.
        int h = ScreenUtils.adapterHeight(StringUtils.parse2Int(floorVO.getWidth(), 1000), StringUtils.parse2Int(floorVO.getHeight(), 400), width);
        params.height = h;
        // -1 is MATCH_PARENT, so the banner spans the parent's width.
        params.width = -1;
        binding.banner.setLayoutParams(params);
        binding.banner.hideTitle();
        binding.banner.initTimer();
        // Copies imgPath into imgurl on every BannerVO before handing the list to the banner. This
        // changes the caller's objects in place.
        convertImagePath2ImageUrl(floorVO.getOdList());
        binding.banner.setDataList(floorVO.getOdList());
        // A tap opens the banner's target through the generic launcher and then reports a
        // statistics event for the tapped page.
        binding.banner.setOnItemViewClickListener((page, bannerList, listEventBus) -> {
            FunctionModuleUtils.startByBannerVO(mContext, bannerList);
            baiduStatForFloorBanner(mContext,bannerList,page);
        });
    }

    /**
     * 推荐位 banner 百度打点
     */
    private void baiduStatForFloorBanner(Context context,BannerVO bannerList,int page){
        // Only source types "50" and "70" are reported. Pages 0 to 3 of the first and pages 0 to 1
        // of the second each map to their own event, and any other page sends nothing.
        if(bannerList==null){
            return;
        }
        if(TextUtils.equals("50",bannerList.getSourceType())){
            if(page==0){//第一个
                StatService.onEvent(context,"26908B_ORLTTzCVkJ", "顶部banner1");
            }else if(page==1){
                StatService.onEvent(context,"26908B_loxqElnyUK", "顶部banner2");
            }else if(page==2){
                StatService.onEvent(context,"26908B_hpgTa40uqY", "顶部banner3");
            }else if(page==3){
                StatService.onEvent(context,"26908B_ZvAFh9WQMg", "顶部banner4");
            }
        }else if(TextUtils.equals("70",bannerList.getSourceType())){
            if(page==0){//第一个
                StatService.onEvent(context,"26908B_37SFKNIMGb", "中部banner1");
            }else if(page==1){
                StatService.onEvent(context,"26908B_JZNpaRvLeT", "中部banner2");
            }
        }
    }

    public void showParkInfo() {

    }

    /**
     * 广告位
     */
    public void setCellVo(WidgetServiceHeader vo, WidgetEventListener listener) {
        // Ad slot setter. Hides the view when the slot has no items.
        if(CommonUtil.isEmptyList(vo.getItems())){
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        // With styles present, the height is the style's dp height converted to pixels. Otherwise
        // the banner wraps its content.
        if (vo.getStyles() != null) {
            params.height=  ScreenUtils.dp2px(vo.getStyles().getHeightL());
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        params.width = -1;
        binding.banner.setLayoutParams(params);
        binding.banner.hideTitle();
        // vo.getParams() must be non-null. Its delay is multiplied by 1000 before reaching the
        // timer, so a delay of 3 is passed as 3000.
        binding.banner.initTimer(vo.getParams().getDelay() * 1000);
        binding.banner.setDataList2(vo.getItems(),  pageName,moduleType);
        binding.banner.setOnItemViewClickListener((page, bannerList, listEventBus) -> {
           // The page index is checked against the item list before use, and no event fires when
           // there is no listener.
           if(vo.getItems().size()>page&&vo.getItems().get(page)!=null) {
               if(listener!=null) {
                   listener.onItemEvent(vo.getItems().get(page).getEvent());
               }
           }
        });

        if (loadAndBlurImageListener!=null){
            binding.banner.setListener(loadAndBlurImageListener);
        }
    }

    /*轮播图*/
    public void setCellVo(WidgetSlide vo, WidgetEventListener listener) {
        if(CommonUtil.isEmptyList(vo.getItems())){
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        // Same sizing as the ad slot, except that a missing style falls back to
        // CheckUtil.getDistance("140") instead of wrap content.
        if (vo.getStyles() != null) {
            params.height=  ScreenUtils.dp2px(vo.getStyles().getHeightL());
        } else {
            params.height = CheckUtil.getDistance("140");
        }

        params.width = -1;

        binding.banner.setLayoutParams(params);
        binding.banner.hideTitle();
        binding.banner.initTimer(vo.getParams().getDelay() * 1000);
        binding.banner.setInner(vo.getParams().getInner());

        // A fresh list, so padding from an earlier call never piles up.
        widgetSlideItems = new ArrayList<>();
        if(vo.getItems()!=null&&vo.getItems().size()>0){
            for (int i = 0; i < vo.getItems().size(); i++) {
                widgetSlideItems.add(vo.getItems().get(i));
            }
            // With bulge on and two or more items, the last item is put in front and the original
            // first item is added at the end. [A,B,C] becomes [C,A,B,C,A]. After the insert at
            // index 0, the original first item sits at index 1, which is why get(1) is used.
            if (mBulge){
                Log.e("TAG","setmBulge "+mBulge);
                binding.banner.setmBulge(mBulge);
                if (widgetSlideItems.size()>1){
                    widgetSlideItems.add(0,widgetSlideItems.get(widgetSlideItems.size()-1));
                    widgetSlideItems.add(widgetSlideItems.get(1));
                }
            }
        }

        binding.banner.setDataList2(widgetSlideItems,  pageName,moduleType);

        binding.banner.setOnItemViewClickListener((page, bannerList, listEventBus) -> {
            // page indexes the padded list, so in bulge mode page 0 is the copy of the last item.
            // The click is committed to FEDataCommit only when a listener is present.
            if(widgetSlideItems.size()>page&&widgetSlideItems.get(page)!=null) {
                if(listener!=null) {
                    listener.onItemEvent(widgetSlideItems.get(page).getEvent());
                    new FEDataCommit.Builder()
                            .setTitle(bannerList.getTitle())
                            .setBusiness_Type(bannerList.getBusinessType())
                            .setTags(bannerList.getTags())
                            .setPageName(bannerList.getPageName())
                            .setModuleType(bannerList.getModuleType())
                            .create()
                            .commitClickEvent();
                }
            }
        });

        if (loadAndBlurImageListener!=null){
            binding.banner.setListener(loadAndBlurImageListener);
        }
    }

    public void startBanner() {
        binding.banner.start();
    }

    public void stopBanner() {
        binding.banner.stop();
    }

    private String[] convertImagePath(List<WidgetSlideItem> odList) {
        String[] images = new String[odList.size()];
        for (int i = 0; i < odList.size(); i++) {
            images[i] = CheckUtil.getUrl(odList.get(i).getImage());
        }
        return images;
    }

    private void convertImagePath2ImageUrl(List<BannerVO> odList) {
        // A null or empty list is left untouched.
        if (odList==null||odList.size()==0){return;}
        for (BannerVO bannerVO : odList) {
            bannerVO.setImgurl(bannerVO.getImgPath());
        }
    }

    public void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching and then added with width -1 (MATCH_PARENT) and height -2
        // (WRAP_CONTENT), so the root's own layout params are replaced.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_floor_banner_view, this, false);
        LayoutParams params = new LayoutParams(-1, -2);
        addView(binding.getRoot(), params);
        // When the status bar can be transparent, the toolbar layout is pushed down by the status
        // bar height so it sits below the bar.
        if (SystemUtils.canTransparentStatusBar()) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
            params1.topMargin = ScreenUtils.getStatusBarHeight();
            binding.toolbarLayout.setLayoutParams(params1);
        }
    }
}
