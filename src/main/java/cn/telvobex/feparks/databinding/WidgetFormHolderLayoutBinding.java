/*
 * Holds the single MoreMoreView of widget_form_holder_layout, assigned once by the constructor
 * from a view the subclass has already resolved.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.function.main.view.MoreMoreView;

/**
 * Binding for layout widget_form_holder_layout.
 */
public abstract class WidgetFormHolderLayoutBinding extends ViewDataBinding {

    public final MoreMoreView moreMore;

    protected WidgetFormHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MoreMoreView moreMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreMore = moreMore;
    }
}
