/*
 * Exposes six toolbar views as public final fields: three image views, two linear layouts and a
 * title text view. The protected constructor sets each field once. Callers can then attach click
 * handlers, swap icons or set the title through the binding without looking views up; a subclass
 * provides the instances.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout yft_toolbar_layout.
 */
public abstract class YftToolbarLayoutBinding extends ViewDataBinding {

    public final ImageView back;
    public final ImageView closeIcon;
    public final LinearLayout moreClose;
    public final ImageView moreIcon;
    public final TextView toolbarTitleTv;
    public final LinearLayout yftToolbarContent;

    protected YftToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView closeIcon
        , LinearLayout moreClose
        , ImageView moreIcon
        , TextView toolbarTitleTv
        , LinearLayout yftToolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.closeIcon = closeIcon;
        this.moreClose = moreClose;
        this.moreIcon = moreIcon;
        this.toolbarTitleTv = toolbarTitleTv;
        this.yftToolbarContent = yftToolbarContent;
    }
}
