/*
 * Gives typed access to the views of the pay_recharge layout, to the binding of the included
 * toolbar, and to eight bindable values that the layout can read. Each view reference is fixed
 * once in the constructor. Each bindable value is stored in a protected field, and that field is
 * written only through the abstract setters that subclasses implement. The static inflate and bind
 * methods create the view tree, or wrap one that already exists, through the ViewDataBinding base
 * class. They always pass the pay_recharge layout id and cast the result to this type. Callers
 * then set values, and a subclass decides which of those values reach which views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.MultiRowsRadioGroup;
import cn.telvobex.support.view.RechargeRadioButton;

/**
 * Abstract, so each layout variant can implement its own setters, dirty bits and view lookup while
 * sharing one public type.
 */
public abstract class PayRechargeBinding extends android.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of child objects this binding observes; both subclasses shown
     * pass 1, for the toolbar binding. A view argument may be null when a layout variant has no
     * such view.
     */
    protected PayRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardNo
        , ImageView cleanImg
        , TextView currBalance
        , RechargeRadioButton fifty
        , RechargeRadioButton fiveHundred
        , LinearLayout floorWrap
        , LinearLayout llConsume
        , LinearLayout llFirstBtn
        , LinearLayout llOtheramount
        , LinearLayout llParkname
        , LinearLayout llSecBtn
        , LoadingMaskView loadingMaskView
        , RechargeRadioButton oneHundred
        , EditText otherAmount
        , TextView parkName
        , MultiRowsRadioGroup payAmount
        , ImageView payWeiXin
        , ImageView payYwt
        , ImageView payZhiFuBao
        , TextView rechargeBtn
        , NestedScrollView scrollView
        , RechargeRadioButton ten
        , YftToolbarLayoutBinding toolbarCustomLayout
        , TextView tvBalance
        , RechargeRadioButton twenty
        , RechargeRadioButton twoHundred
        , View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNo = cardNo;
        this.cleanImg = cleanImg;
        this.currBalance = currBalance;
        this.fifty = fifty;
        this.fiveHundred = fiveHundred;
        this.floorWrap = floorWrap;
        this.llConsume = llConsume;
        this.llFirstBtn = llFirstBtn;
        this.llOtheramount = llOtheramount;
        this.llParkname = llParkname;
        this.llSecBtn = llSecBtn;
        this.loadingMaskView = loadingMaskView;
        this.oneHundred = oneHundred;
        this.otherAmount = otherAmount;
        this.parkName = parkName;
        this.payAmount = payAmount;
        this.payWeiXin = payWeiXin;
        this.payYwt = payYwt;
        this.payZhiFuBao = payZhiFuBao;
        this.rechargeBtn = rechargeBtn;
        this.scrollView = scrollView;
        this.ten = ten;
        this.toolbarCustomLayout = toolbarCustomLayout;
        // Must follow the field assignment: it makes this binding the container of the toolbar
        // binding, so rebind requests raised by the toolbar go through this binding.
        setContainedBinding(this.toolbarCustomLayout);
        this.tvBalance = tvBalance;
        this.twenty = twenty;
        this.twoHundred = twoHundred;
        this.vBottom = vBottom;
    }
    public final TextView cardNo;
    public final ImageView cleanImg;
    public final TextView currBalance;
    public final RechargeRadioButton fifty;
    public final RechargeRadioButton fiveHundred;
    public final LinearLayout floorWrap;
    public final LinearLayout llConsume;
    /**
     * llFirstBtn, llOtheramount and llSecBtn are null in the W1080dpH1800dpMdpi variant, so code
     * that touches them must check for null first.
     */
    public final LinearLayout llFirstBtn;
    public final LinearLayout llOtheramount;
    public final LinearLayout llParkname;
    public final LinearLayout llSecBtn;
    public final LoadingMaskView loadingMaskView;
    public final RechargeRadioButton oneHundred;
    public final EditText otherAmount;
    public final TextView parkName;
    public final MultiRowsRadioGroup payAmount;
    public final ImageView payWeiXin;
    public final ImageView payYwt;
    public final ImageView payZhiFuBao;
    public final TextView rechargeBtn;
    public final NestedScrollView scrollView;
    public final RechargeRadioButton ten;
    public final YftToolbarLayoutBinding toolbarCustomLayout;
    public final TextView tvBalance;
    public final RechargeRadioButton twenty;
    public final RechargeRadioButton twoHundred;
    public final View vBottom;
    /**
     * Set only by setInfo; the getter returns whatever was last stored, including null.
     */
    @Bindable
    protected FloorVO mInfo;
    @Bindable
    protected String mCurrPark;
    /**
     * The payment-availability flags, recharge amount and info are kept as plain values; the
     * getters return them unchanged.
     */
    @Bindable
    protected String mIsWeChatPayOpen;
    @Bindable
    protected String mCardNo;
    @Bindable
    protected String mCurrBalance;
    @Bindable
    protected String mRechargeAmount;
    /**
     * Holds the raw balance; the text shown on screen is formatted from it by the subclass during
     * binding.
     */
    @Bindable
    protected String mBalance;
    @Bindable
    protected String mIsAliPayOpen;

    /**
     * Returns the raw card number, without the "NO." prefix that the subclasses add when they
     * display it.
     */
    public String getCardNo() {
        return mCardNo;
    }

    /**
     * Implementations decide whether a change marks views dirty and schedules a rebind.
     */
    public abstract void setCardNo(@Nullable String cardNo);

    public String getCurrPark() {
        return mCurrPark;
    }

    public String getCurrBalance() {
        return mCurrBalance;
    }

    public abstract void setCurrBalance(@Nullable String currBalance);

    public abstract void setRechargeAmount(@Nullable String rechargeAmount);

    public String getIsAliPayOpen() {
        return mIsAliPayOpen;
    }

    public abstract void setIsAliPayOpen(@Nullable String isAliPayOpen);

    public String getRechargeAmount() {
        return mRechargeAmount;
    }

    public String getBalance() {
        return mBalance;
    }

    public String getIsWeChatPayOpen() {
        return mIsWeChatPayOpen;
    }

    public abstract void setIsWeChatPayOpen(@Nullable String isWeChatPayOpen);

    public abstract void setCurrPark(@Nullable String currPark);

    public FloorVO getInfo() {
        return mInfo;
    }

    public abstract void setInfo(@Nullable FloorVO Info);

    public abstract void setBalance(@Nullable String balance);

    /**
     * Uses the default binding component; delegates to the four-argument overload.
     */
    @NonNull
    public static PayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates pay_recharge under root and returns a ViewDataBinding, which
        // this method casts to this type.
        return (PayRechargeBinding)ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.pay_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the caller must add binding.getRoot() to a
        // view tree itself.
        return (PayRechargeBinding)ViewDataBinding.inflateInternal(inflater, cn.telvobex.feparks.R.layout.pay_recharge, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from pay_recharge; uses the default component.
     */
    public static PayRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the base class's static bind with the pay_recharge layout id and casts the result.
        return (PayRechargeBinding)bind(bindingComponent, view, cn.telvobex.feparks.R.layout.pay_recharge);
    }

}
