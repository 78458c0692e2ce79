/*
 * Pay-settings screen that turns fingerprint payment on or off, links to the change-password,
 * forgot-password, password-free and agreement screens, and sends the balance-return request.
 * Fingerprint changes are guarded. Turning it on asks for the pay password, which is checked
 * against the server when none is stored locally, or checked locally otherwise. Turning it off
 * requires a fingerprint match. Every accepted change goes through modifyFingerprintVerification,
 * which flips the "fingerprint_identifier" preference and the switch together. onResume re-syncs
 * the switch from that preference each time the screen returns.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feep.fingerprint.FingerprintIdentifier;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PaySettingActivityBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.setting.VerifyCodeActivity;
import cn.telvobex.feparks.model.protocol.ValidatePaypasswordRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.protocol.pay.VerificationRequest;
import cn.telvobex.feparks.model.protocol.pay.VerificationResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.EnterPayPasswordDialog;

public class SettingActivity extends NewBaseFragment<PaySettingActivityBinding> implements BiometricManager.OnFingerprintCheckedListener {

    private EnterPayPasswordDialog enterPayPasswordDialog;
    /**
     * Plain pay password typed by the user, held only between sending the validation request and
     * its response or failure, then cleared.
     */
    private String mPassword;
    private BiometricManager mBiometricManager;
    private FingerprintIdentifier mFingerprint;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public void initFragment() {
        setTitle("园付通设置");
        mFingerprint = new FingerprintIdentifier(getActivity());
        binding.switchFingerprint.setOnClickListener(view -> {
            // The click has already toggled the switch visually, so the branches below set its
            // checked state explicitly rather than trusting the toggle.
            Boolean isFingerprint = PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false);
            // No stored pay password, or fingerprint currently off: the user must enter the
            // password first. The switch is forced back off until the password is accepted and
            // modifyFingerprintVerification turns it on.
            if (TextUtils.isEmpty(PayUtils.getPayPassword()) || !isFingerprint) {
                showPayPassword();
                binding.switchFingerprint.setChecked(false);
            } else {
                // Fingerprint is on and a password exists, so the switch stays on. Only a
                // successful match (onAuthenticationSucceeded) turns it off.
                binding.switchFingerprint.setChecked(true);
                mBiometricManager.startBiometric();
            }
        });

        mBiometricManager = new BiometricManager(getActivity(), this);
        binding.showUpdatePassword.setOnClickListener(v -> startActivity(UpdatePayPasswordActivity.newIntent(getContext())));
        binding.forgetPassword.setOnClickListener(v -> startActivity(VerifyCodeActivity.newIntent(getContext(), VerifiCodeRequest.TYPE_FORGET_PAY_PASSWORD, getString(R.string.forget_pay_password))));
        binding.showUpdateAvoidPassword.setOnClickListener(v -> startActivity(AvoidPasswordSettingActivity.newIntent(getContext())));
        binding.agreementLayout.setOnClickListener(v -> new PRouter.Builder(getContext())
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                .setTitles("园付通服务及许可协议")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go());
        // Hidden by default and shown only when the stored refund flag is exactly "1". Null or any
        // other value keeps it hidden.
        binding.balanceReturnLayout.setVisibility(View.GONE);
        if (StringUtils.isEqual(PayUtils.getRefund(), "1")) {
            binding.balanceReturnLayout.setVisibility(View.VISIBLE);
        }
        binding.balanceReturnLayout.setOnClickListener(v -> request(new VerificationRequest(), VerificationResponse.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.avoidPswAmountTv.setVisibility(View.GONE);

        if (PayUtils.getIsAvoidPassword() && StringUtils.isNotBlank(PayUtils.getMaxPayAmount())) {
            // The stored amount is divided by 100 with integer division, so "5000" displays as 50
            // and "150" displays as 1. A value that parses to 0 hides the label.
            int amount = StringUtils.parse2Int(PayUtils.getMaxPayAmount());
            if (amount == 0) {
                binding.avoidPswAmountTv.setVisibility(View.GONE);
            } else {
                binding.avoidPswAmountTv.setText((amount / 100) + "元/笔");
                binding.avoidPswAmountTv.setVisibility(View.VISIBLE);
            }
        }

        // Without usable fingerprint hardware the row is hidden and the preference is forced off,
        // so the switch set below can never show an unusable option as on.
        if (mFingerprint.isFingerprintEnable()) {
            binding.switchFingerprintLayout.setVisibility(View.VISIBLE);
        } else {
            binding.switchFingerprintLayout.setVisibility(View.GONE);
            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
        }
        binding.switchFingerprint.setChecked(PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false));
    }

    private void showPayPassword() {
        enterPayPasswordDialog = new EnterPayPasswordDialog(getActivity());
        enterPayPasswordDialog.setListener(new EnterPayPasswordDialog.DialogListener() {
            @Override
            public void onFinish(String password) {
                // With no locally stored pay password the entry goes to the server for validation.
                // Otherwise it is compared locally and, if it matches, toggles the setting at
                // once.
                if (TextUtils.isEmpty(PayUtils.getPayPassword())) {
                    checkedPassword(password);
                } else {
                    if (PayUtils.verificationPaw(password)) {
                        modifyFingerprintVerification();
                    } else {
                        ToastUtils.showToast("密码错误");
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
        enterPayPasswordDialog.show();
    }

    /**
     * Keeps the plain password in mPassword so onResponse can store it after the server accepts
     * the hash. A blank entry stops before any request is sent.
     */
    private void checkedPassword(String password) {
        mPassword = password;
        try {
            if (StringUtils.isBlank(password)) {
                Toast.makeText(getContext(), R.string.error_pay_password_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            ValidatePaypasswordRequest request = new ValidatePaypasswordRequest();
            // Only the SHA-1 hash of the password is sent.
            request.setPaypassword(EncryptUtils.SHA1(password));
            request4Https(request, Response.class);
            showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.error_auth_card_2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A VerificationResponse belongs to the balance-return request and returns early. Every other
     * response is treated as acceptance of the validated password.
     */
    @Override
    protected void onResponse(Request request, Response responseDada) {
        super.onResponse(request, responseDada);
        if (responseDada instanceof VerificationResponse) {
            VerificationResponse response = (VerificationResponse) responseDada;
            // Both the response code 0 and the status "0" are needed to open the proof-submission
            // screen. Otherwise the server message is shown.
            if (response.getCode() == 0 && "0".equals(response.getStatus())) {
                startActivity(SubmitProveActivity.newIntent(getContext()));
            }else {
                ToastUtils.showToast(response.getMessage());
            }
            return;
        }
        hiddenLoadingDialog();
        // Saves the accepted password before toggling, so later clicks take the local-check or
        // fingerprint path instead of the server.
        PayUtils.savePayPassword(mPassword);
        modifyFingerprintVerification();
        mPassword = "";
    }

    /**
     * Drops the pending password and writes the switch's current state into the preference, so the
     * two stay in step after a failed validation.
     */
    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);
        mPassword = "";
        binding.switchFingerprint.setChecked(binding.switchFingerprint.isChecked());
        PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", binding.switchFingerprint.isChecked());
    }

    /* 切换指纹验证开关 */
    private void modifyFingerprintVerification() {
        // The stored value is read, not the switch, so the new state is always the inverse of the
        // saved one. Example: saved false gives switch on and saved true.
        Boolean isFingerprint = PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false);
        binding.switchFingerprint.setChecked(!isFingerprint);
        PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", !isFingerprint);
    }

    /**
     * Stops any running fingerprint prompt while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBiometricManager.cancelBiometric();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.enterPayPasswordDialog != null) this.enterPayPasswordDialog = null;
    }

    @Override
    public void onAuthenticationSucceeded() {
        modifyFingerprintVerification();
    }

    /**
     * Reported unavailability switches the feature off in the preference. The switch catches up on
     * the next onResume.
     */
    @Override
    public void onFingerprintEnable(boolean enabled) {
        if (!enabled) {
            ToastUtils.showToast("指纹识别不可用");
            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
        }
    }

    /**
     * Called when the biometric flow falls back to a password, so the password dialog is shown
     * instead.
     */
    @Override
    public void onPasswordVerification() {
        showPayPassword();
    }

    @Override
    public int getLayout() {
        return R.layout.pay_setting_activity;
    }
}
