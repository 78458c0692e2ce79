/*
 * Payment-code screen that shows a scannable pay token and polls for an order created by scanning
 * it, then completes or confirms that order. After the first token arrives, two self-reposting
 * Handler tasks start: one refreshes the token every REFRESH_PERIOD, the other queries for an
 * unconfirmed order every orderRefreshPeriod. An order with status "1" goes straight to the bill.
 * Status "2" sets isPaying, which halts order polling while the user confirms by fingerprint or
 * password. The signed pay request's response then opens the bill and finishes the activity.
 * onPause stops order polling, and onResume restarts it and refetches a token that has gone stale
 * while in the background.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import cn.telvobex.feep.fingerprint.BiometricManager;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayShowQrCardBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.PayMessageEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.PayByPwdRightRequest;
import cn.telvobex.feparks.model.protocol.PayByPwdRightResponse;
import cn.telvobex.feparks.model.protocol.pay.GetPayTokenRequest;
import cn.telvobex.feparks.model.protocol.pay.GetPayTokenResponse;
import cn.telvobex.feparks.model.protocol.pay.QueryUnCheckOrderRequest;
import cn.telvobex.feparks.model.protocol.pay.QueryUnCheckOrderResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.EnterPayPasswordDialog;
import cn.telvobex.support.view.ShowCodeView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

@ViewType(needCard = true, needLogin = true, needPayPassword = true)
public class ShowQRCardActivity extends NewBaseFragment<PayShowQrCardBinding> implements BiometricManager.OnFingerprintCheckedListener {
    /**
     * Token refresh interval in milliseconds: 1000 * 60 * 2 = 120000, i.e. two minutes.
     */
    public final static int REFRESH_PERIOD = 1000 * 60 * 2;

    /**
     * Becomes true after the first token response. Until then, timers are not started and the
     * flipper does not animate.
     */
    private boolean isInitOk = false;

    private ShowCodeView currCodeView;
    private EnterPayPasswordDialog enterPayPasswordDialog;
    private BiometricManager mBiometricManager;
    //支付标识，当为true时不去获取订单
    private boolean isPaying = false;
    //token和order的刷新定时器
    private Handler handler = new Handler();
    /**
     * Both runnables hold the fragment weakly, so callbacks still queued on the handler do not
     * keep a destroyed screen alive.
     */
    private Runnable refreshTokenRunnable = new RefreshTokenRunnable(this);
    private Runnable checkOrderRunnable = new CheckOrderRunnable(this);

    private int orderRefreshPeriod;//轮循查询订单的间隔，单位毫秒，由preference中配置的秒数换算

    private long lastTokenUpdateTime;//该属性用在刷新token，避免因切后台导致定时器failure
    private QueryUnCheckOrderResponse currOrder;

    public static Intent newIntent(Context context) {
        return new Intent(context, ShowQRCardActivity.class);
    }

    @Override
    public void initFragment() {
        setTitle("付款码");
        // FLAG_SECURE keeps the window holding the payment code out of screenshots and non-secure
        // displays.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // The stored value is in seconds and defaults to 5, so the default poll interval is 5000
        // ms.
        orderRefreshPeriod = PreferencesUtils.getInstance().getPreferences("WAIT_SECOND", 5) * 1000;

        setListener();

        if(SystemUtils.isNetworkAvailable(getActivity())) {
            fetchToken();
        } else {
            // Offline, the cached token is shown only after the code layout's first layout pass.
            // The listener removes itself, so this runs once.
            binding.codeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.codeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    showOfflineToken();
                }
            });
        }

        binding.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
        binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));

        EventBus.getDefault().register(this);

        mBiometricManager = new BiometricManager(getActivity(), this);
    }

    private void setListener() {
        binding.loadingMaskView.setReloadListener(() -> fetchToken());
        binding.rechargeTv.setOnClickListener(view -> new PRouter.Builder(getContext())
                .setItemCodes(603)
                .go());
    }

    private void fetchToken() {
        GetPayTokenRequest request = new GetPayTokenRequest();
        request.setNonce_str(PayUtils.getRandom());
        // The request is signed with the stored pay password and a fresh random nonce.
        request.setSign(PayUtils.createSign(request, PayUtils.getPayPassword()));
        request4HttpsNoLeak(request, GetPayTokenResponse.class);
    }

    private void fetchOrder() {
        // No order query is sent while a payment is being confirmed, so the same order cannot
        // prompt twice.
        if(!isPaying)request4HttpsNoLeak(new QueryUnCheckOrderRequest(), QueryUnCheckOrderResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request instanceof GetPayTokenRequest) {
            onTokenResponse((GetPayTokenResponse) response);
        } else if (request instanceof PayByPwdRightRequest) {
            // Pay succeeded: the order id and advert data from the pay response are merged into
            // the polled order before the bill is shown.
            isPaying = false;
            PayByPwdRightResponse orderResponse = (PayByPwdRightResponse) response;
            currOrder.setOrder_id(orderResponse.getOrder_id());
            currOrder.setAdvert_data(orderResponse.getAdvert_data());
            gotoBillActivity(currOrder);
        } else if (request instanceof QueryUnCheckOrderRequest) {
            onConfirmOrder((QueryUnCheckOrderResponse) response);
        }
    }

    private void onConfirmOrder(QueryUnCheckOrderResponse result){
        // A response without an order id or status means no pending order. Orders arriving while a
        // payment is in progress are also ignored.
        if(StringUtils.isBlank(result.getOrder_id())||StringUtils.isBlank(result.getStatus()))return;
        if(isPaying)return;

        currOrder = result;
        SystemUtils.vibrate();
        // Status "1" is shown as a finished bill. Status "2" needs the user's confirmation. For
        // other statuses the order is recorded and the phone vibrates, but nothing else happens.
        if("1".equals(result.getStatus())) {
            gotoBillActivity(result);
        } else if("2".equals(result.getStatus())){
            isPaying = true;
            showPasswordDialog();
        }
    }

    private void gotoBillActivity(QueryUnCheckOrderResponse result) {
        startActivity(BillDetailActivity.newIntent(getContext(), PayUtils.response2PayMessage(result), true));
        // The QR screen is closed, so returning from the bill does not show a payment code again.
        getActivity().finish();
    }

    private void onTokenResponse(GetPayTokenResponse response) {
        // The first response, online or offline, starts both polling timers and removes the
        // loading mask. Later responses only redraw the code.
        if(!isInitOk){
            distributeOrderTask();
            distributeTokenTask();
            binding.loadingMaskView.showFinishLoad();
        }
        showQR(response.getAccess_token());
        if(!StringUtils.isBlank(response.getBalance()))binding.setAmount(response.getBalance());
        isInitOk = true;
    }

    /**
     * Builds a local response from the offline token, so the offline path reuses the same display
     * logic. Any exception ends in a toast and no code is shown.
     */
    private void showOfflineToken() {
        GetPayTokenResponse response = new GetPayTokenResponse();
        try{
            response.setAccess_token(PayUtils.getOfflineToken());
            onTokenResponse(response);
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("出错了-508");
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        // A failed token fetch falls back to the offline token. Order-query failures are ignored,
        // and the next poll simply retries.
        if (request instanceof GetPayTokenRequest) {
            showOfflineToken();
        } else if (request instanceof PayByPwdRightRequest) {
            onPayFailure(errorCode,message);
        }
    }

    private void onPayFailure(String errorCode, String message){
        hiddenLoadingDialog();
        // Error code "-2" shows the message and reopens the password dialog with isPaying still
        // set. Any other error ends the payment attempt and resumes order polling.
        if("-2".equals(errorCode)){
            ToastUtils.showToast(message);
            showEnterPasswordDialog();
        } else {
            isPaying = false;
            ToastUtils.showToast(message, "支付失败了");
        }
    }

    static class CheckOrderRunnable implements  Runnable {
        private WeakReference<ShowQRCardActivity> weakReference;

        CheckOrderRunnable(ShowQRCardActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ShowQRCardActivity activity = weakReference.get();
            if (null != activity) {
                activity.fetchOrder();
                // Reposting itself after each fetch makes the order poll periodic until the
                // callback is removed in onPause.
                activity.handler.postDelayed(activity.checkOrderRunnable, activity.orderRefreshPeriod);
            }
        }
    }

    static class RefreshTokenRunnable implements  Runnable{
        private WeakReference<ShowQRCardActivity> weakReference;
        RefreshTokenRunnable(ShowQRCardActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ShowQRCardActivity activity = weakReference.get();
            if (null != activity) {
                activity.fetchToken();
                activity.handler.postDelayed(activity.refreshTokenRunnable, REFRESH_PERIOD);
            }
        }
    }

    private void showQR(String token) {
        // The timestamp is updated even for a blank token, and the screen is set to full
        // brightness for scanning.
        lastTokenUpdateTime = DateTimeUtils.getTimestamp();
        SystemUtils.setBrightness(getContext(), 1.0f);
        if(StringUtils.isBlank(token)) {
            Toast.makeText(getContext(), "支付码为空，退出再重来一次吧", Toast.LENGTH_SHORT).show();
            return;
        }
        switchCurrCodeView();
        currCodeView.showCode(token);
        // Before init the first code shows without animation. Afterwards the flipper animates to
        // the newly filled view.
        if(isInitOk)binding.flipper.showNext();
    }

    private void switchCurrCodeView(){
        // Alternates between the two code views: the first call (null) picks codeView1, the next
        // picks codeView2, then back to codeView1, and so on. The old code stays visible while the
        // new one animates in.
        if(null != currCodeView  && currCodeView != binding.codeView2){
            currCodeView = binding.codeView2;
        } else {
            currCodeView = binding.codeView1;
        }
    }

    /**
     * A pay message triggers an immediate order query instead of waiting for the next poll.
     */
    public void onEventMainThread(PayMessageEvent event) {
        fetchOrder();
    }

    public void onEventMainThread(RechargeStatusEvent event){
        getActivity().finish();
    }

    private void showPasswordDialog() {
        // The fingerprint prompt is used only when the user turned it on and the hardware is
        // usable. Otherwise the password dialog is shown.
        boolean isEnable = PreferencesUtils.getInstance().getPreferences("fingerprint_identifier", false) && mBiometricManager.isFingerprintEnable();
        if (isEnable) {
            mBiometricManager.startBiometric();
        } else {
            showEnterPasswordDialog();
        }
    }

    private void showEnterPasswordDialog() {
        enterPayPasswordDialog = new EnterPayPasswordDialog(getActivity());
        enterPayPasswordDialog.setListener(new EnterPayPasswordDialog.DialogListener() {
            @Override
            public void onFinish(String password) {
                // The typed password is SHA-1 hashed and used as the signing key for the pay
                // request.
                payWithInputPassword(EncryptUtils.SHA1(password));
            }

            @Override
            public void onCancel() {
                Log.e("Test","onCancel-------------");
                // Cancelling clears isPaying so order polling resumes.
                isPaying = false;
            }
        });
        enterPayPasswordDialog.show();
        // The order amount is shown in the dialog, which relies on currOrder having been set by
        // onConfirmOrder.
        enterPayPasswordDialog.setOrderInfo(currOrder.getActual_fee());
    }

    private void payWithInputPassword(String password) {
        PayByPwdRightRequest request = new PayByPwdRightRequest();
        request.setMember_id(PayUtils.getCardNo());
        request.setOrder_id(currOrder.getOrder_id());
        request.setNonce_str(PayUtils.getRandom());
        // The order id comes from the last polled order, and the signature uses whichever password
        // value the caller passes.
        request.setSign(PayUtils.createSign(request, password));
        request4HttpsNoLeak(request, PayByPwdRightResponse.class);

        showLoadingDialog();
    }

    private void distributeTokenTask(){
        handler.postDelayed(refreshTokenRunnable, ShowQRCardActivity.REFRESH_PERIOD);
    }

    private void distributeOrderTask(){
        handler.postDelayed(checkOrderRunnable, orderRefreshPeriod);
    }

    /**
     * Removing the pending callback first keeps only one token timer queued.
     */
    private void redistributeTokenTask(){
        cancelTokenTask();
        distributeTokenTask();
    }

    private void cancelTokenTask(){
        handler.removeCallbacks(refreshTokenRunnable);
    }

    private void cancelOrderTask(){
        handler.removeCallbacks(checkOrderRunnable);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Order polling was cancelled in onPause, so it is restarted here. If the token is older
        // than two minutes (for example after three minutes in the background, 180000 > 120000),
        // the token timer is reset and a new token is fetched at once.
        if(isInitOk){
            distributeOrderTask();
            if(DateTimeUtils.getTimestamp() - lastTokenUpdateTime > REFRESH_PERIOD){
                redistributeTokenTask();
                fetchToken();
            }
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        cancelOrderTask();
        mBiometricManager.cancelBiometric();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.enterPayPasswordDialog != null) this.enterPayPasswordDialog = null;
        // The token timer is stopped only here, and the EventBus registration from initFragment is
        // undone.
        cancelTokenTask();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAuthenticationSucceeded() {
        // A fingerprint match signs the pay request with the stored pay password instead of a
        // typed one.
        payWithInputPassword(PayUtils.getPayPassword());
    }

    @Override
    public void onFingerprintEnable(boolean enabled) {
        if (!enabled) {
            ToastUtils.showToast("指纹识别不可用");
            PreferencesUtils.getInstance().putPreferences("fingerprint_identifier", false);
        }
    }

    @Override
    public void onPasswordVerification() {
        showEnterPasswordDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.pay_show_qr_card;
    }

}
