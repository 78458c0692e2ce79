/*
 * Collects the payee's phone number and checks the account with a CheckUserNameRequest. On success
 * it opens the transfer detail screen with that response. onFailure rewrites two error codes into
 * fixed messages before the base class handles the failure.
 */
package cn.telvobex.feparks.function.pay;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TransferAccountsNewActivityBinding;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameRequest;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;

/**
 * 转账(604)：输入对方手机号，核对账户后进入转账页
 */
public class TransferAccountsNewActivity extends NewBaseFragment<TransferAccountsNewActivityBinding> {

    @Override
    public int getLayout() {
        return R.layout.transfer_accounts_new_activity;
    }

    @Override
    public void initFragment() {
        setTitle(getString(R.string.pay_transferAccount));
        binding.payNext.setOnClickListener(v -> {
            // Trimmed, so a number made only of spaces counts as blank and is stopped before any
            // request is sent.
            String phoneNo = binding.phoneNo.getText().toString().trim();
            if (StringUtils.isBlank(phoneNo)) {
                ToastUtils.showToast(getString(R.string.pay_no_phoneNo));
                return;
            }
            CheckUserNameRequest request = new CheckUserNameRequest();
            request.setUsername(phoneNo);
            // The expected response class is CheckUserNameResponse, which onResponse casts to.
            request4Https(request, CheckUserNameResponse.class);
            showLoadingDialog();
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        // The whole account-check response is handed to the detail screen's intent.
        startActivity(TransferAccountsDetailNewActivity.newIntent(getActivity(), (CheckUserNameResponse) response));
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // Code -100 reports the user's own card frozen and -101 the payee's card frozen. Any other
        // code keeps the server's message.
        if ("-100".equals(errorCode)) {
            errorMessage = "您的卡已被冻结,请联系管理员!";
        } else if ("-101".equals(errorCode)) {
            errorMessage = "对方的卡已被冻结,无法转账!";
        }
        // The base class still handles the failure, but with the replaced text.
        super.onFailure(request, errorCode, errorMessage);
    }
}
