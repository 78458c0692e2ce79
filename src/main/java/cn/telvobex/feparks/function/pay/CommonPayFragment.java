/*
 * Presents a bottom payment sheet over a dimmed container. It asks the server which pay types the
 * business in the CommonPayVO supports, then either lets the user pick one or, when only one is
 * supported, orders it straight away. Control runs initFragment → requestPayType → onResponse →
 * initView. On the buy button, or automatically, it then runs requestPayOrder → onResponse, which
 * hands the order response to PayHelper and closes. The fields payType and isSupportOnlyOneType
 * are shared across these steps: onClick and initView set payType, and the single-type flag
 * changes how loading and failures are shown. Every exit goes through myPopBackStack, which
 * reports an unpaid close on the EventBus and notifies mListener.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayCommonFragmentBinding;
import cn.telvobex.feparks.model.eventbus.PayErrorEvent;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.model.protocol.pay.CommonPayOrderRequest;
import cn.telvobex.feparks.model.protocol.pay.CommonPayTypeRequest;
import cn.telvobex.feparks.model.protocol.pay.CommonPayTypeResponse;
import cn.telvobex.feparks.model.protocol.pay.YftOrderResponse;
import cn.telvobex.feparks.model.vo.CommonPayVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.pay.PayHelper;
import cn.telvobex.support.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * 通用支付界面
 */
public class CommonPayFragment extends NewBaseFragment<PayCommonFragmentBinding> implements View.OnClickListener {

