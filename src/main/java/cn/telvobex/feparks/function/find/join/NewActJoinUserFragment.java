/*
 * Lets a user enter a name, phone and note to enroll in an activity, and starts payment when the
 * activity is paid. A tap on the submit button validates the fields and sends an enrollment
 * request with a single joiner. When the stored activity detail marks it as paid, the reply opens
 * a pay-type chooser. Choosing a type sends an order request (Alipay) or a prepay-id request
 * (WeChat), and its reply hands off to PayHelper. EventBus payment events then close the screen or
 * cancel the pending order.
 */
package cn.telvobex.feparks.function.find.join;

import android.support.v4.app.FragmentTransaction;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinFragmentLayoutBinding;
import cn.telvobex.feparks.function.bus.view.PayTypeActChooseFragment;
import cn.telvobex.feparks.function.find.base.ActivityDetailResponse;
import cn.telvobex.feparks.model.protocol.ActivityEnrollRequest;
import cn.telvobex.feparks.function.find.base.ActivityEnrollResponse;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.PayErrorEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.protocol.CheckActiveOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateActiveOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetActivePrepayIdRequest;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.pay.PayHelper;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewActJoinUserFragment extends NewBaseFragment<NewActJoinFragmentLayoutBinding> {

    /**
     * Activity id sent with the enrollment request. Both factories set it; the second reads it
     * from the detail.
     */
    private String id;

    private PayHelper payHelper;
    /**
     * Activity detail bound to the layout. It is null when the fragment is built from an id alone,
     * and the payment branch in onResponse is skipped when it is null.
     */
    private ActivityDetailResponse vo;

    public static NewActJoinUserFragment getInstance(String vo) {
        NewActJoinUserFragment fragment = new NewActJoinUserFragment();
        fragment.setId(vo);
        return fragment;
    }

    /**
     * The detail must be non-null, since its id is read right away.
     */
    public static NewActJoinUserFragment getInstance(ActivityDetailResponse vo) {
        NewActJoinUserFragment fragment = new NewActJoinUserFragment();
        fragment.setVo(vo);
        fragment.setId(vo.getId());
        return fragment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVo(ActivityDetailResponse vo) {
        this.vo = vo;
    }

    @Override
    public int getLayout() {
        return R.layout.new_act_join_fragment_layout;
    }

    @Override
    public void initFragment() {

        addStatusTopMargin(binding.headLayout);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());

        // Registration is needed for the onEventMainThread handlers below, and onDestroyView
        // undoes it. Registering again without that unregister would make EventBus throw.
        EventBus.getDefault().register(this);

        binding.toolbarTitleTv.setText("报名信息");
        binding.toolbarImg.setOnClickListener(v -> getActivity().finish());

        binding.rechargeBtn.setOnClickListener(v -> {

            if (!validateInput()) {
                return;
            }

            // The enroll request takes a list, but this screen always sends exactly one joiner
            // built from the three input fields.
            List<ActivityJoinerVO> activityJoinerVOList = new ArrayList<>();
            activityJoinerVOList.add(getVOFromInput());
            request(activityJoinerVOList);

        });

        binding.setActVo(vo);
        payHelper = new PayHelper(getActivity());
    }

    /**
     * Overlays the chooser on the activity content, so payment selection happens on top of this
     * screen. Here it is opened only from the enroll reply after vo has been checked non-null,
     * which payByType relies on.
     */
    public void showPayTypeChooseView(String money){
        PayTypeActChooseFragment chooseFragment = PayTypeActChooseFragment.newInstance(money);
        chooseFragment.setOnPayTypeChooseListener(new PayTypeActChooseFragment.OnPayTypeChooseListener() {

            @Override
            public void onPayTypeChoose(int payType) {
                payByType(payType);
            }

            @Override
            public void dismiss() {
                // Closing the chooser without paying cancels the order created by enrollment.
                cancelActOrder();
            }
        });
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(android.R.id.content, chooseFragment);
        fragmentTransaction.addToBackStack(null);
        // Adding to the back stack lets Back pop the chooser. commitAllowingStateLoss avoids the
        // exception a plain commit throws after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * 取消订单
     */
    private void cancelActOrder() {

        if (vo == null || StringUtils.isBlank(vo.getId())) {
            return;
        }

        CheckActiveOrderRequest request = new CheckActiveOrderRequest();
        request.setActiveId(vo.getId());

        request(request, Response.class);
    }

    /**
     * Type 1 generates an order whose reply goes to Alipay; type 2 fetches a WeChat prepay id. Any
     * other value sends nothing. The loading dialog shown here is hidden in onResponse.
     */
    private void payByType(int payType) {
        if (payType == 1) {
            //生成订单
            GenerateActiveOrderRequest generateActiveOrderRequest = new GenerateActiveOrderRequest();
            generateActiveOrderRequest.setActiveId(vo.getId());
            request(generateActiveOrderRequest, GenerateOrderResponse.class);
            showLoadingDialog();

        } else if (payType == 2) {
            //微信
            GetActivePrepayIdRequest prepayIdRequest = new GetActivePrepayIdRequest();
            prepayIdRequest.setActiveId(vo.getId());
            request(prepayIdRequest, GetPrepayIdResponse.class);
            showLoadingDialog();
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. For example, a blank
     * name reports the name hint even if the phone is also blank.
     */
    private boolean validateInput() {

        if (StringUtils.isBlank(binding.name.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.name_hint));
            return false;
        }

        String phone = binding.phoneNo.getText().toString().trim();
        if (StringUtils.isBlank(phone)) {
            ToastUtils.showToast(getString(R.string.phone_hint));
            return false;
        }

        if (!CheckUtil.isMobileNO(phone)) {
            ToastUtils.showToast("请填写正确的手机号码");
            return false;
        }
        return true;
    }

    private void request(List<ActivityJoinerVO> activityJoinerVOList) {
        ActivityEnrollRequest enrollRequest = new ActivityEnrollRequest();
        enrollRequest.setActiveId(id + "");
        enrollRequest.setUserinfoList(activityJoinerVOList);
        request(enrollRequest, ActivityEnrollResponse.class);
        // The dialog stays up until the enroll branch of onResponse hides it.
        showLoadingDialog();

    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);

        if (request instanceof ActivityEnrollRequest) {
            hiddenLoadingDialog();
            ActivityEnrollResponse enrollResponse = (ActivityEnrollResponse) response;
            // Saved before branching, so both the paid and the free path keep the entered name and
            // phone.
            savePersonalInfo();

            // For a paid activity the method returns here whether or not a total fee came back.
            // With no fee, nothing is shown and the screen stays open.
            if (vo != null && StringUtils.isEqual("1", vo.getIs_pay())) {
                if (enrollResponse!= null && enrollResponse.getExtra() != null && StringUtils.isNotBlank(enrollResponse.getExtra().getTotal_fee()))
                    showPayTypeChooseView(enrollResponse.getExtra().getTotal_fee());
                return;
            }

            // For a free activity, this shows the server's message, tells listeners the join
            // changed, and closes the screen.
            ToastUtils.showToast(response.getErrorMessage());
            EventBus.getDefault().post(new ActJoinEvent(id, 0));
            getActivity().finish();

        } else if (request instanceof GetActivePrepayIdRequest) {
            //微信支付
            hiddenLoadingDialog();
            GetPrepayIdResponse prepayIdResponse = (GetPrepayIdResponse) response;

            // The ACT_TYPE tag marks this WeChat payment as an activity payment for the shared
            // WeChat result activity.
            payHelper.payForWeChat(prepayIdResponse,WXPayEntryActivity.ACT_TYPE);

        } else if (request instanceof GenerateActiveOrderRequest) {

            hiddenLoadingDialog();
            GenerateOrderResponse generateOrderResponse = (GenerateOrderResponse) response;
            payHelper.payForAli(generateOrderResponse);

        }
    }

    /**
     * Stored under fixed keys as raw, untrimmed text, unlike the trimmed values that validation
     * checks.
     */
    private void savePersonalInfo() {
        PreferencesUtils.getInstance().putPreferences("ACT_USER_NAME", binding.name.getText().toString());
        PreferencesUtils.getInstance().putPreferences("ACT_PHONE", binding.phoneNo.getText().toString());
    }

    private ActivityJoinerVO getVOFromInput() {
        ActivityJoinerVO vo = new ActivityJoinerVO();
        vo.setRealName(binding.name.getText().toString());
        vo.setPhone(binding.phoneNo.getText().toString());
        vo.setDescr(binding.desc.getText().toString());
        return vo;
    }

    /**
     * Only pay types 1 and 2 close the screen; other types are ignored.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        if (event.getPayType() == 2||event.getPayType() == 1) {
            getActivity().finish();
        }
    }

    /**
     * A cancelled order or a payment error both release the pending order through the same cancel
     * request.
     */
    public void onEventMainThread(CancelOrderEvent event) {
        cancelActOrder();
    }
    public void onEventMainThread(PayErrorEvent event) {
        cancelActOrder();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
