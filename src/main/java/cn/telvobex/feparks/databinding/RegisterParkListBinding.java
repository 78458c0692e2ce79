/*
 * Holds five view references as public final fields, including three custom views from
 * cn.telvobex.support.view; a subclass resolves them from the inflated tree and hands them to the
 * constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import cn.telvobex.support.view.FirstCharListView;
import cn.telvobex.support.view.FirstCharScroller;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout register_park_list.
 */
public abstract class RegisterParkListBinding extends ViewDataBinding {

    public final TextView cancelSearchBtn;
    public final FirstCharScroller firstCharScroller;
    public final FirstCharListView listview;
    public final LoadingMaskView loadingMaskView;
    public final EditText searchContent;

    /**
     * Parameter order is alphabetical by field name, and a subclass must pass its cast slots in
     * this order, for instance listview before loadingMaskView.
     */
    protected RegisterParkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelSearchBtn
        , FirstCharScroller firstCharScroller
        , FirstCharListView listview
        , LoadingMaskView loadingMaskView
        , EditText searchContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearchBtn = cancelSearchBtn;
        this.firstCharScroller = firstCharScroller;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.searchContent = searchContent;
    }
}
