/*
 * Collects a phone number and an SMS code for registration. getVerifyCode asks the server for a
 * code; on success onResponse starts a resend countdown on the button, driven by myHandler. doNext
 * sends the number and code for checking; on success onResponse opens UserInfoActivity with the
 * number and closes this screen. Both requests go through BaseActivity's request, onResponse and
 * onFailure, with a loading dialog shown while they run. isForgetPwd picks the request type, and
 * whether getVerifyCode sends a request at all.
 */
package cn.telvobex.feparks.function.register;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.RegisterPhonenumActivityBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.CommonUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;

public class PhoneNumActivity extends BaseActivity{
    private RegisterPhonenumActivityBinding binding;
    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,PhoneNumActivity.class);
        return intent;
    }

    /**
     * In doNext this picks the forgot-password type; in getVerifyCode its branch only moves focus
     * to the code field and sends nothing.
     */
    private boolean isForgetPwd = false;

    /**
     * Seconds left on the resend countdown; set to 119 when a code request succeeds and again when
     * a countdown ends.
     */
    private int count = 120;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.register_phonenum_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler no longer touches the views after the
        // activity is gone.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //获取验证码
    public void getVerifyCode(View view) {
        String phoneNum = binding.phoneNumEt.getText().toString();
        if (!isForgetPwd) {
            if (phoneNum == null || phoneNum.equals("")) {
                Toast.makeText(PhoneNumActivity.this, "亲，请先输入手机号码哦！", Toast.LENGTH_SHORT).show();
            } else {
                if (IsValidMobileNo(phoneNum)) {
                    // Focus moves to the code field before the request goes out, so the user can
                    // type the code as soon as it arrives.
                    binding.identifyingCodeEt.setFocusable(true);
                    binding.identifyingCodeEt.setFocusableInTouchMode(true);
                    binding.identifyingCodeEt.requestFocus();
                    VerifiCodeRequest request = new VerifiCodeRequest();
                    request.setPhoneNo(phoneNum);
                    request.setType(VerifiCodeRequest.TYPE_REGISTER);
                    request.setNonce_str(PayUtils.getRandom());
                    // getSign is called last so that it sees the phone number, type and nonce
                    // already set on the request.
                    request.setSign(CommonUtils.getSign(this, request));
                    showLoadingDialog();
                    request(request, Response.class);
                } else {
                    Toast.makeText(PhoneNumActivity.this, "输入的是无效号码哦！", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (phoneNum == null || phoneNum.equals("")) {
                Toast.makeText(PhoneNumActivity.this, "亲，请先输入手机号码哦！", Toast.LENGTH_SHORT).show();
            } else {
                if (IsValidMobileNo(phoneNum)) {
                    binding.identifyingCodeEt.setFocusable(true);
                    binding.identifyingCodeEt.setFocusableInTouchMode(true);
                    binding.identifyingCodeEt.requestFocus();
                } else {
                    Toast.makeText(PhoneNumActivity.this, "输入的是无效号码哦！", Toast.LENGTH_SHORT).show();
                }
            }
        }

}

    //下一步
    public void doNext(View view) {
        String phoneNum = binding.phoneNumEt.getText().toString();
        String identifyingCode = binding.identifyingCodeEt.getText().toString();
        // The request is built before the empty-code check, but nothing is sent when the code is
        // empty. The phone number is sent as typed, without the empty check that getVerifyCode
        // makes.
        ValidateVerifiCodeRequest request = new ValidateVerifiCodeRequest();
        request.setPhoneNo(phoneNum);
        request.setCode(identifyingCode);
        if(identifyingCode==null||identifyingCode.equals("")){
            Toast.makeText(PhoneNumActivity.this,"请输入手机验证码哦，亲！",Toast.LENGTH_SHORT).show();
            return;
        }
        if (isForgetPwd) {
            request.setType(VerifiCodeRequest.TYPE_FORGET_PASSWORD);
        } else {
            request.setType(VerifiCodeRequest.TYPE_REGISTER);

        }

        showLoadingDialog();
        request(request,Response.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Successful responses of both request types end here, and the loading dialog is hidden
        // for either.
        super.onResponse(request, response);
        Log.d("dd", "验证码请求成功!");
        hiddenLoadingDialog();
        String phoneNum = binding.phoneNumEt.getText().toString();
        if(request instanceof VerifiCodeRequest){
            // The server's message text is shown even on success. The button is then disabled and
            // the first tick is scheduled one second later.
            Toast.makeText(PhoneNumActivity.this,response.getErrorMessage(),Toast.LENGTH_SHORT).show();
            count = 119;
            binding.identifyingCodeBt.setEnabled(false);
            Message message = myHandler.obtainMessage(1);
            myHandler.sendMessageDelayed(message,1000);
        }else if(request instanceof ValidateVerifiCodeRequest){
            if (!isForgetPwd) {
                // Both branches open the same screen. The number is read from the field when the
                // response arrives, so it is the field's value at that moment that gets passed on.
                startActivity(UserInfoActivity.newIntent(this, phoneNum));
            } else {
                startActivity(UserInfoActivity.newIntent(this, phoneNum));
            }
            finish();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);
        // A non-blank server message returns early, so the fallback toasts below appear only when
        // the message is blank; super.onFailure runs first in both cases.
        if(StringUtils.isNotBlank(errorMessage)){
            return;
        }
        if(request instanceof ValidateVerifiCodeRequest){
            Toast.makeText(this,getString(R.string.validate_verifi_error),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,getString(R.string.get_verifi_error),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each message 1 lowers count, shows it on the button and posts itself again one second later
     * until count reaches 0; the button is then enabled again. Starting from 119, the button reads
     * 118 after one second and is enabled again after 119 ticks.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                count--;
                binding.identifyingCodeBt.setText(count + "秒后重新获取");
                if (count > 0) {
                    Message message = myHandler.obtainMessage(1);
                    myHandler.sendMessageDelayed(message, 1000);
                } else {
                    count = 119;
                    binding.identifyingCodeBt.setEnabled(true);
                    binding.identifyingCodeBt.setText("重新获取");
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Opens the service-agreement page, built from the current base URL, through PRouter with
     * sharing turned off and a fixed title.
     */
    public void showLicense(View view) {
        PRouter.Builder builder = new PRouter.Builder(this);
        String URL_seFu = XHttpClient.getBASE_URL()+"/admin/platformTabAttr/previewServiceContent?type=1";
        builder.setItemCodes(0)
                .setUrls(URL_seFu)
                .setTitles("服务协议条款及隐私政策")
                .setShares(false)
                .putData("isFixedTitle" ,true)
                .go();
    }

    private boolean IsValidMobileNo(String str) {
        return true;
    }

    public void close(View view) {
        finish();
    }
}
