/*
 * Runs the fragment where a user applies for a member payment card. It loads the current card info
 * behind a loading mask. A hidden text field collects the six-character pay password and mirrors
 * it into a password view. A radio group picks the no-password limit. On apply, the password is
 * checked and hashed, and a MemberCardRequest is sent with that limit. onResponse handles both the
 * info reply and the apply reply, and onFailure handles a failed info load.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayApplyCardLayoutBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.MemberCardInfoRequest;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.feparks.model.protocol.MemberCardRequest;
import cn.telvobex.feparks.model.protocol.MemberCardResponse;
import cn.telvobex.feparks.utils.AuthenticationUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;

import de.greenrobot.event.EventBus;

public class ApplyCardActivity extends NewBaseFragment<PayApplyCardLayoutBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, ApplyCardActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_apply_card_layout;
    }

    @Override
    public void initFragment() {
        setTitle(getString(R.string.apply_card_2));
        // The keyboard opens on the hidden field so typed digits reach the TextWatcher below,
        // which feeds the visible password view.
        SystemUtils.openSoftInput(getContext(), binding.hiddenPayPawView);
        initView();
        setListener();
        // The loading mask waits until onResponse or onFailure handles this request.
        request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
        // Opens the service agreement page through PRouter, with sharing off and a fixed title.
        binding.showLicense.setOnClickListener(v -> new PRouter.Builder(getContext()).setItemCodes(0).setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq").setTitles("园付通许可及服务协议").setShares(false).putData("isFixedTitle", true).go());
    }


    private void initView() {
        createRadioButtonBgForV5(binding.avoidPsw50);
        createRadioButtonBgForV5(binding.avoidPsw100);
        createRadioButtonBgForV5(binding.avoidPsw200);
        binding.applyBtn.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(3)));
    }

    /**
     * Each button gets a background selector and a text ColorStateList built from white and the
     * prime color, so the text contrasts with the fill in each state.
     */
    public static void createRadioButtonBgForV5(RadioButton button) {
        ColorStateList payItemColor = ResourceUtils.createColorStateList(
                Color.parseColor("#ffffff"),
                ResourceUtils.getPrimeColor());
        button.setBackgroundDrawable(ResourceUtils.createSelector(ResourceUtils.getPrimeColor(), Paint.Style.FILL, 1,
                Color.parseColor("#FFFFFF"), Paint.Style.FILL, ScreenUtils.dp2px(1), ScreenUtils.dp2px(3)));
        button.setTextColor(payItemColor);
    }

    private void setListener() {
        binding.hiddenPayPawView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole hidden-field text on each change, so payPswView always holds
                // exactly what was typed. Later steps read the password only through getPassWord.
                binding.payPswView.setPassword(binding.hiddenPayPawView.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.applyBtn.setOnClickListener(v -> {
            try {
                // Posted on every tap, before any check runs.
                EventBus.getDefault().post(new RechargeStatusEvent());
                // A blank password is rejected first, then one under six characters; for example,
                // "12345" gets the too-short message.
                if (StringUtils.isBlank(binding.payPswView.getPassWord())) {
                    Toast.makeText(getContext(), R.string.error_pay_password_empty, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (binding.payPswView.getPassWord().length() < 6) {
                    Toast.makeText(getContext(), R.string.error_pay_password_less, Toast.LENGTH_SHORT).show();
                    return;
                }
                MemberCardRequest request = new MemberCardRequest();
                // Only the SHA-1 digest goes into the request. The plain value stays in the view
                // for saving after success.
                request.setPaypassword(EncryptUtils.SHA1(binding.payPswView.getPassWord()));
                // Sent as a decimal string, for example "10000" when the 100 option is checked.
                request.setMaxpay(getAvoidPswAmount() + "");
                // After sending, the keyboard closes and a loading dialog shows. The
                // MemberCardResponse branch of onResponse hides it.
                request4Https(request, MemberCardResponse.class);
                SystemUtils.closeSoftInput(getContext(), binding.hiddenPayPawView);
                showLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), R.string.error_apply_card_2, Toast.LENGTH_SHORT).show();
            }
        });

        // A retry sends the same info request again, and the result arrives through onResponse as
        // before.
        binding.loadingMaskView.setReloadListener(() -> request(new MemberCardInfoRequest(), MemberCardInfoResponse.class));
        binding.closeBtn.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        if (response instanceof MemberCardResponse) {
            // Stores the returned card number with the unhashed password, which the view still
            // holds at this point.
            PayUtils.savePayInfo(((MemberCardResponse) response).getCardNo(), binding.payPswView.getPassWord());
            hiddenLoadingDialog();
            Toast.makeText(getContext(), R.string.apply_card_ok, Toast.LENGTH_SHORT).show();
            AuthenticationUtils.doAfterFilter(getActivity());
            EventBus.getDefault().post(new RechargeStatusEvent());
        } else if (response instanceof MemberCardInfoResponse) {
            binding.loadingMaskView.showFinishLoad();
            // The mask is cleared before the card info is bound to the layout.
            binding.setCard((MemberCardInfoResponse) response);
        }
    }

    /**
     * The default of 50 covers the 50 button and also no selection. The result is multiplied by
     * 100: the 200 option gives 20000, and no selection gives 5000.
     */
    private int getAvoidPswAmount() {
        int amount = 50;
        switch (binding.avoidPswAmount.getCheckedRadioButtonId()) {
            case R.id.avoid_psw_100:
                amount = 100;
                break;
            case R.id.avoid_psw_200:
                amount = 200;
        }
        return amount * 100;
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);
        // Only a failed info load shows the mask's error tip. Other failures get only the base
        // class handling.
        if (request instanceof MemberCardInfoRequest) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            StringUtils.isBlank(errorMessage);
        }

    }
}
