/*
 * Abstract binding for the traffic recharge screen. It exposes nine id-mapped views as final
 * fields, among them the phone entry, the package list, the payment-type radio group with its two
 * buttons, and the pay button. Four bindable strings hold layout variables; the subclass
 * implements their setters, and only two of them feed views during binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout pay_traffic_recharge.
 */
public abstract class PayTrafficRechargeBinding extends ViewDataBinding {

    public final LinearLayout btnLayout;
    public final ImageView contactBtn;
    public final LoadingMaskView loadingMaskView;
    public final RecyclerView packageGird;
    public final Button payBtn;
    public final RadioGroup payType;
    public final RadioButton payTypeAli;
    public final RadioButton payTypeWeChat;
    public final EditText phoneEdt;

    /**
     * The binding library gives these annotated fields property ids, and the subclass dispatches
     * on those ids in setVariable.
     */
    @Bindable
    protected String mIsAliPayOpen;
    @Bindable
    protected String mIsWeChatPayOpen;
    @Bindable
    protected String mOperatorName;
    @Bindable
    protected String mRechargeInfo;

    /**
     * The parameter order is fixed by the subclass's super call, which casts each argument from a
     * different array slot.
     */
    protected PayTrafficRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnLayout
        , ImageView contactBtn
        , LoadingMaskView loadingMaskView
        , RecyclerView packageGird
        , Button payBtn
        , RadioGroup payType
        , RadioButton payTypeAli
        , RadioButton payTypeWeChat
        , EditText phoneEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.contactBtn = contactBtn;
        this.loadingMaskView = loadingMaskView;
        this.packageGird = packageGird;
        this.payBtn = payBtn;
        this.payType = payType;
        this.payTypeAli = payTypeAli;
        this.payTypeWeChat = payTypeWeChat;
        this.phoneEdt = phoneEdt;
    }

    /**
     * The two payment-flag setters take strings, not booleans, so callers pass the value as text.
     */
    public abstract void setIsAliPayOpen(String isAliPayOpen);

    public abstract void setIsWeChatPayOpen(String isWeChatPayOpen);

    public abstract void setOperatorName(String operatorName);

    public abstract void setRechargeInfo(String rechargeInfo);
}
