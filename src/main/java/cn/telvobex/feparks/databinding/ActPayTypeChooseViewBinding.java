/*
 * Declares the views of a payment type chooser: close and confirm texts, amount, description and
 * integral texts, and a RadioGroup with four RadioButton references. It has no variables, so
 * callers read and set these views directly. The constructor stores them after ViewDataBinding is
 * set up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class ActPayTypeChooseViewBinding extends ViewDataBinding {

    public final android.widget.TextView closeBtn;
    public final android.widget.TextView amountTv;
    public final android.widget.TextView descTv;
    public final android.widget.TextView integralTv;
    /**
     * The group and the four buttons are separate references, so the checked state can be read
     * from either.
     */
    public final android.widget.RadioGroup payTypeGroup;
    public final android.widget.RadioButton rbWechat;
    public final android.widget.RadioButton rbAlipay;
    public final android.widget.RadioButton rbYft;
    public final android.widget.RadioButton rbYwt;
    public final android.widget.TextView confirmBtn;

    /**
     * The subclass passes views in this exact order. Many views share a type, so a swap would
     * compile and misplace a view.
     */
    protected ActPayTypeChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closeBtn
        , android.widget.TextView amountTv
        , android.widget.TextView descTv
        , android.widget.TextView integralTv
        , android.widget.RadioGroup payTypeGroup
        , android.widget.RadioButton rbWechat
        , android.widget.RadioButton rbAlipay
        , android.widget.RadioButton rbYft
        , android.widget.RadioButton rbYwt
        , android.widget.TextView confirmBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.amountTv = amountTv;
        this.descTv = descTv;
        this.integralTv = integralTv;
        this.payTypeGroup = payTypeGroup;
        this.rbWechat = rbWechat;
        this.rbAlipay = rbAlipay;
        this.rbYft = rbYft;
        this.rbYwt = rbYwt;
        this.confirmBtn = confirmBtn;
    }
}
