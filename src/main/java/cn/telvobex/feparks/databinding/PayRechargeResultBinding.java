/*
 * Exposes thirteen views of the recharge result screen as public final fields and declares one
 * bindable PaySuccessResponse, whose setter the subclass implements. Of these fields, only
 * payBalance and tvFreeStr are written by the subclass's bindings; the close icon, apply button,
 * loading mask and the other views are left for other code to update.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.protocol.pay.PaySuccessResponse;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout pay_recharge_result.
 */
public abstract class PayRechargeResultBinding extends ViewDataBinding {

    public final TextView activityTip;
    public final Button applyBtn;
    public final ImageView closeIcon;
    public final LinearLayout floorWrap;
    public final TextView headTv;
    public final LoadingMaskView loadingMaskView;
    public final ImageView moreIcon;
    public final TextView openPayCode;
    public final TextView payBalance;
    public final LinearLayout payConetntLayout;
    public final ImageView payIcon;
    public final TextView payResultText;
    public final TextView tvFreeStr;

    @Bindable
    protected PaySuccessResponse mResp;

    protected PayRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityTip
        , Button applyBtn
        , ImageView closeIcon
        , LinearLayout floorWrap
        , TextView headTv
        , LoadingMaskView loadingMaskView
        , ImageView moreIcon
        , TextView openPayCode
        , TextView payBalance
        , LinearLayout payConetntLayout
        , ImageView payIcon
        , TextView payResultText
        , TextView tvFreeStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTip = activityTip;
        this.applyBtn = applyBtn;
        this.closeIcon = closeIcon;
        this.floorWrap = floorWrap;
        this.headTv = headTv;
        this.loadingMaskView = loadingMaskView;
        this.moreIcon = moreIcon;
        this.openPayCode = openPayCode;
        this.payBalance = payBalance;
        this.payConetntLayout = payConetntLayout;
        this.payIcon = payIcon;
        this.payResultText = payResultText;
        this.tvFreeStr = tvFreeStr;
    }

    /**
     * The subclass stores the response, marks it dirty and schedules a rebind.
     */
    public abstract void setResp(PaySuccessResponse resp);
}
