/*
 * Abstract binding holding sixteen final view references (two LinearLayouts, eight TextViews,
 * three ListViews, a BannerView, a LoadingMaskView and a SwipeRefreshLayout) plus one bindable
 * FindPageResponse variable. The constructor assigns each view field once from its arguments, and
 * the variable is set only through the abstract setVo, which each concrete subclass must
 * implement.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout find_main.
 */
public abstract class FindMainBinding extends ViewDataBinding {

    public final android.widget.LinearLayout act1;
    public final android.widget.LinearLayout act2;
    public final android.widget.TextView allActivity;
    public final android.widget.TextView allArticle;
    public final android.widget.TextView allNews;
    public final android.widget.TextView allNotice;
    public final cn.telvobex.support.view.banner.BannerView banner;
    public final android.widget.ListView homeArticleList;
    public final android.widget.ListView homeNewsList;
    public final android.widget.ListView homeNoticeList;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    public final android.widget.TextView moreActivityTv;
    public final android.widget.TextView moreArticleTv;
    public final android.widget.TextView moreNewsTv;
    public final android.widget.TextView moreNoticesTv;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

    @Bindable
    protected cn.telvobex.feparks.model.protocol.FindPageResponse mVo;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass its
     * views in exactly this sequence. Swapping two arguments of one type, such as two TextViews,
     * still compiles but binds the wrong view.
     */
    protected FindMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout act1
        , android.widget.LinearLayout act2
        , android.widget.TextView allActivity
        , android.widget.TextView allArticle
        , android.widget.TextView allNews
        , android.widget.TextView allNotice
        , cn.telvobex.support.view.banner.BannerView banner
        , android.widget.ListView homeArticleList
        , android.widget.ListView homeNewsList
        , android.widget.ListView homeNoticeList
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
        , android.widget.TextView moreActivityTv
        , android.widget.TextView moreArticleTv
        , android.widget.TextView moreNewsTv
        , android.widget.TextView moreNoticesTv
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.act1 = act1;
        this.act2 = act2;
        this.allActivity = allActivity;
        this.allArticle = allArticle;
        this.allNews = allNews;
        this.allNotice = allNotice;
        this.banner = banner;
        this.homeArticleList = homeArticleList;
        this.homeNewsList = homeNewsList;
        this.homeNoticeList = homeNoticeList;
        this.loadingMaskView = loadingMaskView;
        this.moreActivityTv = moreActivityTv;
        this.moreArticleTv = moreArticleTv;
        this.moreNewsTv = moreNewsTv;
        this.moreNoticesTv = moreNoticesTv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Each concrete subclass supplies the body that stores the value; nothing here checks the
     * argument for null.
     */
    public abstract void setVo(cn.telvobex.feparks.model.protocol.FindPageResponse Vo);
}
