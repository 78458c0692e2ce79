/*
 * Takes a scanned JSON order, validates it and shows it with a pay button. A tap sends a
 * PayByScanRequest signed with the stored pay password. When the server answers with error code
 * "1" or "-2", the user is asked to verify, by fingerprint if enabled or else by the password
 * dialog. Either verification then sends a PayByPwdRightRequest. Any response opens the bill
 * detail for the order and closes this screen. Other failures and dialog cancels re-enable the
 * button.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayScanNewResultBinding;
import cn.telvobex.feparks.model.protocol.PayByPwdRightRequest;
import cn.telvobex.feparks.model.protocol.PayByScanRequest;
import cn.telvobex.feparks.model.vo.OrderInfo;
import cn.telvobex.feparks.model.vo.PayMessageVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.EnterPayPasswordDialog;

public class ScanResultHandlerActivity extends BaseActivity {

    private BiometricManager mBiometricManager;

    private PayScanNewResultBinding binding;
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public static Intent newIntent(Context context, String scanResult) {
        Intent intent = new Intent(context, ScanResultHandlerActivity.class);
        intent.putExtra(SCAN_RESULT, scanResult);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_scan_new_result);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.scan_pay));
        String scanResult = getIntent().getStringExtra(SCAN_RESULT);
        // Must exist before setListener, which registers its callbacks on this dialog.
        enterPayPasswordDialog = new EnterPayPasswordDialog(this);
        setListener();
        parseScanResult(scanResult);
        // Fingerprint success signs with the stored pay password rather than a typed one. An
        // unavailable sensor clears the preference, so later verification falls back to the
        // password dialog.
        mBiometricManager = new BiometricManager(this, new BiometricManager.OnFingerprintCheckedListener() {
            @Override
            public void onAuthenticationSucceeded() {
                payWithInputPassword(PayUtils.getPayPassword());
            }

            @Override
            public void onFingerprintEnable(boolean isUse) {
                if (!isUse) {
                    ToastUtils.showToast("指纹识别不可用");
                    PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
                }
            }

            @Override
            public void onPasswordVerification() {
                enterPayPasswordDialog.show();
            }
        });
    }

    private EnterPayPasswordDialog enterPayPasswordDialog;

    private void setListener() {
        enterPayPasswordDialog.setListener(new EnterPayPasswordDialog.DialogListener() {
            @Override
            public void onFinish(String password) {
                // The typed password is SHA1-hashed before signing, whereas the fingerprint path
                // passes the stored value as is.
                payWithInputPassword(EncryptUtils.SHA1(password));
            }

            @Override
            public void onCancel() {
                setPayBtnStatus(true);
            }
        });
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until a cancel, a dialog cancel, or a failure that needs no
                // verification turns it back on.
                setPayBtnStatus(false);
                pay();
            }
        });
    }

    private OrderInfo orderInfo;

    private void parseScanResult(String json) {
        // A null parse or blank order id ends the screen, as does an invalid actual fee. Only a
        // valid order reaches the binding, so later pay calls can read orderInfo.
        orderInfo = GsonUtils.json2VO(json, OrderInfo.class);
        Log.i("pay", "--->>>pay11:handler-json:" + GsonUtils.vo2Json(orderInfo));
        if (orderInfo == null || StringUtils.isBlank(orderInfo.getOrder_id())) {
            Toast.makeText(this, R.string.error_pay_scan, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!StringUtils.isValidateMoney(orderInfo.getActual_fee())) {
            Toast.makeText(this, R.string.error_invalidate_money, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.setOrderInfo(orderInfo);
    }

    private void pay() {
        String password = PayUtils.getPayPassword();
        PayByScanRequest payRequest = new PayByScanRequest();
        payRequest.setMember_id(PayUtils.getCardNo());
        payRequest.setOrder_id(orderInfo.getOrder_id());
        payRequest.setNonce_str(PayUtils.getRandom());
        // The sign is computed after member, order and nonce are set, so it covers those fields.
        payRequest.setSign(PayUtils.createSign(payRequest,password));
        request4Https(payRequest, Response.class);
        showLoadingDialog();
    }

    private void payWithInputPassword(String password) {
        PayByPwdRightRequest request = new PayByPwdRightRequest();
        request.setMember_id(PayUtils.getCardNo());
        request.setOrder_id(orderInfo.getOrder_id());
        request.setNonce_str(PayUtils.getRandom());
        request.setSign(PayUtils.createSign(request, password));
        request4Https(request, Response.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Every response for either request is treated as a finished payment. The bill detail is
        // built from the scanned order, not from the response body.
        super.onResponse(request, response);
        Log.i("pay", "--->>>pay11:handler:" + GsonUtils.vo2Json(response));
        PayMessageVO vo = new PayMessageVO();
        // Appending "" turns the actual fee into the string PayMessageVO takes.
        vo.setActual_fee(orderInfo.getActual_fee() + "");
        vo.setOrder_id(orderInfo.getOrder_id());
        vo.setMch_name(orderInfo.getMch_name());
        vo.setDetail(orderInfo.getDetail());
        startActivity(BillDetailActivity.newIntent(this, vo));
        finish();
    }

    @Override
    protected void onFailure(Request request, String errorCode, String msg) {
        // For these two codes the loading dialog is hidden but the pay button stays disabled until
        // verification is cancelled or another failure occurs.
        if ("1".equals(errorCode) ||
                "-2".equals(errorCode)) {
            hiddenLoadingDialog();
            //开启拦截弹窗进行付款
            if (PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false) && mBiometricManager.isFingerprintEnable()) {
                mBiometricManager.startBiometric();
            } else {
                enterPayPasswordDialog.show();
            }
            return;
        }
        // Any other code gets the base handling and re-enables the button.
        super.onFailure(request, errorCode, msg);
        StringUtils.isBlank(msg);
        setPayBtnStatus(true);
    }

    @Override
    protected void onDialogCancel(int callBackCode) {
        setPayBtnStatus(true);
    }

    private void setPayBtnStatus(boolean isCanUse) {
        // The label follows the enabled state: the pay text when usable, the paying text
        // otherwise.
        binding.payBtn.setEnabled(isCanUse);
        binding.payBtn.setText(isCanUse ? R.string.pay : R.string.paying);
    }
}
