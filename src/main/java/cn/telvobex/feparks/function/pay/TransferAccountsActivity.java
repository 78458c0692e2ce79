/*
 * Collects a payee phone number and starts the username check for a transfer. A text watcher swaps
 * the right-hand icon between a history button and a clear button, and restyles the next button as
 * the field fills or empties. The icon either opens the history list for a result or clears the
 * field, depending on the shared showHistory flag. A number picked from history comes back through
 * onActivityResult and is written into the field, which runs the watcher again. The screen is
 * registered on EventBus from onCreate until onDestroy so that a payment-success event closes it.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TransferAccountsActivityBinding;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameRequest;
import cn.telvobex.feparks.model.protocol.pay.CheckUserNameResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.ConfirmDialog;

import de.greenrobot.event.EventBus;

/**
 * 转账---输入手机号码
 */
public class TransferAccountsActivity extends BaseActivity {
    private TransferAccountsActivityBinding binding;
    /**
     * True while the phone field is empty, and it decides whether an icon click opens history or
     * clears the text. It starts true to match the empty field on launch.
     */
    private boolean showHistory = true;
    /**
     * Passed as the request code for the history list; onActivityResult does not check it.
     */
    private int requestCode = 0;
    /**
     * Extra key under which the history list returns the selected number.
     */
    public static final String CHOISENO = "choiseNo";

    public static Intent newIntent(Context context) {
        return new Intent(context, TransferAccountsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transfer_accounts_activity);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.pay_transferAccount));
        setListener();
        // This registration must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setListener() {
        binding.phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text makes the icon show history and open the list on click; any text
                // turns it into a clear button.
                if (charSequence.length() == 0) {
                    showHistory = true;
                    binding.phonelist.setBackgroundResource(R.drawable.transfer_his);
                } else {
                    showHistory = false;
                    binding.phonelist.setBackgroundResource(R.drawable.clean);
                }

                // With input, the next button gets the app's primary colour with 2dp rounded
                // corners and white text; without input, it gets the grey default drawable.
                if (charSequence.length() > 0) {
                    binding.payNext.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(2)));
                    binding.payNext.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.payNext.setBackgroundResource(R.drawable.pay_next);
                    binding.payNext.setTextColor(Color.parseColor("#cacaca"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.phonelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHistory) {
                    startActivityForResult(TransferAccountsHistoryList2Activity.newIntent(TransferAccountsActivity.this), requestCode);
                } else binding.phoneNo.setText("");
            }
        });
    }

    /**
     * Takes a View so that it can act as a click handler.
     */
    public void transfer(View view) {
        String phoneNo = binding.phoneNo.getText().toString();
        // Blank input, including whitespace only, shows a toast and sends no request.
        if (StringUtils.isBlank(phoneNo)) {
            ToastUtils.showToast(getString(R.string.pay_no_phoneNo));
            return;
        }

        CheckUserNameRequest request = new CheckUserNameRequest();
        request.setUsername(binding.phoneNo.getText().toString());
        request4Https(request, CheckUserNameResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        CheckUserNameResponse object = (CheckUserNameResponse) response;
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);
        ConfirmDialog dialog = new ConfirmDialog(this);
        // Error code "-100" shows a confirm dialog and "-101" shows a toast; the server message is
        // then toasted in every case.
        if ("-100".equals(errorCode)) {
            dialog.show("您的卡已被冻结,请联系管理员!");
        } else if ("-101".equals(errorCode)) {
            ToastUtils.showToast("对方的卡已被冻结,无法转账!");
        }
        ToastUtils.showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return carries the chosen number, and setting it triggers the text
        // watcher so the icon and button restyle.
        if (resultCode == RESULT_OK) {
            binding.phoneNo.setText(data.getStringExtra(CHOISENO));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus calls this on the main thread whenever a PaySuccessEvent is posted, and it closes
     * this screen.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
