/*
 * Exposes eight views of the pay settings screen as public final fields: four LinearLayout rows,
 * three text views and the fingerprint CheckBox. It declares no bindable variable, so all state on
 * these views is set by other code through the fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout pay_setting_activity.
 */
public abstract class PaySettingActivityBinding extends ViewDataBinding {

    public final LinearLayout agreementLayout;
    public final TextView avoidPswAmountTv;
    public final LinearLayout balanceReturnLayout;
    public final TextView forgetPassword;
    public final LinearLayout showUpdateAvoidPassword;
    public final TextView showUpdatePassword;
    public final CheckBox switchFingerprint;
    public final LinearLayout switchFingerprintLayout;

    /**
     * The parameters follow alphabetical field order. A subclass must pass its mapped views in
     * exactly this sequence, because several parameters share a type and a swap would still
     * compile.
     */
    protected PaySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout agreementLayout
        , TextView avoidPswAmountTv
        , LinearLayout balanceReturnLayout
        , TextView forgetPassword
        , LinearLayout showUpdateAvoidPassword
        , TextView showUpdatePassword
        , CheckBox switchFingerprint
        , LinearLayout switchFingerprintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.avoidPswAmountTv = avoidPswAmountTv;
        this.balanceReturnLayout = balanceReturnLayout;
        this.forgetPassword = forgetPassword;
        this.showUpdateAvoidPassword = showUpdateAvoidPassword;
        this.showUpdatePassword = showUpdatePassword;
        this.switchFingerprint = switchFingerprint;
        this.switchFingerprintLayout = switchFingerprintLayout;
    }
}
