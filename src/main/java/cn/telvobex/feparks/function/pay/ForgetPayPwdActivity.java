/*
 * Resets the pay password after phone verification. newIntent puts the verification code into an
 * intent extra. initView checks the two typed passwords and sends a ForgetPayPasswordRequest with
 * that code and the SHA-1 of the new password. On success, onResponse passes the new password to
 * PayUtils, shows a toast, posts a RechargeStatusEvent and closes the screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayForgetPasswordActivityBinding;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.pay.ForgetPayPasswordRequest;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;

import de.greenrobot.event.EventBus;

/**
 * 找回支付密码：手机验证码通过后设置新的支付密码
 */
public class ForgetPayPwdActivity extends NewBaseActivity<PayForgetPasswordActivityBinding> {

    /**
     * The intent extra key shared by newIntent and the request built in initView.
     */
    private static final String CODE = "code";
    /**
     * Kept in a field because onResponse runs later and passes this unhashed value to PayUtils,
     * while the request carries its hash.
     */
    private String newPassword;

    public static Intent newIntent(Context context, String code) {
        Intent intent = new Intent(context, ForgetPayPwdActivity.class);
        intent.putExtra(CODE, code);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.pay_forget_password_activity;
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.forget_pay_password));
        binding.ensureBtn.setOnClickListener(v -> {
            newPassword = binding.newPassword.getText().toString();
            // Only the minimum length of 6 is checked. For example, "12345" is rejected and
            // "123456" passes.
            if (newPassword.length() < 6) {
                ToastUtils.showToast(getString(R.string.error_pay_password_less));
                return;
            }
            // The password must match the confirmation field exactly. For example, "123456"
            // against "123465" shows the mismatch toast and sends nothing.
            if (!newPassword.equals(binding.confirmPassword.getText().toString())) {
                ToastUtils.showToast(getString(R.string.enter_pay_password_not_same));
                return;
            }
            ForgetPayPasswordRequest request = new ForgetPayPasswordRequest();
            // The code is read back from the launch intent. If the extra is missing, this is null.
            request.setCode(getIntent().getStringExtra(CODE));
            request.setPaypassword(EncryptUtils.SHA1(newPassword));
            request4Https(request, Response.class);
            showLoadingDialog();
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        // newPassword holds the value from the most recent click that passed both checks.
        PayUtils.savePayPassword(newPassword);
        ToastUtils.showToast("支付密码已重置");
        //付款码页面据此刷新支付状态
        EventBus.getDefault().post(new RechargeStatusEvent());
        finish();
    }
}
