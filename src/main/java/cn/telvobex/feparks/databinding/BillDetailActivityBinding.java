/*
 * Abstract binding that keeps final references to three text views and two buttons plus a bindable
 * PayMessageVO result. A subclass supplies the five views through the constructor and implements
 * setResult to push the result into the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout bill_detail_activity.
 */
public abstract class BillDetailActivityBinding extends ViewDataBinding {

    public final android.widget.TextView actualFee;
    public final android.widget.TextView mchName;
    public final android.widget.Button okBtn;
    public final android.widget.TextView orderId;
    public final android.widget.Button payContinueBtn;

    /**
     * Protected so the subclass setter can store into it; the Bindable mark gives it the BR.result
     * id that the subclass passes to notifyPropertyChanged and setVariable.
     */
    @Bindable
    protected cn.telvobex.feparks.model.vo.PayMessageVO mResult;

    protected BillDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actualFee
        , android.widget.TextView mchName
        , android.widget.Button okBtn
        , android.widget.TextView orderId
        , android.widget.Button payContinueBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualFee = actualFee;
        this.mchName = mchName;
        this.okBtn = okBtn;
        this.orderId = orderId;
        this.payContinueBtn = payContinueBtn;
    }

    /**
     * Implementations store the value, mark it changed and request a rebind; null is accepted and
     * leads to empty texts.
     */
    public abstract void setResult(cn.telvobex.feparks.model.vo.PayMessageVO Result);
}
