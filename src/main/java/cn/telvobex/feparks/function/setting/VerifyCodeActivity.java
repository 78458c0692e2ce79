/*
 * Asks the server to send a verification code to the current user's phone, checks the code the
 * user types, and then opens a follow-up screen chosen by the type code in the launching intent.
 * onCreate reads the intent extras, starts the 60-second resend countdown and requests a code at
 * once. The input widget calls validCode once four characters are entered. Both requests go
 * through the base class's request method and come back in onResponse or onFailure, which clear
 * the isLoading guard that blocks a second validation while one is pending. Leaving by back or by
 * the toolbar home button posts a CancelOrderEvent on the default EventBus.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActVerifyCodeBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.ForgetPayPwdActivity;
import cn.telvobex.feparks.function.setting.lock.LockSettingActivity;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.CommonUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.widget.VerifiCodeInputListener;

import de.greenrobot.event.EventBus;

public class VerifyCodeActivity extends BaseActivity {
    /**
     * Set when a completed code is submitted and cleared in onResponse and onFailure; while it is
     * true, further inputComplete callbacks are ignored.
     */
    private boolean isLoading;
    private ActVerifyCodeBinding binding;
    /**
     * The last completed input, stored by the input listener and read by validCode.
     */
    private String code;
    /**
     * Current user taken once in onCreate; its phone is shown on screen and sent in both requests.
     */
    private UserVO userDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_verify_code);
        setupToolbar(binding, true);
        // Null when the activity was started through the two-argument newIntent, which puts no
        // title extra.
        title = getIntent().getStringExtra(TITLE);
        setToolbarTitle(title);
        userDao = UserVOHelper.getInstance().getCurrUserVO();
        initView();
        // The countdown starts together with the first automatic request, so the resend link is
        // hidden from the moment the screen opens.
        startWaitResult();

        // Read before getVerifyCode because the request carries it; onResponse also uses it to
        // pick the next screen.
        typeCode = getIntent().getStringExtra(TYPE_CODE);
        tpye = getIntent().getStringExtra(TYPE);
        getVerifyCode();
        setListener();
    }

    private void initView() {
        binding.phone.setText(userDao.getPhone());
    }

    private void setListener() {
        // 重新获取验证码
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so a quick second tap cannot send another request before
                // startWaitResult hides the link.
                binding.tvSwitch.setEnabled(false);
                getVerifyCode();
                startWaitResult();
            }
        });
        // Caps the input at four characters, the same length at which the completion listener
        // fires.
        binding.codeInput.setMaxLength(4, false);
        // 输入满四位验证码后自动校验
        binding.codeInput.setListener(new VerifiCodeInputListener() {
            @Override
            public void inputComplete(String code) {
                // Drops a completion that arrives while a validation is still pending.
                if (isLoading) return;
                isLoading = true;
                VerifyCodeActivity.this.code = code;
                validCode();
            }
        });
    }

    private void getVerifyCode() {
        VerifiCodeRequest request = new VerifiCodeRequest();

        request.setPhoneNo(userDao.getPhone());
        request.setType(typeCode);
        request.setNonce_str(PayUtils.getRandom());
        // The sign is computed after the phone, type and nonce are set, so those values are in
        // place when getSign reads the request.
        request.setSign(CommonUtils.getSign(this, request));
        showLoadingDialog();
        request(request, Response.class);
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);
        // Clearing the guard here lets the user enter the code again after a failed request.
        isLoading = false;
    }

    private void validCode() {
        // Returns before any request is built when the stored code is blank.
        if (StringUtils.isBlank(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        ValidateVerifiCodeRequest request = new ValidateVerifiCodeRequest();
        request.setPhoneNo(userDao.getPhone());
        request.setCode(code);
        request.setType(typeCode);
        request(request, Response.class);
        showLoadingDialog();
    }

    /**
     * 等待重新获取
     */
    private int curTime = 0;
    private final int maxTime = 60;
    private Handler mHandler = new Handler();

    private void startWaitResult() {
        binding.tvSwitch.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.VISIBLE);
        postDelayed();
    }

    private void postDelayed() {
        // Removing first keeps at most one tick pending, so a second startWaitResult call does not
        // make the countdown run twice as fast.
        mHandler.removeCallbacks(waitRunnable);
        mHandler.postDelayed(waitRunnable, 1_000);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the runnable cannot touch the binding after the activity is
        // destroyed.
        mHandler.removeCallbacks(waitRunnable);
        super.onDestroy();
    }

    private Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds one second. After the first tick the label reads 59s. On the 60th
            // tick the resend link comes back, the label resets to 60s and curTime returns to 0,
            // so the next countdown starts full.
            curTime++;
            if (curTime >= maxTime) {
                binding.tvSwitch.setVisibility(View.VISIBLE);
                binding.tvSwitch.setEnabled(true);
                binding.tvTime.setVisibility(View.GONE);
                binding.tvTime.setText(maxTime + "s");
                curTime = 0;
            } else {
                binding.tvTime.setText(maxTime - curTime + "s");
                postDelayed();
            }
        }
    };

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        isLoading = false;
        // A send-code response only shows the server's message; the user stays on this screen.
        if (request instanceof VerifiCodeRequest) {
            ToastUtils.showToast(response.getErrorMessage());
        } else if (request instanceof ValidateVerifiCodeRequest) {
            // The next screen depends on typeCode. Only the pay-password branch finishes this
            // activity, and it passes the validated code on to the next screen.
            if (typeCode.equals(VerifiCodeRequest.TYPE_FORGET_PASSWORD)) {
                startActivity(ForgetPswActivity.newIntent(this));
            } else if (typeCode.equals(VerifiCodeRequest.TYPE_CURRENCY)) {
                // A type extra of "1" routes through PRouter with item code 601 and an extra of
                // "1"; any other value, including null, opens the lock settings.
                if("1".equals(tpye)){
                    new PRouter.Builder(this).setItemCodes(601).putData("1", "1").go();
                }else {
                    LockSettingActivity.start(this);
                }
            } else if (typeCode.equals(VerifiCodeRequest.TYPE_FORGET_PAY_PASSWORD)) {
                startActivity(ForgetPayPwdActivity.newIntent(this,
                        ((ValidateVerifiCodeRequest) request).getCode()));
                finish();
            } else {
                // Any type code not matched above opens the login-password screen.
                startActivity(LoginPasswordSetActivity.newIntent(this));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Home and back both post the same cancel event right after finishing.
            EventBus.getDefault().post(new CancelOrderEvent());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        EventBus.getDefault().post(new CancelOrderEvent());
    }

    /**
     * Intent extra keys shared by the newIntent factories and onCreate.
     */
    private static final String TITLE = "TITLE";
    private static final String TYPE_CODE = "TYPE_CODE";
    private static final String TYPE = "TYPE";
    private String typeCode;
    private String tpye;
    private String title;

    /**
     * Sets only the type code, so the title and type extras read as null in onCreate.
     */
    public static Intent newIntent(Context context, String typeCode) {
        Intent newIntent = new Intent(context, VerifyCodeActivity.class);
        newIntent.putExtra(TYPE_CODE, typeCode);
        return newIntent;
    }

    public static Intent newIntent(Context context, String typeCode, String title) {
        Intent newIntent = new Intent(context, VerifyCodeActivity.class);
        newIntent.putExtra(TYPE_CODE, typeCode);
        newIntent.putExtra(TITLE, title);
        return newIntent;
    }

    public static Intent newIntent(Context context, String typeCode, String title, String tpye) {
        Intent newIntent = new Intent(context, VerifyCodeActivity.class);
        newIntent.putExtra(TYPE_CODE, typeCode);
        newIntent.putExtra(TITLE, title);
        newIntent.putExtra(TYPE, tpye);
        return newIntent;
    }

}
