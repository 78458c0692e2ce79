/*
 * Shows a transfer form for one payee and carries the payment through confirmation, authentication
 * and the transfer request. The payee comes either as a ready CheckUserNameResponse extra or as
 * QR-code JSON. In the QR case a username check is sent, and its response fills mResp and the
 * header. The pay button runs nextCheck, which validates the amount and opens an order dialog;
 * paying from that dialog starts fingerprint authentication when enabled, or a password dialog
 * otherwise. Both paths end in transfer, which builds a signed request in cents, and onResponse
 * routes the two request types and opens the success screen.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TransferAccountsDetailNewActivityBinding;
import cn.telvobex.feparks.function.pay.bean.CollectionInfoQRCode;
import cn.telvobex.feparks.function.pay.dialog.OrderListener;
import cn.telvobex.feparks.function.pay.dialog.TransterOrderDialogFragment;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameRequest;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameResponse;
import cn.telvobex.feparks.model.protocol.pay.TransferAccountsRequest;
import cn.telvobex.feparks.model.protocol.pay.TransferAccountsResponse;
import cn.telvobex.feparks.utils.EditViewUtils;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.AESCipher;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.EnterPayPasswordFragmnetDialog;

import java.math.BigDecimal;

/**
 * 转账
 */
public class TransferAccountsDetailNewActivity extends NewBaseActivity<TransferAccountsDetailNewActivityBinding> {

    /**
     * Extra key for a payee that is already checked, used by the first newIntent.
     */
    public static final String CHECK_USERNAME = "CHECK_USERNAME";//对方账户信息
    /**
     * Extra key for the raw QR collection JSON, used by the second newIntent.
     */
    public static final String COLLECTION_INFO = "COLLECTION_INFO";//二维码收款信息
    /**
     * Payee details, taken from the intent or replaced by the username-check response; nextCheck
     * refuses to continue while this is null, and transfer reads it.
     */
    private CheckUserNameResponse mResp;
    private EnterPayPasswordFragmnetDialog mDialog;
    private BiometricManager mBiometricManager;
    private String result;
    /**
     * Non-null only on the QR path; it then adds a collect remark to the transfer.
     */
    private CollectionInfoQRCode infoQRCode;//二维码收款信息
    /**
     * Kept so that onResume can dismiss the order dialog when this screen resumes.
     */
    private TransterOrderDialogFragment dialogFragment;

    public static Intent newIntent(Context context, CheckUserNameResponse checkUserNameResponse) {
        Intent intent = new Intent(context, TransferAccountsDetailNewActivity.class);
        intent.putExtra(CHECK_USERNAME, checkUserNameResponse);
        return intent;
    }

