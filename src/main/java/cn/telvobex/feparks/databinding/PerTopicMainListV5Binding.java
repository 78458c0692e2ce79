/*
 * Exposes four views of the v5 main topic list layout, an add button, a swipe-refresh list, a
 * loading mask and a TabLayout, as public final fields filled once by a concrete binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout per_topic_main_list_v5.
 */
public abstract class PerTopicMainListV5Binding extends ViewDataBinding {

    public final FloatingActionButton addTopic;
    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;
    public final TabLayout tabs;

    /**
     * Arguments arrive as addTopic, listview, loadingMaskView, tabs, and a subclass must pass its
     * casts in that order.
     */
    protected PerTopicMainListV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addTopic
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTopic = addTopic;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.tabs = tabs;
    }
}
