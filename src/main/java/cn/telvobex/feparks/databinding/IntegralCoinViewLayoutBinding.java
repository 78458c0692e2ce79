/*
 * Abstract binding base holding four views (two TextViews, an ImageView and a LinearLayout), all
 * public final and set once by the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout integral_coin_view_layout.
 */
public abstract class IntegralCoinViewLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView coinSignCount;
    public final android.widget.TextView coinSignDate;
    public final android.widget.ImageView coinSignIcon;
    /**
     * IntegralCoinViewLayoutBindingImpl fills this field with bindings[0], the root view itself,
     * not a child.
     */
    public final android.widget.LinearLayout coinSignLayout;

    protected IntegralCoinViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coinSignCount
        , android.widget.TextView coinSignDate
        , android.widget.ImageView coinSignIcon
        , android.widget.LinearLayout coinSignLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinSignCount = coinSignCount;
        this.coinSignDate = coinSignDate;
        this.coinSignIcon = coinSignIcon;
        this.coinSignLayout = coinSignLayout;
    }
}
