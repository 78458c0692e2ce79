/*
 * Lets the user pick a password-free payment limit of 0, 50, 100 or 200 and confirm it with the
 * pay password. initView checks the radio button for the stored limit. The confirm button opens a
 * password dialog, whose onFinish sends a signed UpdateMaxPayRequest built from getAmount. On
 * success, onResponse stores the limit that was sent, shows a toast and closes the screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.AvoidPasswordSettingBinding;
import cn.telvobex.feparks.model.protocol.pay.UpdateMaxPayRequest;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.EnterPayPasswordDialog;

/**
 * 免密支付设置：选择免密金额，输入支付密码确认
 */
public class AvoidPasswordSettingActivity extends NewBaseActivity<AvoidPasswordSettingBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, AvoidPasswordSettingActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.avoid_password_setting;
    }

    @Override
    public void initView() {
        setToolbarTitle("免密支付");
        // 当前免密金额(分)
        switch (StringUtils.parse2Int(PayUtils.getMaxPayAmount()) / 100) {
            // The stored amount is in fen and divided by 100. For example, "10000" gives 100 and
            // checks the 100 button. Integer division means 5050 also lands on 50. Any other
            // result, such as 15000 giving 150, falls to the default and checks the zero option.
            case 50:
                binding.avoidPsw50.setChecked(true);
                break;
            case 100:
                binding.avoidPsw100.setChecked(true);
                break;
            case 200:
                binding.avoidPsw200.setChecked(true);
                break;
            default:
                binding.avoidPsw0.setChecked(true);
                break;
        }
        binding.ensureBtn.setOnClickListener(v -> {
            EnterPayPasswordDialog dialog = new EnterPayPasswordDialog(this);
            dialog.setListener(new EnterPayPasswordDialog.DialogListener() {
                @Override
                public void onFinish(String password) {
                    UpdateMaxPayRequest request = new UpdateMaxPayRequest();
                    // Converts the yuan choice back to fen as a string. Choosing 50 sends "5000",
                    // and this same string is what onResponse saves.
                    request.setMaxpay(getAmount() * 100 + "");
                    request.setNonce_str(PayUtils.getRandom());
                    // createSign gets the request after maxpay and nonce are set, together with
                    // the SHA-1 of the entered password rather than the typed text.
                    request.setSign(PayUtils.createSign(request, EncryptUtils.SHA1(password)));
                    request4Https(request, Response.class);
                    // The loading dialog stays up until onResponse hides it.
                    showLoadingDialog();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        });
    }

    /**
     * Maps the checked radio button to an amount in yuan. If no button is checked, or the zero
     * option is checked, the result is 0.
     */
    private int getAmount() {
        int id = binding.avoidPswAmount.getCheckedRadioButtonId();
        return id == R.id.avoid_psw_50 ? 50 : id == R.id.avoid_psw_100 ? 100 : id == R.id.avoid_psw_200 ? 200 : 0;
    }

    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        // Saves the maxpay string that was sent, in fen. This is the value initView divides by 100
        // the next time the screen opens.
        PayUtils.saveMaxPayAmount(((UpdateMaxPayRequest) request).getMaxpay());
        ToastUtils.showToast("设置成功");
        finish();
    }
}
