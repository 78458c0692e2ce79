/*
 * Holds the three views of the list-by-type layout that code reaches directly, an add button, a
 * swipe-refresh list and a loading mask, each set once in the constructor and never reassigned.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout per_topic_list_by_type.
 */
public abstract class PerTopicListByTypeBinding extends ViewDataBinding {

    public final FloatingActionButton addTopic;
    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;

    /**
     * Arguments arrive as addTopic, listview, loadingMaskView, and a subclass must cast its slots
     * in this same order.
     */
    protected PerTopicListByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addTopic
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTopic = addTopic;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}
