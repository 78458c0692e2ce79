/*
 * Pays a scanned order with the member's card after the user confirms by fingerprint or pay
 * password. onCreate parses the ORDER_INFO JSON into an OrderInfo, finishes on a missing order id
 * or an invalid actual fee, and binds the order to the layout. The pay button disables itself and
 * opens either the biometric check or the password dialog; both routes end in
 * payWithInputPassword, which signs and sends a YFTPayByPwdRequest. A response opens the bill
 * detail page, while a failure offers a recharge route, reopens the password dialog or re-enables
 * the button. Leaving by back or by the toolbar home posts a CancelOrderEvent.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayScanNewResultBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.protocol.pay.YFTPayByPwdRequest;
import cn.telvobex.feparks.model.protocol.pay.YFTPayByPwdResponse;
import cn.telvobex.feparks.model.protocol.pay.YFTPayRequest;
import cn.telvobex.feparks.model.vo.OrderInfo;
import cn.telvobex.feparks.model.vo.PayMessageVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.EnterPayPasswordDialog;
import cn.telvobex.support.view.dialog.CustomDialog;

import de.greenrobot.event.EventBus;

/**
 * 聚合付款码付款详情页面
 */

@ViewType(needCard = true, needLogin = true)
public class YFTPayActivity extends BaseActivity {

    private PayScanNewResultBinding binding;
    private OrderInfo orderInfo;
    /**
     * Optional business detail from the intent, sent as the request's detail only when not blank.
     */
    private String bizInfo;
    private boolean isShowDetail = true;
    /**
     * Created at the end of onCreate; the pay button's listener reads it only when clicked, so it
     * exists by then.
     */
    private BiometricManager mBiometricManager;

    public static final String ORDER_INFO = "ORDER_INFO";
    public static final String BIZ_INFO = "BIZ_INFO";

    public static Intent newIntent(Context context, String orderInfo, String bizInfo) {
        return newIntent(context, orderInfo, bizInfo, true);
    }

