/*
 * Changes the pay password. The click checks the lengths of the old and new passwords and the
 * confirmation, then sends the SHA-1 of both the old and the new password. On success, onResponse
 * passes the new password to PayUtils, shows a toast and closes the screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayUpdatePasswordActivityBinding;
import cn.telvobex.feparks.model.protocol.pay.UpdatePayPasswordRequest;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;

/**
 * 修改支付密码
 */
public class UpdatePayPasswordActivity extends NewBaseActivity<PayUpdatePasswordActivityBinding> {

    /**
     * Kept in a field so onResponse, which runs after the request completes, can pass it to
     * PayUtils.
     */
    private String newPassword;

    public static Intent newIntent(Context context) {
        return new Intent(context, UpdatePayPasswordActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_update_password_activity;
    }

    @Override
    public void initView() {
        setToolbarTitle("修改支付密码");
        binding.ensureBtn.setOnClickListener(v -> {
            String oldPassword = binding.oldPassword.getText().toString();
            newPassword = binding.newPassword.getText().toString();
            // If either password is shorter than 6, the same message shows. For example, old
            // "12345" with new "123456" stops here.
            if (oldPassword.length() < 6 || newPassword.length() < 6) {
                ToastUtils.showToast(getString(R.string.error_pay_password_less));
                return;
            }
            // Only the new password is compared with the confirmation; the old one needs no match.
            if (!newPassword.equals(binding.confirmPassword.getText().toString())) {
                ToastUtils.showToast(getString(R.string.enter_pay_password_not_same));
                return;
            }
            UpdatePayPasswordRequest request = new UpdatePayPasswordRequest();
            // Both passwords are sent as SHA-1 hashes; onResponse gets the unhashed new value.
            request.setOldpaypassword(EncryptUtils.SHA1(oldPassword));
            request.setNewpaypassword(EncryptUtils.SHA1(newPassword));
            request4Https(request, Response.class);
            showLoadingDialog();
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        PayUtils.savePayPassword(newPassword);
        ToastUtils.showToast("支付密码修改成功");
        finish();
    }
}
