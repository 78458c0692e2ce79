/*
 * Binds the current user to an enterprise in two steps. First doNext checks an access code with
 * the server and shows the returned enterprise name. Then bindEnterprise sends that code together
 * with the real name. validatingCode records the code sent, and only a validation reply copies it
 * into validatedCode, so binding is refused until the field holds a code the server answered for.
 * A bind reply stores the enterprise name and real name in the cached user, posts UpdateUserEvent
 * and closes the screen.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingBindEnterpriseActivityBinding;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.BindEnterpriseRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

/**
 * 身份验证
 */

public class BindEnterpriseActivity extends BaseActivity {

    private SettingBindEnterpriseActivityBinding binding;
    /**
     * Taken in onCreate and written back by saveEnterprise.
     */
    private UserVO user;
    /**
     * Set only by a successful validation response, together with validatedCode.
     */
    private String enterpriseName;
    /**
     * The code from the latest doNext; each new validation overwrites it.
     */
    private String validatingCode;
    /**
     * Null until a validation reply arrives, so binding before any validation fails the equals
     * check.
     */
    private String validatedCode;

    public static Intent newIntent(Context context){
        return new Intent(context, BindEnterpriseActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_bind_enterprise_activity);
        setupToolbar(binding);
        setToolbarTitle(getString(R.string.bind_enterprise));
        user = UserVOHelper.getInstance().getCurrUserVO();
    }

    public void doNext(View view){
        String code = binding.codeEdt.getText().toString();
        if(StringUtils.isBlank(code)){
            Toast.makeText(this, "企业认证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ValidateEnterpriseInfoRequest validateEnterpriseInfoRequest = new ValidateEnterpriseInfoRequest();
        validateEnterpriseInfoRequest.setAccess_code(code);
        validatingCode = code;
        request(validateEnterpriseInfoRequest, ValidateEnterpriseInfoResponse.class);
        showLoadingDialog();
    }

    public void bindEnterprise(View view){
        // The code is read again at bind time and must match the code that was last validated.
        String code = binding.codeEdt.getText().toString();
        // For example, after validating "A1" and then editing the field to "A2", this check fails
        // and the user has to validate again.
        if(!code.equals(validatedCode)){
            Toast.makeText(this, "请先验证企业认证码", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = binding.nameEdt.getText().toString();
        if(StringUtils.isBlank(name)){
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        BindEnterpriseRequest request = new BindEnterpriseRequest();
        request.setAccess_code(code);
        request.setTrueName(name);
        request(request, Response.class);
        showLoadingDialog();
    }

    @Override protected void onResponse(Request request, Response data) {
        super.onResponse(request, data);
        // The loading dialog is hidden for both request kinds before the branch.
        hiddenLoadingDialog();
        // 验证企业认证码时返回企业信息
        if(request instanceof ValidateEnterpriseInfoRequest){
            enterpriseName = ((ValidateEnterpriseInfoResponse)data).getEnterp_name();
            validatedCode = validatingCode;
            binding.setEnterpriseName(enterpriseName);
        } else if(request instanceof BindEnterpriseRequest){
            // The user is saved before UpdateUserEvent is posted, so the change is already in the
            // helper when the event goes out.
            saveEnterprise();
            EventBus.getDefault().post(new UpdateUserEvent());
            ToastUtils.showToast("认证成功");
            finish();
        }
    }

    private void saveEnterprise(){
        user.setEnterprise_name(enterpriseName);
        // The name is read from the field when the reply arrives, so an edit made while the
        // request was pending is what gets saved.
        user.setTrue_name(binding.nameEdt.getText().toString());
        UserVOHelper.getInstance().update(user);
    }

    /**
     * Only passes the failure on to the base class.
     */
    @Override protected void onFailure(Request request, String errorCode, String msg) {
        super.onFailure(request, errorCode, msg);
    }
}
