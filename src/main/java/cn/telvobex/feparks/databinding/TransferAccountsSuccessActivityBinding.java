/*
 * Abstract binding for the transfer result screen. It exposes the toolbar with its back, more and
 * close icons and title, the result title and total fee, the recharge and pay-time sections, the
 * nickname and number texts, the remark section, and the continue button. It binds no variables.
 * The subclass constructor supplies all fifteen views, and this class only stores them as public
 * final fields for callers to read.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout transfer_accounts_success_activity.
 */
public abstract class TransferAccountsSuccessActivityBinding extends ViewDataBinding {

    public final ImageView backImg;
    public final ImageView closeIcon;
    public final TextView headTv;
    public final ImageView moreIcon;
    public final TextView nickname;
    public final TextView no;
    public final LinearLayout payRechargeLayout;
    public final LinearLayout payRechargeTitleLayout;
    public final LinearLayout payTimeLayout;
    public final TextView remark;
    public final LinearLayout remarkLayout;
    public final TextView resultTitle;
    public final LinearLayout toolbarLayout;
    public final TextView totalFee;
    public final Button transferContinue;

    protected TransferAccountsSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImg
        , ImageView closeIcon
        , TextView headTv
        , ImageView moreIcon
        , TextView nickname
        , TextView no
        , LinearLayout payRechargeLayout
        , LinearLayout payRechargeTitleLayout
        , LinearLayout payTimeLayout
        , TextView remark
        , LinearLayout remarkLayout
        , TextView resultTitle
        , LinearLayout toolbarLayout
        , TextView totalFee
        , Button transferContinue
    ) {
        // The fields are set after the ViewDataBinding constructor returns, so they are still null
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.closeIcon = closeIcon;
        this.headTv = headTv;
        this.moreIcon = moreIcon;
        this.nickname = nickname;
        this.no = no;
        this.payRechargeLayout = payRechargeLayout;
        this.payRechargeTitleLayout = payRechargeTitleLayout;
        this.payTimeLayout = payTimeLayout;
        this.remark = remark;
        this.remarkLayout = remarkLayout;
        this.resultTitle = resultTitle;
        this.toolbarLayout = toolbarLayout;
        this.totalFee = totalFee;
        this.transferContinue = transferContinue;
    }
}
