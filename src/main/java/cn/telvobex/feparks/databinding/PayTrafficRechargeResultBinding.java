/*
 * Abstract binding for the recharge result screen. It gives direct access to five text views: the
 * toolbar title, phone, package, amount and the finish control. No variables are declared, so
 * callers set their text themselves.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class PayTrafficRechargeResultBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.TextView phoneTv;
    public final android.widget.TextView packageTv;
    public final android.widget.TextView amountTv;
    public final android.widget.TextView finishBtn;

    protected PayTrafficRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.TextView phoneTv
        , android.widget.TextView packageTv
        , android.widget.TextView amountTv
        , android.widget.TextView finishBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.phoneTv = phoneTv;
        this.packageTv = packageTv;
        this.amountTv = amountTv;
        this.finishBtn = finishBtn;
    }
}
