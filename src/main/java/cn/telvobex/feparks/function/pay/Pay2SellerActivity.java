/*
 * Handles paying a merchant after its code is scanned. Device and merchant ids come from
 * SellerInfo JSON in the intent and are first sent to a seller check that returns the seller name
 * and goods detail. After the user enters an amount, next() rejects zero values, then starts
 * fingerprint authentication when both the preference and the manager allow it, or otherwise shows
 * the password dialog. Both paths end in pay(), which builds a signed PayByScanRequest in cents. A
 * successful payment opens the bill detail and finishes; a failed seller check shows a reload tip
 * that sends the check again.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayToSellerActivityBinding;
import cn.telvobex.feparks.model.protocol.PayByScanRequest;
import cn.telvobex.feparks.model.protocol.PayByScanResponse;
import cn.telvobex.feparks.model.protocol.pay.CheckSellerDeviceRequest;
import cn.telvobex.feparks.model.protocol.pay.CheckSellerDeviceResponse;
import cn.telvobex.feparks.model.vo.PayMessageVO;
import cn.telvobex.feparks.model.vo.SellerInfo;
import cn.telvobex.feparks.utils.EditViewUtils;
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
import cn.telvobex.support.view.LoadingMaskView;

import com.baidu.mobstat.StatService;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 进入扫码商家码后输入金额的页面
 * 进入扫码商家码界面与收款方确认金额
 */
public class Pay2SellerActivity extends BaseActivity implements EnterPayPasswordDialog.DialogListener {

    /**
     * Intent extra key for the seller JSON; newIntent writes it and onCreate reads it.
     */
    public static final String PRAM = "PRAM";
    private SellerInfo sellerInfo;
    private PayToSellerActivityBinding binding;
    private String sellerName;
    /**
     * Generated once in onCreate, so every pay attempt on this screen sends the same order id.
     */
    private String orderId;

    private BiometricManager mBiometricManager;
    private EnterPayPasswordDialog enterPayPasswordDialog;
    /**
     * goodsDetailName and sellerName stay null until CheckSellerDeviceResponse arrives, and pay()
     * copies them into the request as they are.
     */
    private String goodsDetailName;

    public static Intent newIntent(Context context, String pram) {
        Intent intent = new Intent(context, Pay2SellerActivity.class);
        intent.putExtra(PRAM, pram);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pay_to_seller_activity);
        setupToolbar(binding, true);
        setToolbarTitle("付款");
        // fetchSellerName and pay both dereference sellerInfo, so they depend on this parse
        // producing an object.
        sellerInfo = GsonUtils.json2VO(getIntent().getStringExtra(PRAM), SellerInfo.class);
        orderId = UUID.randomUUID().toString();

        enterPayPasswordDialog = new EnterPayPasswordDialog(this);
        enterPayPasswordDialog.setListener(this);
        setListener();
        fetchSellerName();

        Log.i("pay", "--->>>pay2:seller-json:" + GsonUtils.vo2Json(sellerInfo));

