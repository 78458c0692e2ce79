/*
 * Holds four TextView references of one layout as public final fields set once by the subclass.
 * With no bound variable, the class only spares callers a view lookup. Because all four share a
 * type, the constructor order alone decides which view each field gets.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout my_integral_form_layout.
 */
public abstract class MyIntegralFormLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView stepDone;
    public final android.widget.TextView stepOrder;
    public final android.widget.TextView stepPay;
    public final android.widget.TextView stepShip;

    protected MyIntegralFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView stepDone
        , android.widget.TextView stepOrder
        , android.widget.TextView stepPay
        , android.widget.TextView stepShip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepDone = stepDone;
        this.stepOrder = stepOrder;
        this.stepPay = stepPay;
        this.stepShip = stepShip;
    }
}
