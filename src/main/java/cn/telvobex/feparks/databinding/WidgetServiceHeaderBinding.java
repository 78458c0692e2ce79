/*
 * Holds the service header's banner as a public final field, set once by the protected
 * constructor; the field's type is the app's own FloorBannerView, so a subclass must pass a view
 * of that class.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_service_header.
 */
public abstract class WidgetServiceHeaderBinding extends ViewDataBinding {

    public final cn.telvobex.feparks.function.perhomev4.floorview.FloorBannerView floorBannerView;

    protected WidgetServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.feparks.function.perhomev4.floorview.FloorBannerView floorBannerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorBannerView = floorBannerView;
    }
}
