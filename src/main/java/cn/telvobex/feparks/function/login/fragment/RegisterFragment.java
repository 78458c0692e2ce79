/*
 * Runs a phone-number screen that either registers a new account or resets a password, chosen by
 * the boolean argument set in newInstance. getVerifyCode sends a signed code request, and its
 * reply starts a once-per-second countdown on mHandler. validateCode checks the inputs and sends
 * the code for validation; onResponse then calls register (a multipart upload answered in
 * onUploadResponse) or resetPassword. Alongside this, the AMap client's location fix is routed
 * through mHandler to request nearby parks, and the first park found supplies the park code used
 * by register. onDestroy drops pending handler messages and destroys the location client.
 */
package cn.telvobex.feparks.function.login.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.RegisterFragmentBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.model.eventbus.RegisterSuccessEvent;
import cn.telvobex.feparks.model.protocol.ForgetPasswordRequest;
import cn.telvobex.feparks.model.protocol.ParksListRequest;
import cn.telvobex.feparks.model.protocol.ParksListResponse;
import cn.telvobex.feparks.model.protocol.RegisterRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.location.Utils;
import cn.telvobex.support.utils.CommonUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import de.greenrobot.event.EventBus;

public class RegisterFragment extends BaseFragment implements AMapLocationListener {
    public static String PHONE_NO_PARAM = "PHONE_NO_PARAM";
    /**
     * Message code for countdown ticks, kept apart from the codes 0, 1 and 2 that the location
     * flow posts to the same handler.
     */
    public static final int COUNTER_DOWN_TYPE = 1000;
    private RegisterFragmentBinding binding;
    private ParkVO park;
    /**
     * Seconds left on the code button's countdown, decremented once per tick by mHandler.
     */
    private int count = 120;
    /**
     * Read from the "PARAM" argument; it sets the type of both code requests and decides whether a
     * validated code leads to resetPassword or register.
     */
    private boolean isForgetPwd = false;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false);
        // Throws if the fragment was not created through newInstance, because getArguments() would
        // then be null.
        isForgetPwd = getArguments().getBoolean("PARAM");
        initView();
        // initAMap must run before startLocation, which uses the client and option objects it
        // creates.
        initAMap();
        startLocation();
        // Opens the service terms page under a fixed title with sharing turned off.
        binding.showProtocolBtn.setOnClickListener(v -> {
            new PRouter.Builder(getActivity())
                    .setItemCodes(Integer.valueOf(0))
                    .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=1")
                    .setTitles("服务协议条款及隐私政策")
                    .setShares(false)
                    .putData("isFixedTitle", true)
                    .go();
        });
        return binding.getRoot();
    }

    /**
     * Gives both buttons a rounded primary-color background with 2dp corners, and wires the code
     * button to getVerifyCode and the confirm button to validateCode.
     */
    private void initView() {
        binding.loginBt.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(2)));
        binding.identifyingCodeBt.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(2)));
        binding.identifyingCodeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCode();
            }
        });
        binding.loginBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                validateCode();
            }
        });
    }

    /**
     * Passing true puts the screen into forgot-password mode; false means registration.
     */
    public static RegisterFragment newInstance(boolean isParams) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putBoolean("PARAM", isParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 校验验证码
     */
    private void validateCode() {
        String username = binding.usernameEdt.getText().toString();
        String code = binding.identifyingCodeEt.getText().toString();
        String password = binding.passwordEdt.getText().toString();
        if (StringUtils.isBlank(username)) {
            ToastUtils.showToast("请输入手机号码！");
            return;
        }
        if (StringUtils.isBlank(code)) {
            ToastUtils.showToast("请输入验证码！");
            return;
        }
        if (StringUtils.isBlank(password)) {
            ToastUtils.showToast("请输入密码！");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showToast("密码必须大于6位！");
            return;
        }

        ValidateVerifiCodeRequest request = new ValidateVerifiCodeRequest();
        request.setPhoneNo(username);
        request.setCode(code);
        if (isForgetPwd) {
            request.setType(VerifiCodeRequest.TYPE_FORGET_PASSWORD);
        } else {
            request.setType(VerifiCodeRequest.TYPE_REGISTER);
        }
        showLoadingDialog();
        // The reply lands in onResponse, which chains straight into register or resetPassword
        // while this loading dialog stays up.
        request(request, Response.class);
    }


    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        String username = binding.usernameEdt.getText().toString();
        if (StringUtils.isBlank(username)) {
            ToastUtils.showToast("亲，请先输入手机号码哦！");
            return;
        }
        binding.identifyingCodeEt.setFocusable(true);
        binding.identifyingCodeEt.setFocusableInTouchMode(true);
        binding.identifyingCodeEt.requestFocus();

        final VerifiCodeRequest request = new VerifiCodeRequest();
        request.setPhoneNo(username);
        if (isForgetPwd) {
            request.setType(VerifiCodeRequest.TYPE_FORGET_PASSWORD);
        } else {
            request.setType(VerifiCodeRequest.TYPE_REGISTER);
        }
        // The nonce is put on the request before getSign is called, so it is already part of the
        // request being signed.
        request.setNonce_str(PayUtils.getRandom());
        request.setSign(CommonUtils.getSign(getActivity(),request));
        showLoadingDialog();
        // A reply is handled in onResponse, which disables the button and starts the countdown.
        request(request, Response.class);
    }

    /**
     * 初始化定位
     */
    private void initAMap() {
        // Builds the client on the application context, asks for high-accuracy mode, and registers
        // this fragment as the listener that receives fixes.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        locationClient.setLocationListener(this);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Options are completed and handed to the client before startLocation so that they apply
        // to this run.
        initOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // The handler takes no action for message 0.
        mHandler.sendEmptyMessage(0);
    }

    private void initOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        /**
         * 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
         * 注意：只有在高精度模式下的单次定位有效，其他方式无效
         */
        locationOption.setGpsFirst(false);
        // 设置发送定位请求的时间间隔,最小值为1000，如果小于1000，按照1000算
        locationOption.setInterval(1000);
    }


    /**
     * Serves both the countdown and the location flow on one queue, so fixes from the AMap
     * callback and the timer ticks are handled one at a time in the same place.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case COUNTER_DOWN_TYPE:
                    // Each tick decrements, then shows the count, and schedules the next tick
                    // after 1000 ms while the count is still positive. Example: onResponse sets
                    // 119, so the first tick shows 118. When the count reaches 0, it is reset to
                    // 119, the button is re-enabled, and the retry label replaces the "0" text.
                    count--;
                    binding.identifyingCodeBt.setText(count + "秒后重新获取");
                    if (count > 0) {
                        Message retryMessage = mHandler.obtainMessage(COUNTER_DOWN_TYPE);
                        mHandler.sendMessageDelayed(retryMessage, 1000);
                    }else {
                        count = 119;
                        binding.identifyingCodeBt.setEnabled(true);
                        binding.identifyingCodeBt.setText("重新获取");
                    }
                    break;
                case 0:
                    break;
                case 1:
                    // Carries the fix posted by onLocationChanged. Request type "1" asks for
                    // nearby parks, and stopLocation right after means a single fix is enough to
                    // drive the park lookup.
                    AMapLocation returnCityInfo = (AMapLocation) msg.obj;
                    String result = Utils.getLocationStr(returnCityInfo);
                    Log.e("dd", "c=====" + returnCityInfo + "      result=============" + result);
                    if (returnCityInfo != null) {
                        ParksListRequest listRequest = new ParksListRequest();
                        listRequest.setLng(returnCityInfo.getLongitude());
                        listRequest.setLat(returnCityInfo.getLatitude());
                        listRequest.setRequestType("1");
                        request(listRequest, ParksListResponse.class);
                        stopLocation();
                    }
                    break;
                case 2:
                    Log.d("dd", "t=====");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null fixes are only logged; real ones are forwarded as message 1 so that the parks
        // request is issued from mHandler.
        if (aMapLocation != null) {
            Handler handler = mHandler;
            Message msg = handler.obtainMessage();
            msg.obj = aMapLocation;
            msg.what = 1;
            handler.sendMessage(msg);
        } else {
            Log.e("AmapError", "location Error, location is null");
        }
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
        RegisterResponse registerResponse = (RegisterResponse) response;
        RegisterRequest requet = (RegisterRequest) request.getRequestContent();
        EventBus.getDefault().post(new RegisterSuccessEvent(registerResponse));
        startActivity(ParkListActivity.newIntent(getActivity(), false));
        ToastUtils.showToast("注册成功，请选择关注的园区");
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        ((RegisterRequest) request.getRequestContent()).setHeaderIcon(response.getId());
    }

    /**
     * The password is sent as SHA1 of the phone number joined with the typed password. For
     * example, phone "13800000000" and password "abc123" hash "13800000000abc123". The park code
     * is empty when no location or park has been resolved yet.
     */
    public void register(String username) {
        FileRequest request = new FileRequest();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setUsername(username);
        registerRequest.setPassword(EncryptUtils.SHA1(username + binding.passwordEdt.getText().toString()));
        registerRequest.setPhone(username);
        registerRequest.setNickname("");
        registerRequest.setParkscode(park != null && StringUtils.isNotBlank(park.getParkscode()) ? park.getParkscode() : "");
        request.setRequestContent(registerRequest);
        upload(request, RegisterResponse.class);
        showLoadingDialog();
    }

    /**
     * Hashes the new password with the same phone-plus-password SHA1 scheme as register, using the
     * phone number carried by the validated request.
     */
    public void resetPassword(String username) {
        ForgetPasswordRequest request = new ForgetPasswordRequest();
        String newPassword = binding.passwordEdt.getText().toString();
        request.setPhoneNo(binding.usernameEdt.getText().toString());
        request.setNewPassword(EncryptUtils.SHA1(username + newPassword));
        request(request, Response.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Replies are dispatched by the type of the original request; each branch below casts to
        // the matching response type.
        super.onResponse(request, response);
        if (request instanceof ParksListRequest) {
            ParksListResponse parksRequest = (ParksListResponse) response;
            // A null or empty list leaves park unchanged, and the first entry is taken as the
            // nearest one.
            if (parksRequest.getNearbyParksList() != null && parksRequest.getNearbyParksList().size() > 0) {
                park = parksRequest.getNearbyParksList().get(0);
            }
        } else if (request instanceof VerifiCodeRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // Starts the countdown from 119 and keeps the button disabled until the handler counts
            // down to zero.
            count = 119;
            binding.identifyingCodeBt.setEnabled(false);
            Message message = mHandler.obtainMessage(COUNTER_DOWN_TYPE);
            mHandler.sendMessageDelayed(message, 1000);
        } else if (request instanceof ValidateVerifiCodeRequest) {
            // Skips hiding the dialog because a second request follows at once.
            ValidateVerifiCodeRequest req = (ValidateVerifiCodeRequest) request;
            if (isForgetPwd) {
                resetPassword(req.getPhoneNo());
            } else {
                register(req.getPhoneNo());
            }
        } else if (request instanceof ForgetPasswordRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // Closes the host activity once the reset reply arrives.
            getActivity().finish();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Message 2 only writes a log line in the handler.
        locationClient.stopLocation();
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops countdown ticks and pending location messages from
        // touching the binding after destruction; the client is then destroyed and both fields are
        // cleared.
        mHandler.removeCallbacksAndMessages(null);
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