    public static Intent newIntent(Context context, String info) {
        Intent intent = new Intent(context, TransferAccountsDetailNewActivity.class);
        intent.putExtra(COLLECTION_INFO, info);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.transfer_accounts_detail_new_activity;
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.pay_transfer_detail));
        mResp = getIntent().getParcelableExtra(CHECK_USERNAME);
        result = getIntent().getStringExtra(COLLECTION_INFO);
        infoQRCode = GsonUtils.json2VO(result, CollectionInfoQRCode.class);
        // The pay button starts disabled until the amount field has text.
        binding.payNext.setEnabled(false);
        binding.payNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_bg_blue_btn_unable));
        binding.tvBalance.setText("¥" + PayUtils.getBalance() + "元");
        if (mResp != null) {
            binding.setHeadUrl(mResp.getTo_userimage());
            binding.tvUserName.setText(mResp.getTo_nickname());
            binding.tvPhone.setText(mResp.getTo_username());
        }
        if (infoQRCode != null) {
            CheckUserNameRequest request = new CheckUserNameRequest();
            try {
                // The payee phone in the QR code is AES-decrypted before use. If decryption
                // throws, the trace is printed and the request is still sent without a username
                // set.
                request.setUsername(AESCipher.aesDecryptString(infoQRCode.getCollectPhone(), "AES_KEY_PLACEHOLDER"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            request4Https(request, CheckUserNameResponse.class);
            showLoadingDialog();
            // A nonzero fixed amount is written into the field and locked, and the button is
            // enabled; an amount of 0 leaves the field for the user to fill.
            if (infoQRCode.getCollectAmount() != 0) {
                binding.payCount.setText(infoQRCode.getCollectAmount() + "");
                binding.payCount.setEnabled(false);
                binding.payNext.setEnabled(true);
                binding.payNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_layout_btn_bg));
            }
        }
        setListener();

        // 指纹识别
        mBiometricManager = new BiometricManager(this, new BiometricManager.OnFingerprintCheckedListener() {
            @Override
            public void onFingerprintEnable(boolean isSupport) {
                if (!isSupport) {
                    ToastUtils.showToast("指纹识别不可用");
                    // Unsupported hardware switches off the stored fingerprint preference, so
                    // later payments in nextCheck use the password dialog.
                    PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
                }
            }

            @Override
            public void onPasswordVerification() {// 密码验证
                inputPassword();
            }

            @Override
            public void onAuthenticationSucceeded() {
                // A successful fingerprint signs the transfer with the stored pay password instead
                // of prompting for one.
                transfer(PayUtils.getPayPassword());
            }
        });
    }

    private void setListener() {
        EditViewUtils.setPricePoint(binding.payCount);
        binding.payNext.setOnClickListener(v -> {
            String money = binding.payCount.getText().toString();
            // A blank amount only shows a toast, and nextCheck is not reached.
            if (StringUtils.isBlank(money)) {
                ToastUtils.showToast(getString(R.string.pay_no_transfer_account_count));
                return;
            }
            nextCheck();
        });
        binding.payCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text enables the button and puts the amount in its label, as in "¥12.5
                // 确认转账". When the text is exactly "0", the earlier label is kept.
                if (!TextUtils.isEmpty(charSequence)) {
                    binding.payNext.setEnabled(true);
                    binding.payNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_layout_btn_bg));
                    if (!TextUtils.isEmpty(binding.payCount.getText().toString()) && !TextUtils.equals(binding.payCount.getText().toString(), "0")) {
                        binding.payNext.setText("¥" + binding.payCount.getText().toString() + " " + "确认转账");
                    }
                } else {
                    binding.payNext.setEnabled(false);
                    binding.payNext.setText("确认转账");
                    binding.payNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.my_bg_blue_btn_unable));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is read again on each resume so that it is current after returning from
        // other screens.
        binding.tvBalance.setText("¥" + PayUtils.getBalance() + "元");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private void nextCheck() {
        // No payee is known, for example when the QR username check has not answered yet.
        if (mResp == null) {
            ToastUtils.showToast("对方账户不存在");
            return;
        }
        // An amount above the payee's maximum, compared as floats (600 > 500), is refused. If
        // either value fails to parse, the trace is printed and the limit check is skipped.
        if (StringUtils.isNotBlank(mResp.getMax_transfer_amount())) {
            try {
                if (Float.parseFloat(binding.payCount.getText().toString()) > Float.parseFloat(mResp.getMax_transfer_amount())) {
                    ToastUtils.showToast("超过转账额度");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String amout = binding.payCount.getText().toString();
        // Only the literal strings 0, 0.0, 0.00 and 0. count as zero; these clear the field with a
        // toast, and any other amount opens the order dialog.
        if (!"0".equals(amout) && !"0.0".equals(amout) && !"0.00".equals(amout) && !"0.".equals(amout)) {
            if (mResp == null) {
                ToastUtils.showToast("出错了，请重试");
                return;
            }
            dialogFragment = TransterOrderDialogFragment.Companion.newInstance(amout, binding.payMes.getText().toString());
            dialogFragment.setListener(new OrderListener() {
                @Override
                public void pay() {
                    // Fingerprint is used only when the saved preference is on and the manager
                    // reports it enabled; every other case opens the password dialog.
                    if (PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false) && mBiometricManager.isFingerprintEnable()){
                        mBiometricManager.startBiometric();
                    }else {
                        inputPassword();
                    }
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "transterorderdialog");
            return;
        }
        ToastUtils.showToast("金额请不要为0,请重新输入");
        binding.payCount.setText("");
    }

    private void inputPassword() {
        mDialog = new EnterPayPasswordFragmnetDialog()
                .setOrderInfo(StringUtils.getAmount(binding.payCount.getText().toString()))
                .setListener(new EnterPayPasswordFragmnetDialog.DialogListener() {
                    @Override
                    public void onFinish(String password) {
                        // The typed password is SHA-1 hashed before it goes into the signature.
                        transfer(EncryptUtils.SHA1(password));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        mDialog.show(getSupportFragmentManager(), "transfer");
    }

    private void transfer(String password) {
        TransferAccountsRequest request = new TransferAccountsRequest();
        request.setTo_userid(mResp.getTo_userid());
        request.setTo_username(mResp.getTo_username());
        request.setTo_card_no(mResp.getTo_card_no());
        // The amount is converted to cents: "12.34" × 100 = 1234. intValue drops any fraction, so
        // "1.005" becomes 100.
        BigDecimal totalFee = new BigDecimal(binding.payCount.getText().toString()).multiply(new BigDecimal(100));
        request.setTotal_fee(totalFee.intValue() + "");
        request.setMark(binding.payMes.getText().toString());
        // A collect remark is set only for QR transfers, and the literal "collectRemark" is used
        // when the code carries none.
        if (infoQRCode != null) {
            if (StringUtils.isNotBlank(infoQRCode.getCollectRemark())) {
                request.setCollectRemark(infoQRCode.getCollectRemark());
            } else {
                request.setCollectRemark("collectRemark");
            }
        }

        // The signature is computed over the filled request and the password, so every field must
        // be set before this line.
        request.setSign(PayUtils.createSign(request, password));

        request4Https(request, TransferAccountsResponse.class);
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // The loading dialog shown for either request type is hidden first.
        hiddenLoadingDialog();
        if (request instanceof CheckUserNameRequest) {
            // The checked payee replaces any payee taken from the intent.
            mResp = (CheckUserNameResponse) response;
            if (mResp != null) {
                binding.setHeadUrl(mResp.getTo_userimage());
                binding.tvUserName.setText(mResp.getTo_nickname());
                binding.tvPhone.setText(mResp.getTo_username());
            }
        } else if (request instanceof TransferAccountsRequest) {
            TransferAccountsResponse response1 = (TransferAccountsResponse) response;
            // A missing payee, response or total fee opens the success screen with the false flag.
            // Otherwise the screen receives the transfer number, the fee, "card(nickname)" and the
            // note.
            if (mResp == null || response1 == null || TextUtils.isEmpty(response1.getTotal_fee())) {
                startActivity(TransferAccountsSuccessActivity.newIntent(this, false));
            } else {
                startActivity(TransferAccountsSuccessActivity.newIntent(this, response1.getTransfer_no(),
                        response1.getTotal_fee(), mResp.getTo_card_no() + "(" + mResp.getTo_nickname() + ")", binding.payMes.getText().toString()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The password dialog is dismissed and released when the screen is destroyed.
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
