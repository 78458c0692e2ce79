/*
 * Lets the user pick one of three password-free payment limits (50, 100 or 200) and then applies
 * for a member card using the pay password passed in from the previous step. Tapping a tier marks
 * that layout and its children as selected, stores it in currentLayout and shows the matching
 * tick. The apply button turns the chosen tier into cents and sends it with the SHA-1 of
 * payPassword. On a MemberCardResponse it saves the card number and password, posts refresh
 * events, finishes the host activity and opens the personal home page.
 */
package cn.telvobex.feparks.function.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayApplyCardNextLayoutBinding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.base.IntentDataVo;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.eventbus.YftRefreshEvent;
import cn.telvobex.feparks.model.protocol.MemberCardRequest;
import cn.telvobex.feparks.model.protocol.MemberCardResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

public class NewApplyCardNextActivity extends NewBaseFragment<PayApplyCardNextLayoutBinding> {

    private IntentDataVo dataVo;
    /**
     * The tier layout the user last selected. It stays null until a tier is tapped, and the apply
     * button checks for that before building a request.
     */
    private LinearLayout currentLayout;
    /**
     * The pay password as received in the fragment bundle. Requests send its SHA-1 hash, while
     * onResponse saves it unchanged.
     */
    private String payPassword;


    @Override
    public void initFragment() {
        // This must be set before the apply button is used, because both request paths hash it.
        payPassword = event.getBundleString("payPassword");
        binding.parkName.setText(UserVOHelper.getInstance().getCurrUserVO().getParkName());
        setClickListener();
    }

    private void setClickListener() {
        // Each tier listener deselects the other two before selecting its own, so only one layout
        // stays selected and currentLayout points at it. The index passed to setSelectShow matches
        // the tick order 1 to 3.
        binding.avoidPsw50.setOnClickListener(view -> {
            setLayoutSelectedBg(binding.avoidPsw50, true);
            setLayoutSelectedBg(binding.avoidPsw100, false);
            setLayoutSelectedBg(binding.avoidPsw200, false);
            setSelectShow(1);
        });

        binding.avoidPsw100.setOnClickListener(view -> {
            setLayoutSelectedBg(binding.avoidPsw50, false);
            setLayoutSelectedBg(binding.avoidPsw100, true);
            setLayoutSelectedBg(binding.avoidPsw200, false);
            setSelectShow(2);
        });

        binding.avoidPsw200.setOnClickListener(view -> {
            setLayoutSelectedBg(binding.avoidPsw50, false);
            setLayoutSelectedBg(binding.avoidPsw100, false);
            setLayoutSelectedBg(binding.avoidPsw200, true);
            setSelectShow(3);
        });

        // Opens the service agreement page at a path under the HTTP client's base URL, with a
        // fixed title and sharing turned off.
        binding.showLicense.setOnClickListener(view -> new PRouter.Builder(getContext())
                .setItemCodes(0)
                .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                .setTitles("园付通许可及服务协议")
                .setShares(false).putData("isFixedTitle", true).go());//跳转到协议界面

        binding.applyBtn.setOnClickListener(view -> {
            try {
                // Without this guard, getAvoidPswAmount would dereference a null currentLayout.
                if (currentLayout == null) {
                    ToastUtils.showToast("请选择免密金额");
                    return;
                }
                MemberCardRequest request = new MemberCardRequest();
                // Any exception while hashing or sending is caught below and shown as a generic
                // apply error toast.
                request.setPaypassword(EncryptUtils.SHA1(payPassword));
                request.setMaxpay(getAvoidPswAmount() + "");
                request4Https(request, MemberCardResponse.class);
                // The loading dialog is hidden only in onResponse, when a MemberCardResponse
                // arrives.
                showLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), R.string.error_apply_card_2, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the selected state on the layout and on every direct child, so each child view can
     * follow the selection. The field is updated only when selecting, so deselect calls leave it
     * pointing at the chosen layout.
     */
    private void setLayoutSelectedBg(LinearLayout currentLayout, boolean isSelected) {
        for (int i = 0; i < currentLayout.getChildCount(); i++) {
            currentLayout.getChildAt(i).setSelected(isSelected);
        }
        currentLayout.setSelected(isSelected);

        if (isSelected) {
            this.currentLayout = currentLayout;
        }
    }

    /**
     * Shows only the tick whose number equals index; any other value hides all three.
     */
    private void setSelectShow(int index) {
        binding.ivSelect1.setVisibility(1 == index ? View.VISIBLE : View.GONE);
        binding.ivSelect2.setVisibility(2 == index ? View.VISIBLE : View.GONE);
        binding.ivSelect3.setVisibility(3 == index ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the selected layout id to a yuan amount and returns it in cents. For example,
     * avoid_psw_100 gives 100 * 100 = 10000, and an unmatched id falls back to 50, giving 5000.
     * currentLayout must not be null here.
     */
    private int getAvoidPswAmount() {
        int maxpay = 50;
        switch (currentLayout.getId()) {
            case R.id.avoid_psw_50:
                maxpay = 50;
                break;
            case R.id.avoid_psw_100:
                maxpay = 100;
                break;
            case R.id.avoid_psw_200:
                maxpay = 200;
                break;

            default:
                break;
        }

        return maxpay * 100;
    }

    EnsurePasswordFragment.EnsureCallback ensureCallback = new EnsurePasswordFragment.EnsureCallback() {
        @Override
        public void back() {

        }

        @Override
        public void ensurePassword(String ensurePSW) {
            // A matching confirmation sends the same request as the apply button; a mismatch only
            // shows a toast.
            if (ensurePSW.equals(payPassword)) {
                MemberCardRequest request = new MemberCardRequest();
                request.setPaypassword(EncryptUtils.SHA1(payPassword));
                request.setMaxpay(getAvoidPswAmount() + "");
                request4Https(request, MemberCardResponse.class);
                showLoadingDialog();
            } else {
                Toast.makeText(getContext(), R.string.enter_pay_password_not_same, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        if (response instanceof MemberCardResponse) {
            // The password saved here is the raw value from the bundle, not the SHA-1 form sent to
            // the server.
            PayUtils.savePayInfo(((MemberCardResponse) response).getCardNo(), payPassword);
            hiddenLoadingDialog();
            Toast.makeText(getContext(), R.string.apply_card_ok, Toast.LENGTH_SHORT).show();
            // The events are posted before the activity finishes and the home page starts, so
            // subscribers can refresh.
            EventBus.getDefault().post(new RechargeStatusEvent());
            EventBus.getDefault().post(new YftRefreshEvent());
            getActivity().finish();
            startActivity(PersonalHomePageActivity.newIntent(getActivity()));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.pay_apply_card_next_layout;
    }


}
