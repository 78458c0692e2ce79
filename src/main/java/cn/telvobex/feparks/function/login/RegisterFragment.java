/*
 * Drives a phone-number registration or password-reset form, chosen by the boolean passed to
 * newInstance. Asking for a verification code starts a countdown on the code button through
 * mHandler. The main button validates the form and asks the server to check the code, and that
 * response leads to either resetPassword or register. register uploads a RegisterRequest inside a
 * FileRequest; onUploadResponse saves the returned user and opens the park list, and a later
 * ParkSelectedEvent moves on to the personal home page. Alongside this, a single location fix
 * fetches nearby parks so the first park's code can go into the registration.
 */
package cn.telvobex.feparks.function.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.RegisterFragmentBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.personalhome.PersonalHomePageActivity;
import cn.telvobex.feparks.function.register.ParkListActivity;
import cn.telvobex.feparks.model.eventbus.NeedAlarmEvent;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.protocol.ForgetPasswordRequest;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.ParksListRequest;
import cn.telvobex.feparks.model.protocol.ParksListResponse;
import cn.telvobex.feparks.model.protocol.RegisterRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.location.Utils;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.CommonUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.RegexUtils;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterFragment extends BaseFragment implements AMapLocationListener {
    private final String TAG = "data ,"+RegisterFragment.class.getSimpleName();
    /**
     * Seconds left on the code button; onResponse resets it to 119 before each countdown, so the
     * 120 here is never shown.
     */
    private int count = 120;
    /**
     * Message what-code for a countdown tick; it is distinct from 0, 1 and 2, which the location
     * messages use.
     */
    public static final int COUNTER_DOWN_TYPE = 1000;
    public static String PHONE_NO_PARAM = "PHONE_NO_PARAM";
    private RegisterFragmentBinding binding;
    private boolean isForgetPwd = false;
    /**
     * First nearby park from the latest ParksListResponse; it stays null if no response arrived or
     * the list was empty, and register then sends an empty park code.
     */
    private ParkVO park;
    private ParksListRequest req;
    private RegisterResponse resp;
    private UserDao userDao;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Runs on the main thread, so location results and countdown ticks may touch the binding views
     * here.
     */
    Handler mHandler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1://定位完成的消息
                    // Sent only by onLocationChanged, which already drops null fixes, so the null
                    // check below is a second guard.
                    AMapLocation c = (AMapLocation) msg.obj;
                    String result = Utils.getLocationStr(c);
                    Log.e("dd", "c=====" + c + "      result=============" + result);
                    if(c!=null){
                        ParksListRequest req = new ParksListRequest();
                        req.setLng(c.getLongitude());
                        req.setLat(c.getLatitude());
                        // Type "1" sends the fix's coordinates; chooseDefaultPark uses type "0"
                        // with no coordinates.
                        req.setRequestType("1");
                        request(req, ParksListResponse.class);
                        // Stopping after the first fix keeps the 1000 ms interval in initOption
                        // from sending a park request every second.
                        stopLocation();
                    }
                    break;
                case 2://停止定位
                    Log.d("dd", "t=====");
                    break;
                case COUNTER_DOWN_TYPE:
                    // Each tick is posted 1 s after the previous one. Starting from 119, the first
                    // tick shows 118 and the tick that reaches 0 re-enables the button, so the
                    // wait is about 119 s.
                    count--;
                    binding.identifyingCodeBt.setText(count + "秒后重新获取");

                    if (count > 0) {
                        Message message = mHandler.obtainMessage(COUNTER_DOWN_TYPE);
                        mHandler.sendMessageDelayed(message, 1000);
                    } else {
                        // Resetting the count here leaves the next countdown starting from the
                        // same value that onResponse also sets.
                        count = 119;
                        binding.identifyingCodeBt.setEnabled(true);
                        binding.identifyingCodeBt.setText("重新获取");
                    }

                    break;
                default:
                    break;
            }

        }

        ;
    };

    /**
     * onCreateView reads "PARAM" with getArguments() and no null check, so the fragment must be
     * built through this method.
     */
    public static RegisterFragment newInstance(boolean isForgetPwd) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAM", isForgetPwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        userDao = new UserDao();
        binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false);
        isForgetPwd = getArguments().getBoolean("PARAM");
        initView();
        // Registration comes after the binding is inflated, because a sticky event that is already
        // posted is delivered at once and ProtocolEvent writes to binding.loginBt.
        EventBus.getDefault().register(this);
        initAMap();
        // The location is requested as soon as the view exists, so park can be filled in before
        // the user finishes the form.
        startLocation();
        return binding.getRoot();
    }

    private void initView() {
        binding.loginBt.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(2)));
        binding.identifyingCodeBt.setBackgroundDrawable(ResourceUtils.createRoundSolidDrawable(ResourceUtils.getPrimeColor(), ScreenUtils.dp2px(2)));
        binding.identifyingCodeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVerifyCode();
            }
        });

        binding.loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateCode();

            }
        });
    }

    /**
     * Sticky, so a "CHOOSE" or "UNCHOOSE" posted before this fragment registered still sets the
     * login button; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ProtocolEvent(String str) {
        if (str.equals("CHOOSE")) {
            binding.loginBt.setEnabled(true);
            binding.loginBt.setBackgroundColor(Color.BLACK);
        } else if (str.equals("UNCHOOSE")) {
            binding.loginBt.setEnabled(false);
            binding.loginBt.setBackgroundColor(Color.GRAY);
        }
    }

    /**
     * Checks run in order and only the first failure is shown, for example an empty code is
     * reported even if the password is also short. Only when every check passes is the code sent
     * to the server; the server's answer arrives in onResponse.
     */
    private void validateCode() {
        String phoneNum = binding.usernameEdt.getText().toString();
        String code = binding.identifyingCodeEt.getText().toString();
        String password = binding.passwordEdt.getText().toString();
        if (StringUtils.isBlank(phoneNum)) {
            ToastUtils.showToast("请输入手机号码！");
        } else if (StringUtils.isBlank(code)) {
            ToastUtils.showToast("请输入验证码！");
        } else if (StringUtils.isMatch(password)) {
            ToastUtils.showToast("请输入正确密码！");
        } else if (password.length() < 8) {
            ToastUtils.showToast("密码必须不少于8位！");
        } else if (RegexUtils.isMatch(".*[^0-9A-Za-z" + "(\\ )(\\~)(\\!)(\\@)(\\#)(\\$)(\\%)(\\^)(\\&)(\\*)(\\()(\\))(\\-)(\\_)(\\+)" + "(\\=)(\\[)(\\])(\\{)(\\})(\\|)(\\\\)(\\;)(\\:)(\\')(\\\")(\\,)" + "(\\.)(\\/)(\\<)(\\>)(\\?)(\\)" + "]+.*" + "", password)) {
            ToastUtils.showToast("密码不能包含非法字符");
        }else if (!checkPassWordRule(password)) {
            ToastUtils.showToast("密码必须包含大写字母、小写字母、数字、特殊字符");
        } else {
            ValidateVerifiCodeRequest checkVerifiCodeRq = new ValidateVerifiCodeRequest();
            checkVerifiCodeRq.setPhoneNo(phoneNum);
            checkVerifiCodeRq.setCode(code);

            if (isForgetPwd) {
                checkVerifiCodeRq.setType(VerifiCodeRequest.TYPE_FORGET_PASSWORD);
            } else {
                checkVerifiCodeRq.setType(VerifiCodeRequest.TYPE_REGISTER);
            }
            showLoadingDialog();
            Log.e(TAG, "validateCode()==>");
            request(checkVerifiCodeRq, Response.class);
        }
    }

    /**
     * Counts four character kinds (digit, lower case, upper case, listed punctuation) and needs
     * all four. For example, "Abcdefg1!" scores 4 and passes, while "abcdefg1" scores 2 and fails.
     */
    private boolean checkPassWordRule(String pswd) {
        if (TextUtils.isEmpty(pswd)) {
            return false;
        } else {
            if (pswd.length() < 8)
                return false;
            else {
                int type = 0;
                if (RegexUtils.isMatch(".*[0-9]+.*", pswd)) {
                    type++;
                }
                if (RegexUtils.isMatch(".*[a-z]+.*", pswd)) {
                    type++;
                }
                if (RegexUtils.isMatch(".*[A-Z]+.*", pswd)) {
                    type++;
                }
                if (RegexUtils.isMatch(".*[" + "(\\ )(\\~)(\\!)(\\@)(\\#)(\\$)(\\%)(\\^)(\\&)(\\*)(\\()" + "(\\))(\\-)(\\_)(\\+)" + "(\\=)(\\[)(\\])(\\{)(\\})(\\|)(\\\\)(\\;)(\\:)(\\')" + "(\\\")(\\,)" + "(\\.)(\\/)(\\<)(\\>)(\\?)(\\)" + "].*", pswd)) {
                    type++;
                }
                return type >= 4;
            }
        }
    }

    /**
     * Sends a signed code request with a random nonce; the countdown starts only in onResponse, so
     * the button stays enabled until the server replies.
     */
    public void getVerifyCode() {
        String phoneNum = binding.usernameEdt.getText().toString();
        if (StringUtils.isBlank(phoneNum)) {
            ToastUtils.showToast("亲，请先输入手机号码哦！");
        } else {
            // Focus moves to the code field right away, so the user can type the code while the
            // request is in flight.
            binding.identifyingCodeEt.setFocusable(true);
            binding.identifyingCodeEt.setFocusableInTouchMode(true);
            binding.identifyingCodeEt.requestFocus();
            VerifiCodeRequest verifiCodeRq = new VerifiCodeRequest();
            verifiCodeRq.setPhoneNo(phoneNum);
            verifiCodeRq.setType(isForgetPwd ? VerifiCodeRequest.TYPE_FORGET_PASSWORD : VerifiCodeRequest.TYPE_REGISTER);
            verifiCodeRq.setNonce_str(PayUtils.getRandom());
            // The sign is computed last, after phone, type and nonce are set, so it covers the
            // finished request.
            verifiCodeRq.setSign(CommonUtils.getSign(getActivity(), verifiCodeRq));
            showLoadingDialog();
            request(verifiCodeRq, Response.class);
        }
    }

    /**
     * 初始化定位
     */
    private void initAMap() {
        // The application context is used, so the client does not hold this fragment's activity.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位监听
        locationClient.setLocationListener(this);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        initOption();
        // initOption must run first, because the options are applied to the client here.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // What-code 0 falls into the default case of mHandler and has no effect.
        mHandler.sendEmptyMessage(0);
    }

    //设置定位参数
    private void initOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(1000);
    }

    /**
     * Passes a non-null fix to mHandler as what-code 1, where the park lookup and stopLocation
     * take place.
     */
    @Override
    public void onLocationChanged(AMapLocation c) {
        if (c != null) {
            Message msg = mHandler.obtainMessage();
            msg.obj = c;
            msg.what = 1;
            mHandler.sendMessage(msg);
        } else {
            Log.e("AmapError", "location Error, location is null");
        }

    }

    /**
     * Handles the answer to the upload started in register. The casts require the FileRequest
     * content to be a RegisterRequest and the response to be a RegisterResponse.
     */
    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();//注册接口的结果
        resp = (RegisterResponse) response;
        RegisterRequest requestContent = (RegisterRequest) request.getRequestContent();
        // Saves the new user as logged in before the park list opens.
        toHomePage(resp);
        Log.e("data", "registerFragment onUploadResponse==>" + resp.getPhone());
        // Passes false to ParkListActivity. Picking a park posts a ParkSelectedEvent, which
        // onEventMainThread turns into the move to the personal home page.
        startActivity(ParkListActivity.newIntent(getActivity(), false));
        ToastUtils.showToast("注册成功，请选择关注的园区");
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        toPersonalHomepage();
    }

    /**
     * Asks for parks with type "0" and no coordinates; the reply goes through the same
     * ParksListRequest branch of onResponse and may set park.
     */
    private void chooseDefaultPark() {
        Log.e("data", " chooseDefaultPark==>");
        req = new ParksListRequest();
        req.setRequestType("0");
        request(req, ParksListResponse.class);
    }

    //注册头像上传，获取返回的ID填到注册接口上面
    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse uploadResult) {

        // Writes the uploaded file's id into the same RegisterRequest carried by the FileRequest,
        // so the header icon goes out with the registration.
        RegisterRequest headerRequest = (RegisterRequest) request.getRequestContent();
        headerRequest.setHeaderIcon(uploadResult.getId());
    }


    //注册
    public void register(String phoneNo) {
        // The RegisterRequest travels as the content of a FileRequest, so the registration is sent
        // by upload rather than request, and its answer arrives in onUploadResponse.
        FileRequest uploadRequest = new FileRequest();
        RegisterRequest req = new RegisterRequest();
        req.setUsername(phoneNo);
        // The password is hashed with the phone number in front of it. For example, phone
        // "13800000000" and password "Abcdefg1!" hash the single string "13800000000Abcdefg1!".
        req.setPassword(EncryptUtils.SHA1(phoneNo + binding.passwordEdt.getText().toString()));
        req.setPhone(phoneNo);
        req.setNickname("");
        // An empty string, not null, is sent when no park is known or its code is blank.
        req.setParkscode(park != null && StringUtils.isNotBlank(park.getParkscode()) ? park.getParkscode() : "");
        //这里上传头像
        uploadRequest.setRequestContent(req);
        upload(uploadRequest, RegisterResponse.class);
        Log.e(TAG,"register==>");
        showLoadingDialog();
    }

    //重置密码
    public void resetPassword(String phoneNo) {
        ForgetPasswordRequest forgetRequest = new ForgetPasswordRequest();
        String password = binding.passwordEdt.getText().toString();
        forgetRequest.setPhoneNo(phoneNo);
        // Uses the same phone-plus-password SHA1 as register, so a reset password hashes the same
        // way as a registered one.
        String newPwd = EncryptUtils.SHA1(phoneNo + password);
        forgetRequest.setNewPassword(newPwd);
        request(forgetRequest, Response.class);
    }

    //请求接口返回结果
    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // One method serves four request kinds and branches on the request's class.
        if (request instanceof ParksListRequest) {
            ParksListResponse rsp = (ParksListResponse) response;
            // Only the first nearby park is kept; an empty or null list leaves park unchanged.
            if (rsp.getNearbyParksList() != null && rsp.getNearbyParksList().size() > 0) {
                park = rsp.getNearbyParksList().get(0);
            }
        } else if (request instanceof VerifiCodeRequest) {
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            // The server message is shown as a toast and the button stays disabled until the
            // countdown ends.
            count = 119;
            binding.identifyingCodeBt.setEnabled(false);
            Message message = mHandler.obtainMessage(COUNTER_DOWN_TYPE);
            mHandler.sendMessageDelayed(message, 1000);
        } else if (request instanceof ValidateVerifiCodeRequest) {//验证码校验接口的结果
            ValidateVerifiCodeRequest req = (ValidateVerifiCodeRequest) request;
            Log.e("data","RegisterFragment request instanceof ValidateVerifiCodeRequest==>" + req.getPhoneNo());
            // The phone number comes from the checked request, not from the edit text, so later
            // edits to the field do not change which account is registered or reset.
            if (isForgetPwd) {
                resetPassword(req.getPhoneNo());//重置密码
            } else {
                Log.e(TAG, "onResponse register==>");

                register(req.getPhoneNo());


            }
        } else if (request instanceof ForgetPasswordRequest) {
            // A finished reset closes the activity whatever message came back.
            hiddenLoadingDialog();
            ToastUtils.showToast(response.getErrorMessage());
            getActivity().finish();
        }
    }


    /**
     * 停止定位
     */
    public void stopLocation() {
        // The client must still exist; it is set to null only in onDestroy.
        locationClient.stopLocation();//停止定位
        mHandler.sendEmptyMessage(2);
    }


    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending countdown and location messages, so none of them run after the fragment
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so sticky events do not reach a fragment
        // without a view.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives a RegisterResponse from onUploadResponse, which must therefore be a LoginResponse.
     * The user record is saved through UserDao and is_trust is kept in preferences.
     */
    private void toHomePage(LoginResponse resp) {
        userDao.saveForLoginSuccess(resp);

        Log.e("data", "is_true==>" + resp.getIs_trust());
        PreferencesUtils.getInstance().putPreferences("is_trust", resp.getIs_trust());
    }

    private void toPersonalHomepage() {
        Log.e(TAG, "toPersonalHomepage==>");
        // Posts NeedAlarmEvent(false) before the home page opens, then finishes the current
        // activity.
        EventBus.getDefault().post(new NeedAlarmEvent(false));
        Intent intent = PersonalHomePageActivity.newIntent(getActivity());
        startActivity(intent);
        getActivity().finish();
    }


}