        // On fingerprint success, pay() gets the password stored in PayUtils as is, while the
        // dialog path hashes the typed password itself. If fingerprint is unavailable or
        // cancelled, the flow falls back to the password dialog.
        mBiometricManager = new BiometricManager(this, new BiometricManager.OnFingerprintCheckedListener() {
            @Override
            public void onAuthenticationSucceeded() {
                //指纹识别成功
                pay(PayUtils.getPayPassword());
            }

            @Override
            public void onFingerprintEnable(boolean isEnable) {
                if (!isEnable) {
                    ToastUtils.showToast("指纹识别不可用");
                    // Clearing the preference makes later next() calls skip fingerprint and go
                    // straight to the dialog.
                    PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
                }
            }

            @Override
            public void onPasswordVerification() {
                //开启指纹识别失败或取消后进行输入密码
                enterPayPasswordDialog.show();
            }
        });
        StatService.onEvent(this, "扫码商家码", "进入扫码成功", 1);
    }

    private void setListener() {
        EditViewUtils.setPricePoint(binding.payCount);

        binding.payCount.addTextChangedListener(new TextWatcher() {
            private boolean canEdit = true;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled for any non-empty text except exactly "0". Other zero
                // forms such as "0.00" pass this check and are rejected in next().
                if (s.length() != 0) {
                    binding.payClean.setVisibility(View.VISIBLE);
                    binding.payNext.setBackgroundResource(R.drawable.pay_next_on);
                    binding.payNext.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.payNext.setClickable(true);
                    binding.payNext.setEnabled(true);
                    if ("0".equals(s.toString())) {
                        binding.payNext.setBackgroundResource(R.drawable.pay_next);
                        binding.payNext.setClickable(false);
                        binding.payNext.setEnabled(false);
                        binding.payNext.setTextColor(Color.parseColor("#cacaca"));
                    }
                } else {
                    binding.payClean.setVisibility(View.GONE);
                    binding.payNext.setBackgroundResource(R.drawable.pay_next);
                    binding.payNext.setTextColor(Color.parseColor("#cacaca"));
                    binding.payNext.setClickable(false);
                    binding.payNext.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.payClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.payCount.setText("");
            }
        });


        // After a failed seller check, the reload tip sends the check again.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                fetchSellerName();
            }
        });
    }

    private void fetchSellerName() {
        CheckSellerDeviceRequest request = new CheckSellerDeviceRequest();
        request.setDeviceId(sellerInfo.getDevID());
        request.setSellerId(sellerInfo.getComID());
        request4Https(request, CheckSellerDeviceResponse.class);
    }

    public void next(View view) {
        if (binding.payCount == null || TextUtils.isEmpty(binding.payCount.getText())) {
            return;
        }
        String money = binding.payCount.getText().toString();
        // These literal zero forms clear the field and show a toast. For example, "0.0" is
        // rejected, while "0.01" goes on to payment.
        if ("0".equals(money) || "0.0".equals(money) || "0.00".equals(money) || "0.".equals(money)) {
            ToastUtils.showToast("金额请不要为0,请重新输入");
            binding.payCount.setText("");
            return;
        }
        // Fingerprint is used only when the stored preference is true and the manager reports it
        // enabled; otherwise the password dialog is shown.
        if(PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false) && mBiometricManager.isFingerprintEnable()){
            mBiometricManager.startBiometric();
            return;
        }
        inputPassword();
    }

    private void inputPassword() {
        enterPayPasswordDialog.show();
    }

    public void pay(String password) {
        // With an empty amount field, no request is sent.
        if (binding.payCount != null && ! TextUtils.isEmpty(binding.payCount.getText())) {

            PayByScanRequest request = new PayByScanRequest();
            request.setOrder_id(orderId);
            request.setDevice_id(sellerInfo.getDevID());
            request.setMch_id(sellerInfo.getComID());
            request.setBody(sellerName);
            request.setMember_id(PayUtils.getCardNo());
            request.setDetail(goodsDetailName);
            request.setNonce_str(PayUtils.getRandom());
            // Converts yuan to cents with BigDecimal, so "12.34" becomes 1234. intValue drops any
            // fraction left beyond whole cents.
            request.setTotal_fee(new BigDecimal(binding.payCount.getText().toString()).multiply(new BigDecimal(100)).intValue() + "");
            // The sign is computed after every other field is set, from the filled request and the
            // given password.
            request.setSign(PayUtils.createSign(request, password));
            request4Https(request, PayByScanResponse.class);
            showLoadingDialog();
        }

    }

    @Override
    public void onFinish(String password) {
        // The dialog returns the typed password, which is hashed with SHA-1 before pay(), the same
        // hash form the card application request uses.
        pay(EncryptUtils.SHA1(password));
    }

    @Override
    public void onCancel() {
        //目前没有需要处理的逻辑
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        Log.i("pay", "--->>>pay2:seller:" + request.getClass().getSimpleName());
        if (response instanceof PayByScanResponse) {
            PayByScanRequest req = (PayByScanRequest) request;
            PayByScanResponse respond = (PayByScanResponse) response;
            PayMessageVO messageVO = new PayMessageVO();
            messageVO.setOrder_id(respond.getOrder_id());
            messageVO.setDetail(req.getDetail());
            messageVO.setMch_name(req.getBody());
            // The displayed amount comes from the request's fee in cents, converted back to yuan,
            // not from the response.
            messageVO.setActual_fee(StringUtils.convertFen2Yuan(req.getTotal_fee()));

            startActivity(BillDetailActivity.newIntent(this, messageVO));
            StatService.onEvent(this, "付款成功", "支付成功", 1);
            // Finishing here takes the payment screen off the back stack once the bill detail is
            // shown.
            finish();
        } else if (response instanceof CheckSellerDeviceResponse) {
            CheckSellerDeviceResponse res = (CheckSellerDeviceResponse) response;
            sellerName = res.getSellerName();
            goodsDetailName = res.getDetail();
            // The seller name is shown only after the check succeeds, and the loading mask is then
            // removed.
            binding.sellerName.setText("收款方：" + sellerName);
            binding.loadingMaskView.showFinishLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String statusCode, String errorMessage) {
        super.onFailure(request, statusCode, errorMessage);
        // Only seller-check failures show the reload tip; payment failures get just the superclass
        // handling.
        if (request instanceof CheckSellerDeviceRequest) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

}
