/*
 * Abstract binding base exposing fourteen named views of its layout and one bindable
 * MemberCardInfoResponse variable, set through the abstract setCard. A subclass casts the mapped
 * views, passes them to the constructor in the declared order, and implements setCard.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.password.GridPasswordView;

/**
 * Binding for layout pay_apply_card_layout.
 */
public abstract class PayApplyCardLayoutBinding extends ViewDataBinding {

    public final Button applyBtn;
    public final LinearLayout applyLayout;
    public final RadioButton avoidPsw100;
    public final RadioButton avoidPsw200;
    public final RadioButton avoidPsw50;
    public final RadioGroup avoidPswAmount;
    public final ImageView closeBtn;
    public final TextView ensure;
    /**
     * An EditText held separately from the GridPasswordView in payPswView.
     */
    public final EditText hiddenPayPawView;
    public final ImageView imgShowPsw;
    public final LoadingMaskView loadingMaskView;
    public final TextView parkName;
    /**
     * A custom GridPasswordView from the support package, not a platform widget.
     */
    public final GridPasswordView payPswView;
    public final TextView showLicense;

    /**
     * Card value read by the subclass during binding; it is null until setCard is called.
     */
    @Bindable
    protected MemberCardInfoResponse mCard;

    /**
     * Views must arrive in this exact order. Several share a type, such as the three RadioButtons,
     * so a swap would still compile but assign the wrong views.
     */
    protected PayApplyCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyBtn
        , LinearLayout applyLayout
        , RadioButton avoidPsw100
        , RadioButton avoidPsw200
        , RadioButton avoidPsw50
        , RadioGroup avoidPswAmount
        , ImageView closeBtn
        , TextView ensure
        , EditText hiddenPayPawView
        , ImageView imgShowPsw
        , LoadingMaskView loadingMaskView
        , TextView parkName
        , GridPasswordView payPswView
        , TextView showLicense
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.applyLayout = applyLayout;
        this.avoidPsw100 = avoidPsw100;
        this.avoidPsw200 = avoidPsw200;
        this.avoidPsw50 = avoidPsw50;
        this.avoidPswAmount = avoidPswAmount;
        this.closeBtn = closeBtn;
        this.ensure = ensure;
        this.hiddenPayPawView = hiddenPayPawView;
        this.imgShowPsw = imgShowPsw;
        this.loadingMaskView = loadingMaskView;
        this.parkName = parkName;
        this.payPswView = payPswView;
        this.showLicense = showLicense;
    }

    /**
     * The only entry point for the card variable; the field itself is protected.
     */
    public abstract void setCard(MemberCardInfoResponse card);
}
