/*
 * Lets the current user apply for a member card. It loads card info into the layout, collects a
 * pay password and hands that password to the screen routed by item code 6010. The password is
 * typed into a hidden edit field whose text is mirrored into the visible grid view. Confirmation
 * comes back through ensureCallback, which sends the SHA1 of the password and the chosen
 * no-password amount; the card response then stores the card details, posts RechargeStatusEvent
 * and finishes the activity. Leaving by back or the home button posts CancelOrderEvent.
 */
package cn.telvobex.feparks.function.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayApplyCardLayoutBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.MemberCardInfoRequest;
import cn.telvobex.feparks.model.protocol.MemberCardInfoResponse;
import cn.telvobex.feparks.model.protocol.MemberCardRequest;
import cn.telvobex.feparks.model.protocol.MemberCardResponse;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.password.GridPasswordView;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * 申请会员卡
 */
public class NewApplyCardActivity extends NewBaseFragment<PayApplyCardLayoutBinding> {

    @Override
    public void initFragment() {
        // Shows the apply layout with the current user's park name before the card info request
        // returns.
        setTitle(getString(R.string.apply_card_2));
        hideToolbarLine();
        binding.applyLayout.setVisibility(View.VISIBLE);
        binding.parkName.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());

        setListener();
        // The MemberCardInfoResponse fills the binding; a failure shows the mask's error tip, and
        // its reload sends the same request.
        request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
        // Opens the agreement preview, built from the HTTP client's base URL, as a fixed-title
        // page that cannot be shared.
        binding.showLicense.setOnClickListener(v -> new PRouter.Builder(getContext())
                .setItemCodes(0).setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                .setTitles("园付通许可及服务协议")
                .setShares(false)
                .putData("isFixedTitle", true)
                .go());

        // Opens the keyboard for the password grid as soon as the screen is set up.
        SystemUtils.openSoftInput(getActivity(), binding.payPswView);
    }

    private void setListener() {
        binding.hiddenPayPawView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole hidden field on each change, so the grid always matches what
                // was typed, deletions included.
                binding.payPswView.setPassword(binding.hiddenPayPawView.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.applyBtn.setOnClickListener(v -> {
            try {
                // Checks run in order: empty first, then fewer than six characters; a 4-character
                // entry gets the "less" message.
                if (StringUtils.isBlank(binding.payPswView.getPassWord())) {
                    Toast.makeText(getContext(), R.string.error_pay_password_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (binding.payPswView.getPassWord().length() < 6) {
                    Toast.makeText(getContext(), R.string.error_pay_password_less, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only passes the plain password on to the routed screen; no request is sent here.
                new PRouter.Builder(getContext()).setItemCodes(6010).setTitles("设置免密金额")
                        .setShares(false)
                        .putData("payPassword", binding.payPswView.getPassWord())
                        .go();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while validating or routing is reported as an apply failure
                // instead of escaping the click handler.
                Toast.makeText(getContext(), R.string.error_apply_card_2, Toast.LENGTH_SHORT).show();
            }
        });


        binding.loadingMaskView.setReloadListener(() -> {
            request(new MemberCardInfoRequest(), MemberCardInfoResponse.class);
        });

        // requireNonNull makes a detached fragment fail here with a NullPointerException rather
        // than later.
        binding.closeBtn.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());

        // The button's selected state drives visibility: each tap flips it and the grid's password
        // visibility follows.
        binding.imgShowPsw.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            binding.payPswView.setPasswordVisibility(v.isSelected());
        });
        binding.payPswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                //输完密码后收起键盘
                SystemUtils.closeSoftInputByActivity(getActivity());
            }
        });
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);

        if (response instanceof MemberCardResponse) {
            MemberCardResponse crdResponse = (MemberCardResponse) response;
            // Stores the returned card number with the password as typed, while the request
            // carried only its SHA1.
            PayUtils.savePayInfo(crdResponse.getCardNo(), binding.payPswView.getPassWord());

            hiddenLoadingDialog();
            Toast.makeText(getContext(), R.string.apply_card_ok, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new RechargeStatusEvent());
            // The activity is finished before the ensure overlay is hidden.
            Objects.requireNonNull(getActivity()).finish();
            binding.ensure.setVisibility(View.GONE);
        } else if (response instanceof MemberCardInfoResponse) {
            // Card info only lifts the loading mask and binds the data; it starts nothing else.
            binding.loadingMaskView.showFinishLoad();
            binding.setCard((MemberCardInfoResponse) response);
        }
    }


    private int getAvoidPswAmount() {
        // 50 is the fallback when neither the 100 nor the 200 button is checked; the result is
        // scaled by 100, e.g. choosing 200 gives 20000.
        int amount = 50;
        switch (binding.avoidPswAmount.getCheckedRadioButtonId()) {
            case R.id.avoid_psw_100:
                amount = 100;
                break;
            case R.id.avoid_psw_200:
                amount = 200;
                break;
        }
        return amount * 100;
    }

    @Override
    protected void onFailure(Request request, String errorMessage, String errorDetail) {
        super.onFailure(request, errorMessage, errorDetail);
        if (request instanceof MemberCardInfoRequest) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    /**
     * Receives the re-entered password. Only an exact match with the grid's password sends the
     * card request over HTTPS, closes the keyboard and shows the loading dialog; a mismatch only
     * shows a toast.
     */
    EnsurePasswordFragment.EnsureCallback ensureCallback = new EnsurePasswordFragment.EnsureCallback() {
        @Override
        public void ensurePassword(String password) {
            if (password.equals(binding.payPswView.getPassWord())) {
                MemberCardRequest request = new MemberCardRequest();
                // The request carries the SHA1 of the password, not the password itself; maxpay is
                // the scaled amount as a decimal string.
                request.setPaypassword(EncryptUtils.SHA1(binding.payPswView.getPassWord()));
                request.setMaxpay(getAvoidPswAmount() + "");
                request4Https(request, MemberCardResponse.class);
                SystemUtils.closeSoftInput(getContext(), binding.hiddenPayPawView);
                showLoadingDialog();
            } else {
                Toast.makeText(getContext(), R.string.enter_pay_password_not_same, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void back() {
            // Going back from confirmation only hides the ensure overlay, keeping the entered
            // password.
            binding.ensure.setVisibility(View.GONE);
        }
    };


    @Override
    public void onBackPressed() {
        // Back first closes the ensure overlay if shown, otherwise finishes; CancelOrderEvent is
        // posted in both cases.
        if (binding.ensure.getVisibility() == View.VISIBLE) {
            binding.ensure.setVisibility(View.GONE);
        } else {
            getActivity().finish();
        }
        EventBus.getDefault().post(new CancelOrderEvent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button always finishes and posts CancelOrderEvent, without the overlay
        // check done in onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            EventBus.getDefault().post(new CancelOrderEvent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.pay_apply_card_layout;
    }
}