    /**
     * Passes the order under the "PARAM_1" key, which initFragment reads back; payVO has no other
     * source.
     */
    public static CommonPayFragment newInstance(CommonPayVO payVO) {
        CommonPayFragment fragment = new CommonPayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARAM_1", payVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but sets mListener directly on the instance rather than in
     * the arguments; myPopBackStack calls it with a null view on every close.
     */
    public static CommonPayFragment newInstance(CommonPayVO payVO, View.OnClickListener listener) {
        CommonPayFragment fragment = new CommonPayFragment();
        fragment.mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARAM_1", payVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CommonPayVO payVO;
    private PayHelper payHelper;
    /**
     * Pay type codes used throughout are 1 Ali, 2 wechat, 3 Yft and 4 Ywt; the same number is sent
     * as pay_type and picks the expected response class.
     */
    private int payType = 3; //默认园付通
    /**
     * Set once initView finds exactly one supported type; from then on the loading mask, not a
     * dialog, carries progress and errors.
     */
    private boolean isSupportOnlyOneType = false;
    public View.OnClickListener mListener;

    @Override
    public void initFragment() {
        // Hides any keyboard left open by the screen beneath, using the focused view's window
        // token; nothing is hidden when no view has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        payVO = getArguments().getParcelable("PARAM_1");
        payHelper = new PayHelper(getActivity());

        // The panel slides up from one full own height below while the backdrop fades in;
        // onDestroyView runs the reverse pair.
        binding.panel.startAnimation(createTranslationInAnimation());
        binding.container.startAnimation(createAlphaInAnimation());


        // A no-op listener makes the panel clickable, so taps on it are consumed there and do not
        // reach views behind it.
        binding.panel.setOnClickListener(v -> {
        });

        // Tapping outside the panel, or on the close button, counts as leaving without paying, so
        // a PayErrorEvent is posted.
        binding.container.setOnClickListener(v -> myPopBackStack(false));

        binding.btnClose.setOnClickListener(v -> myPopBackStack(false));

        binding.wechatPayLayout.setOnClickListener(this);
        binding.aliPayLayout.setOnClickListener(this);
        binding.yftPayLayout.setOnClickListener(this);
        binding.ywtPayLayout.setOnClickListener(this);
        binding.buyBtn.setOnClickListener(v -> requestPayOrder());

        // Must come after payVO is assigned, since the request reads its business name; the
        // loading mask's reload retries the same call after a failure.
        requestPayType();

        binding.loadingMaskView.setReloadListener(CommonPayFragment.this::requestPayType);
    }

    // 请求服务器能支持的支付方式
    private void requestPayType() {
        // The answer arrives as a CommonPayTypeResponse in onResponse, which passes the support
        // flags to initView.
        CommonPayTypeRequest request = new CommonPayTypeRequest();
        request.setBusiness_name(payVO.getBusiness_name());
        request(request, CommonPayTypeResponse.class);
    }

    //请求支付订单
    private void requestPayOrder() {
        // Copies the order fields from payVO unchanged; only pay_type comes from the current
        // selection, and both numbers are sent as decimal strings, e.g. payType 3 becomes "3".
        CommonPayOrderRequest request = new CommonPayOrderRequest();
        request.setBody(payVO.getBody());
        request.setBusiness_name(payVO.getBusiness_name());
        request.setOrder_no(payVO.getOrder_no());
        request.setPay_type("" + payType);
        request.setTotal_fee("" + payVO.getTotal_fee());
        request.setNonce_str(payVO.getNonce_str());
        request.setSign(payVO.getSign());
        request.setBiz_info(payVO.getBiz_info());
        // The response class is chosen by payType so onResponse can tell which PayHelper method to
        // call: 2 expects a prepay id, 1 a generated order, 3 a Yft order.
        if (payType == 2) {
            request(request, GetPrepayIdResponse.class);
        } else if (payType == 1) {
            request(request, GenerateOrderResponse.class);
        } else if (payType == 3) {
            request(request, YftOrderResponse.class);
        }

        // In single-type mode the loading mask has not been finished yet, so it still covers the
        // screen and no extra dialog is shown.
        if (!isSupportOnlyOneType) {
            showLoadingDialog();
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Runs for every response type, including the pay-type answer, before dispatching on the
        // response class.
        hiddenLoadingDialog();
        if (response instanceof CommonPayTypeResponse) {
            CommonPayTypeResponse typeResponse = (CommonPayTypeResponse) response;
            // Each flag is true only for the exact string "1"; any other value or null counts as
            // unsupported, because the literal is the receiver of equals.
            initView("1".equals(typeResponse.getIs_support_wechat()),
                    "1".equals(typeResponse.getIs_support_ali()),
                    "1".equals(typeResponse.getIs_support_yft()));

            // When initView has already fired the single order request, the mask stays in its
            // loading state until the order response closes the sheet or onFailure shows the error
            // tip.
            if (!isSupportOnlyOneType) {
                binding.loadingMaskView.showFinishLoad();
            }

        } else if (response instanceof GenerateOrderResponse) {
            GenerateOrderResponse aliOrderResponse = (GenerateOrderResponse) response;
            // Closing with true skips the PayErrorEvent; the payment outcome itself is left to
            // PayHelper.
            payHelper.payForAli(aliOrderResponse);
            myPopBackStack(true);
        } else if (response instanceof GetPrepayIdResponse) {
            GetPrepayIdResponse wechatOrderResponse = (GetPrepayIdResponse) response;

            payHelper.payForWeChat(wechatOrderResponse, WXPayEntryActivity.GENERAL);
            myPopBackStack(true);
        } else if (response instanceof YftOrderResponse) {
            //园付通请求成功，调起支付
            YftOrderResponse yftOrderResponse = (YftOrderResponse) response;
            payHelper.payForYft(yftOrderResponse);
            myPopBackStack(true);
        }
    }

    @Override
    protected void onFailure(Request request, String errorMessage, String errorDetail) {
        super.onFailure(request, errorMessage, errorDetail);
        // Errors for the pay-type call, and any error in single-type mode, go to the mask because
        // no selection panel was made visible in those cases; a failed order in multi-type mode
        // gets only the base class handling.
        if (request instanceof CommonPayTypeRequest || isSupportOnlyOneType) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    /**
     * 初始化view
     *
     * @param isSupportWechat 是否支持微信支付
     * @param isSupportAli    是否支持支付宝支付
     * @param isSupportYft    是否支持园付通支付
     */
    private void initView(boolean isSupportWechat, boolean isSupportAli, boolean isSupportYft) {
        // With nothing supported, the sheet is closed as unpaid before the toast is shown.
        if (!isSupportWechat && !isSupportAli && !isSupportYft) {
            myPopBackStack(false);
            ToastUtils.showToast("未找到可用的支付方式");
            return;
        }

        // Example: (false, true, false) returns 1, so the Ali order is requested at once and the
        // panel is never made visible.
        int isOnly = isOnlySupportOnePayType(isSupportWechat, isSupportAli, isSupportYft);
        if (isOnly != -1) {
            payType = isOnly;
            isSupportOnlyOneType = true;
            //只支持一种支付方式，直接发起支付
            requestPayOrder();
            return;
        }

        binding.panel.setVisibility(View.VISIBLE);
        // total_fee is held in fen and converted to yuan only for display; the order request still
        // sends the raw value.
        binding.totalFeeTv.setText("¥" + StringUtils.convertFen2Yuan(payVO.getTotal_fee()));
        binding.tvOrdersDetail.setText(payVO.getBody());

        if (isSupportWechat) {
            binding.wechatPayLayout.setVisibility(View.VISIBLE);
        }

        if (isSupportAli) {
            binding.aliPayLayout.setVisibility(View.VISIBLE);
        }

        // When Yft is supported, payType keeps its earlier value (3 at start). Otherwise the
        // selection moves through onClick so the check boxes match; this resolves to wechat here,
        // because with Yft unsupported both other types must be supported to reach this point.
        if (isSupportYft) {
            binding.yftPayLayout.setVisibility(View.VISIBLE);
        } else {
            onClick(isSupportWechat ? binding.wechatPayLayout : binding.aliPayLayout);
        }

        //园文通先隐藏
        binding.ywtPayLayout.setVisibility(View.GONE);
    }


    /**
     * Durations in milliseconds, shared by the in and out animations.
     */
    private static final int TRANSLATE_DURATION = 200;
    private static final int ALPHA_DURATION = 300;

    /**
     * Y moves from 1 to 0 in units of the view's own height, i.e. from fully below its resting
     * place up into it.
     */
    private Animation createTranslationInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(TRANSLATE_DURATION);
        return animation;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(ALPHA_DURATION);
        return animation;
    }

    /**
     * Reverse of the entry slide; fillAfter keeps the panel at its moved-out position once the
     * animation ends instead of snapping back.
     */
    private Animation createTranslationOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        animation.setDuration(TRANSLATE_DURATION);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Fades the backdrop from opaque to transparent and, through fillAfter, leaves it transparent.
     */
    private Animation createAlphaOutAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(ALPHA_DURATION);
        animation.setFillAfter(true);
        return animation;
    }


    /**
     * isPaySuccess is true only after an order response was handed to PayHelper; every other close
     * posts PayErrorEvent first. Exceptions from the fragment manager are printed and swallowed,
     * and mListener still runs afterwards with a null view.
     */
    private void myPopBackStack(boolean isPaySuccess) {
        try {
            if (!isPaySuccess) {
                EventBus.getDefault().post(new PayErrorEvent());
            }
            getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mListener != null) {
            mListener.onClick(null);
        }
    }

    @Override
    public void onDestroyView() {
        Log.e("BUG", "onDestroyView=========");
        // Exit animations start before super.onDestroyView, while binding still refers to the
        // views.
        binding.panel.startAnimation(createTranslationOutAnimation());
        binding.container.startAnimation(createAlphaOutAnimation());
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each case sets payType and checks exactly one of the four boxes; ids outside these cases
        // change nothing. initView also calls this method directly.
        switch (v.getId()) {
            case R.id.ali_pay_layout:
                payType = 1;
                binding.checkAli.setChecked(true);
                binding.checkWechat.setChecked(false);
                binding.checkYft.setChecked(false);
                binding.checkYwt.setChecked(false);
                break;
            case R.id.wechat_pay_layout:
                payType = 2;
                binding.checkWechat.setChecked(true);
                binding.checkAli.setChecked(false);
                binding.checkYft.setChecked(false);
                binding.checkYwt.setChecked(false);
                break;
            case R.id.yft_pay_layout:
                payType = 3;
                binding.checkYft.setChecked(true);
                binding.checkWechat.setChecked(false);
                binding.checkAli.setChecked(false);
                binding.checkYwt.setChecked(false);
                break;
            case R.id.ywt_pay_layout:
                payType = 4;
                binding.checkYwt.setChecked(true);
                binding.checkWechat.setChecked(false);
                binding.checkAli.setChecked(false);
                binding.checkYft.setChecked(false);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.pay_common_fragment;
    }


    /**
     * 是否只支持一种支付方式
     *
     * @param isSupportWechat 是否支持微信支付
     * @param isSupportAli    是否支持支付宝支付
     * @param isSupportYft    是否支持园付通支付
     * @return 返回 -1 表示支持多种，否则表示只支持其中一种, 返回对应的payType
     */
    public int isOnlySupportOnePayType(boolean isSupportWechat, boolean isSupportAli, boolean isSupportYft) {
        // Each branch needs one flag true and the other two false; two or three true, or all
        // false, fall through to -1. Example: (true, false, false) returns 2.
        if (isSupportYft && !isSupportWechat && !isSupportAli) {
            //支持园付通 且 不支持微信和支付宝 返回园付通
            return 3;
        } else if (isSupportWechat && !isSupportAli && !isSupportYft) {
            //支持微信 且 不支持支付宝和园付通 返回微信
            return 2;
        } else if (isSupportAli && !isSupportWechat && !isSupportYft) {
            //支持支付宝 且 不支持微信和园付通 返回支付宝
            return 1;
        }
        return -1;
    }

}
