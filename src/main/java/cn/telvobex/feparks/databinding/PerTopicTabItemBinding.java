/*
 * Exposes the two tabs of the per_topic_tab_item layout, each a TextView paired with an indicator
 * View, as public final fields filled once by a concrete binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for layout per_topic_tab_item.
 */
public abstract class PerTopicTabItemBinding extends ViewDataBinding {

    public final TextView tabHot;
    public final View tabHotIndicator;
    public final TextView tabNew;
    public final View tabNewIndicator;

    /**
     * Arguments alternate TextView and View for the hot tab, then for the new tab, so passing the
     * tabs in the other order compiles but swaps them.
     */
    protected PerTopicTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabHot
        , View tabHotIndicator
        , TextView tabNew
        , View tabNewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHot = tabHot;
        this.tabHotIndicator = tabHotIndicator;
        this.tabNew = tabNew;
        this.tabNewIndicator = tabNewIndicator;
    }
}
