/*
 * Holds the slide holder's banner view as a public final field of the app's FloorBannerView type,
 * set once by the protected constructor from a view a subclass has found.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import cn.telvobex.feparks.function.perhomev4.floorview.FloorBannerView;

/**
 * Binding for layout widget_slide_holder_layout.
 */
public abstract class WidgetSlideHolderLayoutBinding extends ViewDataBinding {

    public final FloorBannerView floorBannerView;

    protected WidgetSlideHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloorBannerView floorBannerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorBannerView = floorBannerView;
    }
}
