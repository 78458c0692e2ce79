/*
 * Abstract binding for a collection screen. It exposes its text views, QR image view, settings
 * row, RecyclerView and an included toolbar binding as final fields. The subclass looks these up
 * and passes them to the constructor, which stores them in order. toolbarCustomLayout is itself a
 * binding, so the toolbar's views are reached through it.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_collection.
 */
public abstract class NewCollectionBinding extends ViewDataBinding {

    public final android.widget.TextView collectionRecord;
    public final android.widget.ImageView ivMoneyQr;
    public final android.widget.LinearLayout llSetMoney;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView saveMoney;
    public final android.widget.TextView setMoney;
    /**
     * Nested binding for an included layout. It keeps its own dirty state, which the subclass
     * invalidates, checks and executes together with its own.
     */
    public final cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding toolbarCustomLayout;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvRemark;

    /**
     * Parameters are in alphabetical order, not layout order, so a subclass must pick the matching
     * slot for each one.
     */
    protected NewCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView collectionRecord
        , android.widget.ImageView ivMoneyQr
        , android.widget.LinearLayout llSetMoney
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView saveMoney
        , android.widget.TextView setMoney
        , cn.telvobex.feparks.databinding.YftTransferToolbarLayoutBinding toolbarCustomLayout
        , android.widget.TextView tvMoney
        , android.widget.TextView tvRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionRecord = collectionRecord;
        this.ivMoneyQr = ivMoneyQr;
        this.llSetMoney = llSetMoney;
        this.recyclerView = recyclerView;
        this.saveMoney = saveMoney;
        this.setMoney = setMoney;
        this.toolbarCustomLayout = toolbarCustomLayout;
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
    }
}