    public static Intent newIntent(Context context, String orderInfo, String bizInfo, boolean isShowDetail) {
        Intent intent = new Intent(context, YFTPayActivity.class);
        intent.putExtra(ORDER_INFO, orderInfo);
        intent.putExtra(BIZ_INFO, bizInfo);
        intent.putExtra("is_show_detail", isShowDetail);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_scan_new_result);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.scan_pay));

        // Must be created before setListener, which registers the dialog callbacks on this
        // instance.
        enterPayPasswordDialog = new EnterPayPasswordDialog(this);
        setListener();
        isShowDetail = getIntent().getBooleanExtra("is_show_detail", true);
        orderInfo = GsonUtils.json2VO(getIntent().getStringExtra(ORDER_INFO), OrderInfo.class);
        bizInfo = getIntent().getStringExtra(BIZ_INFO);

        // A null parse result or a blank order id ends the page before any binding, since later
        // steps dereference orderInfo and its order id.
        if (orderInfo == null || StringUtils.isBlank(orderInfo.getOrder_id())) {
            ToastUtils.showToast("无效订单");
            finish();
        } else {
            String actual_fee = orderInfo.getActual_fee();
            // The fee is checked before binding, so the layout only shows an order whose
            // actual_fee passes isValidateMoney.
            if (StringUtils.isValidateMoney(actual_fee)) {
                binding.setOrderInfo(orderInfo);
                // Line counts are only known after layout, so the check is posted to run once the
                // view is measured; if either the order detail or the merchant name wraps to two
                // or more lines, both switch to left gravity.
                binding.orderDetailTv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.orderDetailTv.getLineCount() > 1 || binding.mchNameTv.getLineCount() > 1) {
                            binding.orderDetailTv.setGravity(Gravity.LEFT);
                            binding.mchNameTv.setGravity(Gravity.LEFT);
                        }
                    }
                });
            } else {
                ToastUtils.showToast(R.string.error_invalidate_money);
                finish();
            }
        }

        mBiometricManager = new BiometricManager(this,
                new BiometricManager.OnFingerprintCheckedListener() {
                    @Override
                    public void onPasswordVerification() {
                        // Falls back from the biometric flow to manual password entry.
                        enterPayPasswordDialog.show();
                    }

                    @Override
                    public void onAuthenticationSucceeded() {
                        // A successful fingerprint signs with the stored pay password from
                        // PayUtils instead of a hash of typed input.
                        payWithInputPassword(PayUtils.getPayPassword());
                    }

                    @Override
                    public void onFingerprintEnable(boolean isEnable) {
                        if (!isEnable) {
                            ToastUtils.showToast("指纹识别不可用");
                            // Clearing the preference makes later pay clicks skip the biometric
                            // check and go straight to the password dialog.
                            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
                        }
                    }
                });
    }

    private EnterPayPasswordDialog enterPayPasswordDialog;

    private void setListener() {
        enterPayPasswordDialog.setListener(new EnterPayPasswordDialog.DialogListener() {

            @Override
            public void onFinish(String password) {
                // The typed password is SHA-1 hashed before use as the signing key, the role the
                // stored value plays on the fingerprint path.
                payWithInputPassword(EncryptUtils.SHA1(password));
            }

            @Override
            public void onCancel() {
                // Cancelling the dialog re-enables the button that the click disabled.
                setPayBtnStatus(true);
            }
        });
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so the button ignores taps while an attempt is under way.
                setPayBtnStatus(false);
                // Fingerprint is used only when the user preference is on and the manager reports
                // it available; otherwise the password dialog opens.
                if (PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false)
                        && mBiometricManager.isFingerprintEnable()) {
                    mBiometricManager.startBiometric();
                } else {
                    inputPassword();
                }
            }
        });
    }

    private void inputPassword() {
        enterPayPasswordDialog.show();
    }

    private void pay() {
        String key = PayUtils.getPayPassword();
        YFTPayRequest request = new YFTPayRequest();
        request.setMember_id(PayUtils.getCardNo());
        request.setOrder_id(orderInfo.getOrder_id());
        request.setNonce_str(PayUtils.getRandom());
        request.setSign(PayUtils.createSign(request, key));
        request4Https(request, Response.class);
        showLoadingDialog();
    }

    //输入支付密码支付
    private void payWithInputPassword(String key) {
        YFTPayByPwdRequest request = new YFTPayByPwdRequest();
        request.setMember_id(PayUtils.getCardNo());
        request.setOrder_id(orderInfo.getOrder_id());
        request.setNonce_str(PayUtils.getRandom());
        // A fresh random nonce is drawn for each attempt, and the signature is computed with the
        // given key from the fields set up to this point.
        request.setSign(PayUtils.createSign(request, key));
        if (StringUtils.isNotBlank(bizInfo)) {
            request.setDetail(bizInfo);
        }
        request4Https(request, YFTPayByPwdResponse.class);
        showLoadingDialog();
    }


    @Override
    protected void onResponse(Request request, cn.telvobex.support.http.base.Response response) {
        super.onResponse(request, response);
        // The bill detail page is built from the locally held orderInfo, not from the response
        // body, so it shows the order as bound at creation.
        PayMessageVO payMessage = new PayMessageVO();
        payMessage.setActual_fee(orderInfo.getActual_fee() + "");
        payMessage.setOrder_id(orderInfo.getOrder_id());
        payMessage.setMch_name(orderInfo.getMch_name());
        payMessage.setDetail(orderInfo.getDetail());

        startActivity(BillDetailActivity.newIntent(this, payMessage));
        // Finishing removes the pay page, so going back from the bill detail does not return to a
        // paid order.
        finish();
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);
        if (request instanceof YFTPayByPwdRequest) {
            // When a password payment fails with code "8000", the button is re-enabled and a
            // dialog shows the server message, with a cancel that does nothing and a recharge
            // action routing to item code 603; the return skips the generic handling below.
            if (StringUtils.isEqual("8000", errorCode)) {
                setPayBtnStatus(true);
                new CustomDialog.Builder(this)
                        .setMessage(message)
                        .setNegativeButtonText(
                                getString(R.string.cancel),
                                (dialog, which) -> {
                                }
                        )
                        .setPositiveButtonText("去充值",
                                (dialog, which) -> {
                                    // 去充值
                                    new PRouter.Builder(this)
                                            .setItemCodes(603)
                                            .putData("balance_not_enough", 99)
                                            .go();
                                })
                        .create()
                        .show();
                return;
            }
        }

        // Codes "1" and "-2" reopen the password dialog and leave the button in its disabled
        // paying state for the retry; any other code re-enables it.
        if ("1".equals(errorCode) || "-2".equals(errorCode)) {
            enterPayPasswordDialog.show();
        } else {
            setPayBtnStatus(true);
        }
    }

    @Override
    protected void onDialogCancel(int requestCode) {
        // Any cancelled base-class dialog re-enables the pay button.
        setPayBtnStatus(true);
    }

    /**
     * false shows the paying text and blocks taps; true restores the pay label.
     */
    private void setPayBtnStatus(boolean isEnable) {
        binding.payBtn.setEnabled(isEnable);
        binding.payBtn.setText(isEnable ? R.string.pay : R.string.paying);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super leaves the page so listeners learn the order was abandoned; the
        // toolbar home path posts the same event.
        EventBus.getDefault().post(new CancelOrderEvent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                EventBus.getDefault().post(new CancelOrderEvent());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
