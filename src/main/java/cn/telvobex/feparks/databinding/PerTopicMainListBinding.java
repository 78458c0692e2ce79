/*
 * Exposes the seven views of the main topic list layout that code uses directly: an add button, a
 * swipe-refresh list, a loading mask, and a text view with an indicator view for each of the two
 * tabs, tabHot and tabNew. A concrete binding fills the fields once and never reassigns them.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout per_topic_main_list.
 */
public abstract class PerTopicMainListBinding extends ViewDataBinding {

    public final FloatingActionButton addTopic;
    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;
    public final TextView tabHot;
    public final View tabHotIndicator;
    public final TextView tabNew;
    public final View tabNewIndicator;

    /**
     * Two TextViews and two Views sit among the arguments, so a subclass that swaps tabHot with
     * tabNew, or one indicator with the other, still compiles but wires the wrong tab.
     */
    protected PerTopicMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addTopic
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , TextView tabHot
        , View tabHotIndicator
        , TextView tabNew
        , View tabNewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTopic = addTopic;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.tabHot = tabHot;
        this.tabHotIndicator = tabHotIndicator;
        this.tabNew = tabNew;
        this.tabNewIndicator = tabNewIndicator;
    }
}
