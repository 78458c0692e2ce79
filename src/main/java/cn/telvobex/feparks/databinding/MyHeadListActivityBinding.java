/*
 * Holds eight view references from one layout, six ImageViews and two TextViews, as public final
 * fields filled once by the subclass constructor. The layout has no bound variables, so the class
 * only spares callers a view lookup.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout my_head_list_activity.
 */
public abstract class MyHeadListActivityBinding extends ViewDataBinding {

    public final android.widget.ImageView sealBlack;
    public final android.widget.ImageView sealBlue;
    public final android.widget.ImageView sealOrange;
    public final android.widget.ImageView sealPurple;
    public final android.widget.ImageView sealRed;
    public final android.widget.ImageView sealYellow;
    public final android.widget.TextView selcetPic;
    public final android.widget.TextView tvHint;

    /**
     * Parameters are sorted by name, not by layout order. A subclass must pass views in exactly
     * this order, and since six share the ImageView type, a misplaced argument still compiles.
     */
    protected MyHeadListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView sealBlack
        , android.widget.ImageView sealBlue
        , android.widget.ImageView sealOrange
        , android.widget.ImageView sealPurple
        , android.widget.ImageView sealRed
        , android.widget.ImageView sealYellow
        , android.widget.TextView selcetPic
        , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sealBlack = sealBlack;
        this.sealBlue = sealBlue;
        this.sealOrange = sealOrange;
        this.sealPurple = sealPurple;
        this.sealRed = sealRed;
        this.sealYellow = sealYellow;
        this.selcetPic = selcetPic;
        this.tvHint = tvHint;
    }
}
