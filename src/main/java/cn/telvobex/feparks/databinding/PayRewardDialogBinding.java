/*
 * Exposes the dialog's tip and total-fee text views and declares one bindable string, an image
 * URL, whose setter the subclass implements to load that image.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for layout pay_reward_dialog.
 */
public abstract class PayRewardDialogBinding extends ViewDataBinding {

    public final TextView tipText;
    public final TextView totalFeeTv;

    /**
     * Bindable, so changes to it are announced by property id.
     */
    @Bindable
    protected String mRewardImageUrl;

    protected PayRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipText
        , TextView totalFeeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.totalFeeTv = totalFeeTv;
    }

    public abstract void setRewardImageUrl(String rewardImageUrl);
}
