/*
 * Exposes a code area and a button as public final fields that a subclass fills once.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Binding for layout pay_new_show_not_open_layout.
 */
public abstract class PayNewShowNotOpenLayoutBinding extends ViewDataBinding {

    public final LinearLayout codeLayout;
    public final Button tvBtn;

    /**
     * Stores both views as given, with no null check.
     */
    protected PayNewShowNotOpenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout codeLayout
        , Button tvBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.tvBtn = tvBtn;
    }
}
