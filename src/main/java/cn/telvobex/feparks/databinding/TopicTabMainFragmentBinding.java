/*
 * Abstract binding exposing three views of a fragment layout, a TabLayout, a
 * SwipeRefreshRecyclerView list and a LoadingMaskView, all fixed at construction.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout topic_tab_main_fragment.
 */
public abstract class TopicTabMainFragmentBinding extends ViewDataBinding {

    /**
     * Slot 2 of the subclass's bindings array, id listview.
     */
    public final SwipeRefreshRecyclerView listview;
    /**
     * Slot 3, id loading_mask_view.
     */
    public final LoadingMaskView loadingMaskView;
    /**
     * Slot 1, id topic_tab.
     */
    public final TabLayout topicTab;

    protected TopicTabMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , TabLayout topicTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.topicTab = topicTab;
    }
}
