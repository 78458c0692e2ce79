/*
 * Abstract binding for a layout holding a swipe-refresh recycler view, a loading mask, two
 * LinearLayouts and two TextViews, all exposed as final public fields that are set once in the
 * constructor. The subclass locates these views and passes them in, so this class itself never
 * searches the view tree.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout base_recycler_view_fragment.
 */
public abstract class BaseRecyclerViewFragmentBinding extends ViewDataBinding {

    public final android.widget.TextView baseBtn;
    public final android.widget.TextView baseMore;
    public final android.widget.LinearLayout buttomLalyout;
    public final android.widget.LinearLayout buttomMore;
    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    /**
     * The parameter order differs from the subclass's slot order; the subclass passes bindings[4],
     * [6], [3], [5], [1] and [2] in this sequence.
     */
    protected BaseRecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView baseBtn
        , android.widget.TextView baseMore
        , android.widget.LinearLayout buttomLalyout
        , android.widget.LinearLayout buttomMore
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseBtn = baseBtn;
        this.baseMore = baseMore;
        this.buttomLalyout = buttomLalyout;
        this.buttomMore = buttomMore;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}
