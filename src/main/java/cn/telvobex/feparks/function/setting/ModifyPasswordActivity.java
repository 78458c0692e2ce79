/*
 * Change-password screen with a new-password field, a confirmation field and a show/hide toggle
 * for each. onCreate binds the layout, loads the current user into a field and opens the keyboard
 * on the first field after a short delay. submit checks and compares the two entries, then sends
 * an update request whose new password is a SHA-1 hash of the user name plus the confirmed text.
 * onResponse saves that hash and a login time to the stored user and closes the screen.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ModifyPasswordActivityBinding;
import cn.telvobex.feparks.model.protocol.UpdatePasswordRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    private ModifyPasswordActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.modify_password_activity);
        // Toolbar setup needs the binding, so it must follow setContentView.
        setupToolbar(mBinding);
        setToolbarTitle("修改密码");

        // Kept in a field because submit reads the old password from it and onResponse writes the
        // new one back to it.
        user = UserVOHelper.getInstance().getCurrUserVO();
        mBinding.secondTitle.setText(user.getUserName());
        // Both fields start masked; the toggles below switch them.
        mBinding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.newPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.showPass1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The toggle's selected state doubles as the "show text" flag, flipped on each
                // tap.
                mBinding.showPass1.setSelected(!mBinding.showPass1.isSelected());
                passwordContentShow(mBinding.newPassword, mBinding.showPass1.isSelected());
            }
        });

        mBinding.showPass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.showPass2.setSelected(!mBinding.showPass2.isSelected());
                passwordContentShow(mBinding.newPassword2, mBinding.showPass2.isSelected());
            }
        });

        // Posting with a 360 ms delay gives the field time to be laid out and focused, since
        // showSoftInput has no effect on a view that is not yet ready.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mBinding.newPassword, 0);
            }
        }, 360);


    }

    /**
     * Created with the activity on the main thread, so posted work runs on the UI thread.
     */
    private Handler mHandler = new Handler();

    private UserVO user;

    /**
     * Showing swaps in HideReturnsTransformationMethod so characters appear as typed; hiding
     * resets the password input type, which reapplies the masking transformation.
     */
    private void passwordContentShow(EditText editText, boolean isShow) {
        // Guard for a missing view; the method is otherwise a no-op.
        if (editText == null) return;
        if (isShow) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the transformation can move the cursor, so it is put back at the end; skipped
        // for empty text.
        if (!TextUtils.isEmpty(editText.getText()))
            editText.setSelection(editText.length());
    }

    /**
     * Blank first field is rejected at once; otherwise validatePassword compares both entries and
     * returns null to mean they pass, or a message to show.
     */
    public void submit(View v) {
        if (StringUtils.isBlank(mBinding.newPassword.getText().toString())) {
            ToastUtils.showToast(R.string.input_old_password);
        } else {
            String str = StringUtils.validatePassword(mBinding.newPassword.getText().toString()
                    ,mBinding.newPassword2.getText().toString());
            if (str == null) {
                showLoadingDialog();
                // A fresh lookup that shadows the field; the name comes from it while the old
                // password comes from the field loaded in onCreate.
                UserVO user = UserVOHelper.getInstance().getCurrUserVO();
                String username = user.getUserName();
                UpdatePasswordRequest req = new UpdatePasswordRequest();
                req.setOpenKey(username);
                req.setOldpassword(this.user.getPassword());
                // Hash input is name plus confirmation text, e.g. name "amy" and "abc123" give
                // SHA-1 of "amyabc123".
                req.setNewpassword(EncryptUtils.SHA1(username + mBinding.newPassword2.getText().toString()));
                request(req, Response.class);
            } else {
                ToastUtils.showToast(str);
            }
        }
    }

    @Override
    protected void onResponse(Request req, Response res) {
        // The base class handles the response first; the stored user is then updated only for
        // password replies.
        super.onResponse(req, res);
        if (req instanceof UpdatePasswordRequest) {
            UpdatePasswordRequest req1 = (UpdatePasswordRequest) req;
            user.setPassword(req1.getNewpassword());
            user.setLoginTime(System.currentTimeMillis() + "");
            UserVOHelper.getInstance().update(user);
            Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
        }
        // Closes the screen for any response reaching this method.
        finish();
    }
}
