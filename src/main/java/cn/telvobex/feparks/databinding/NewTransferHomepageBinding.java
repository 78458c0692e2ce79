/*
 * Abstract holder for the transfer home page: five plain views and the binding of an included
 * toolbar layout. The constructor stores each in a public final field for callers to use directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_transfer_homepage.
 */
public abstract class NewTransferHomepageBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llTransferCollection;
    public final android.widget.LinearLayout llTransferRecord;
    public final android.widget.LinearLayout llTransferScan;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView searchPhone;
    /**
     * The toolbar is kept as its own binding, not as a view, so its views are reached through it.
     * The subclass invalidates and executes it together with this binding.
     */
    public final cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding toolbarCustomLayout;

    protected NewTransferHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llTransferCollection
        , android.widget.LinearLayout llTransferRecord
        , android.widget.LinearLayout llTransferScan
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView searchPhone
        , cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding toolbarCustomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTransferCollection = llTransferCollection;
        this.llTransferRecord = llTransferRecord;
        this.llTransferScan = llTransferScan;
        this.recyclerView = recyclerView;
        this.searchPhone = searchPhone;
        this.toolbarCustomLayout = toolbarCustomLayout;
    }
}
