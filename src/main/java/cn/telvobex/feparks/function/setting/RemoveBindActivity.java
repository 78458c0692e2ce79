/*
 * Shows the current user's data through the layout binding and lets the user cancel their
 * enterprise binding. After a confirm dialog it sends a RemoveBindEnterpriseRequest. On response
 * it blanks the enterprise name and true name on the cached user, saves that user, posts an
 * UpdateUserEvent, shows a toast and closes the screen.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingRemoveBindActivityBinding;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.RemoveBindEnterpriseRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.ConfirmDialog;

import de.greenrobot.event.EventBus;

public class RemoveBindActivity extends BaseActivity {

    private SettingRemoveBindActivityBinding binding;
    private UserVO user;

    public static Intent newIntent(Context context) {
        return new Intent(context, RemoveBindActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_remove_bind_activity);
        setupToolbar(binding);
        setToolbarTitle(getString(R.string.bind_enterprise));
        // The same UserVO instance is bound to the layout here and later changed in
        // removeEnterprise.
        user = UserVOHelper.getInstance().getCurrUserVO();
        binding.setUser(user);
    }

    public void removeBind(View view) {
        // The request is sent only from onConfirm; cancelling the dialog does nothing, so the
        // binding stays as it is.
        ConfirmDialog cdialog = new ConfirmDialog(this);
        cdialog.show("确定取消企业认证？");
        cdialog.setListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onConfirm() {
                RemoveBindEnterpriseRequest request = new RemoveBindEnterpriseRequest();
                request(request, Response.class);
                // The loading dialog shown here is hidden at the start of onResponse.
                showLoadingDialog();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected void onResponse(Request request, cn.telvobex.support.http.base.Response response) {
        super.onResponse(request, response);
        // The response is not checked: any response reaching this method counts as success. The
        // local user is cleared and saved before the event is posted, so subscribers that reload
        // the user see the blanked fields.
        hiddenLoadingDialog();
        removeEnterprise();
        EventBus.getDefault().post(new UpdateUserEvent());
        ToastUtils.showToast("取消认证成功");
        finish();
    }

    private void removeEnterprise() {
        // Blanking these two fields is the only local change. update then saves the edited user
        // through UserVOHelper.
        user.setEnterprise_name("");
        user.setTrue_name("");
        UserVOHelper.getInstance().update(user);
    }

    @Override
    protected void onFailure(Request request, String errMsg, String type) {
        super.onFailure(request, errMsg, type);
        StringUtils.isBlank(type);
    }
}
