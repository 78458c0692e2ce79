/*
 * Exposes six views of the card holder layout as public final fields: two RecyclerViews, two
 * LinearLayouts, an ImageView and a SeekBar. The protected constructor sets each one once. The
 * binding pushes no data into them, so filling the lists and moving the seek bar is left to
 * whoever holds the binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Binding for layout widget_polymorphiccard_holder_layout.
 */
public abstract class WidgetPolymorphiccardHolderLayoutBinding extends ViewDataBinding {

    public final RecyclerView cellView;
    public final LinearLayout featuredTopics;
    public final ImageView ivService;
    public final LinearLayout service;
    public final RecyclerView serviceRecycleview;
    public final SeekBar slideIndicatorPoint;

    /**
     * Views arrive in the fields' alphabetical order, not in layout order.
     */
    protected WidgetPolymorphiccardHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cellView
        , LinearLayout featuredTopics
        , ImageView ivService
        , LinearLayout service
        , RecyclerView serviceRecycleview
        , SeekBar slideIndicatorPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellView = cellView;
        this.featuredTopics = featuredTopics;
        this.ivService = ivService;
        this.service = service;
        this.serviceRecycleview = serviceRecycleview;
        this.slideIndicatorPoint = slideIndicatorPoint;
    }
}
