/*
 * Declares the two view handles for nearby_park_list, a tag flow layout and a "more" text view.
 * The layout binds no data, so callers fill these views directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout nearby_park_list.
 */
public abstract class NearbyParkListBinding extends ViewDataBinding {

    /**
     * Final references assigned once in the constructor, for callers to populate and to attach
     * listeners to.
     */
    public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;
    public final android.widget.TextView tvMore;

    protected NearbyParkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.view.flowlayout.TagFlowLayout tagLayout
        , android.widget.TextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.tvMore = tvMore;
    }
}
