/*
 * Declares the binding for a screen made of a SwipeRefreshRecyclerView, a LoadingMaskView and a
 * custom toolbar (its layout, left area, title text and title icon), each a final field set once
 * by a subclass constructor; there are no bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout point_hot_topic_list.
 */
public abstract class PointHotTopicListBinding extends ViewDataBinding {

    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;
    public final LinearLayout toolbarLayoutCustom;
    public final LinearLayout toolbarLeftLayout;
    public final TextView toolbarTitle;
    public final ImageView toolbarTitleIcon;

    /**
     * Argument order is alphabetical by field name; toolbarLayoutCustom and toolbarLeftLayout are
     * both LinearLayouts, so swapping them would compile but wire the wrong view.
     */
    protected PointHotTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , LinearLayout toolbarLayoutCustom
        , LinearLayout toolbarLeftLayout
        , TextView toolbarTitle
        , ImageView toolbarTitleIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.toolbarLayoutCustom = toolbarLayoutCustom;
        this.toolbarLeftLayout = toolbarLeftLayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleIcon = toolbarTitleIcon;
    }
}
