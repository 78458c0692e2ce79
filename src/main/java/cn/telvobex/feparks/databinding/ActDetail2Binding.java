/*
 * Declares the data-binding surface for layout act_detail2: ten view references plus two
 * variables, an ActivityDetailResponse and a URL string. Two of the fields are bindings of
 * included layouts, head and replyLyt, so their views and variables are reached through them. A
 * concrete subclass implements setAct and setUrl to store the values and refresh the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout act_detail2.
 */
public abstract class ActDetail2Binding extends ViewDataBinding {

    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView backdrop;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    /**
     * This is the binding of an included layout, not a plain view. Its own views are reached
     * through it, for example head.title.
     */
    public final cn.telvobex.feparks.databinding.ActDetailHeader2Binding head;
    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    /**
     * This is also an included layout's binding, and it carries its own views and lifecycle.
     */
    public final cn.telvobex.feparks.databinding.IncludeCommentLayoutBinding replyLyt;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitleTv;

    /**
     * Both variables start null and are meant to be written through setAct and setUrl.
     */
    @Bindable
    protected cn.telvobex.feparks.function.find.base.ActivityDetailResponse mAct;
    @Bindable
    protected String mUrl;

    /**
     * Each argument is stored in the field of the same name, so callers must keep this order.
     * Swapping two views of one type would compile and bind the wrong view.
     */
    protected ActDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.widget.ImageView backdrop
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , cn.telvobex.feparks.databinding.ActDetailHeader2Binding head
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
        , android.support.design.widget.CoordinatorLayout mainContent
        , cn.telvobex.feparks.databinding.IncludeCommentLayoutBinding replyLyt
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.head = head;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.mainContent = mainContent;
        this.replyLyt = replyLyt;
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    public abstract void setAct(cn.telvobex.feparks.function.find.base.ActivityDetailResponse Act);

    public abstract void setUrl(String Url);
}
