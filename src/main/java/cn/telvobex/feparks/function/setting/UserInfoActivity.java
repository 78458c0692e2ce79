/*
 * Shows and edits the signed-in user's profile. Values come from the shared UserVOHelper copy and
 * are refreshed through EventBus. Each edit opens a dialog that sends a request; the single
 * onResponse/onFailure pair then routes results by request type, writes accepted values back to
 * UserVOHelper and posts UpdateUserEvent so every registered screen, this one included, reloads.
 * Binding to an enterprise takes two steps: first the access code is validated, then the name is
 * submitted. The PersonGetInfoRequest sent in onCreate decides whether the sex and mail rows are
 * shown and adds one clickable row per change-list item.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingUserInfoActivityBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.function.setting.dialog.UserInfoCertFragmnetDialog;
import cn.telvobex.feparks.function.setting.dialog.UserInfoModifySexFragmnetDialog;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.BindEnterpriseRequest;
import cn.telvobex.feparks.model.protocol.PersonGetInfoRequest;
import cn.telvobex.feparks.model.protocol.PersonGetInfoResponse;
import cn.telvobex.feparks.model.protocol.PersonInfoRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.model.protocol.RemoveBindEnterpriseRequest;
import cn.telvobex.feparks.model.protocol.UpdatePasswordRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoResponse;
import cn.telvobex.feparks.model.vo.AppInfoChangeListVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.TakePhotoHandler;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.SettingListItemView;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.regex.Pattern;

public class UserInfoActivity extends BaseActivity implements TakePhotoHandler.TakePhotoListener, SettingListItemView.OnItemClickListener {

    /**
     * Generated binding for setting_user_info_activity; it is set in onCreate, and every other
     * method reads views through it.
     */
    private SettingUserInfoActivityBinding binding;
    private TakePhotoHandler takePhotoHandler;
    /**
     * The three dialog fields keep the most recently opened dialog, so response and failure
     * handlers can update or close it and onDestroy can dismiss it.
     */
    private UserInfoModifySexFragmnetDialog mModifySexDialog;
    private EdittextFragmnetDialog mEdittextDialog;
    private UserInfoCertFragmnetDialog mCertDialog;

    /**
     * Working copy of the current user, reloaded from UserVOHelper by updateUserInfo; handlers
     * change it and then push it back through UserVOHelper.update.
     */
    private UserVO user;

    /**
     * Avatar URL from the last upload; onUploadResponse writes it into the user.
     */
    private String userHeaderUrl;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_user_info_activity);
        setupToolbar(binding);
        setToolbarTitle("资料更改");
        // Runs before any network call, so the screen first shows the cached user.
        updateUserInfo();

        takePhotoHandler = new TakePhotoHandler(this);
        takePhotoHandler.setListener(this);
        // EventBus registration here is paired with unregister in onDestroy; without it
        // onEventMainThread never fires.
        takePhotoHandler.setCrop(true, true);
        // 注册EventBus
        EventBus.getDefault().register(this);

        // Its answer (or failure) decides the visibility of the sex and mail rows and fills the
        // change list in contentLyt.
        request(new PersonGetInfoRequest(), PersonGetInfoResponse.class);
    }

    /**
     * Reloads the user from UserVOHelper and rebinds the header and fields. User type "1" shows
     * the user name in the title row; any other type shows the phone number.
     */
    private void updateUserInfo() {
        user = UserVOHelper.getInstance().getCurrUserVO();
        MyImageLoader.loadCircleImage(binding.headImage, user.getHeaderIcon(), R.drawable.head_loading);
        binding.setVo(user);
        if (TextUtils.equals("1", user.getUserType())) {
            binding.titleName.setText("企业账号");
            binding.titleConent.setText(user.getUserName());
        } else {
            binding.titleName.setText("手机号码");
            binding.titleConent.setText(user.getPhone());
        }
    }

    /* 更换头像 */
    public void takePhoto(View view) {
        // Avatar changes are started through MyHeadActivity rather than takePhotoHandler.
        startActivity(MyHeadActivity.newIntent(this, true));
    }

    /**
     * Called by takePhotoHandler after onActivityResult forwards a result. Only the first path is
     * uploaded, wrapped around a fresh PersonInfoRequest that onUploadUrlReturn fills in.
     */
    @Override
    public void onPhotoResult(List<String> imagePaths) {
        upload(FileRequest.getInstance(imagePaths.get(0), new PersonInfoRequest()), RegisterResponse.class);
        showLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        // Stores the URL for onUploadResponse and puts the attachment id, not the URL, on the
        // wrapped request as the header icon.
        userHeaderUrl = response.getUrl();
        ((PersonInfoRequest) request.getRequestContent()).setHeaderIcon(response.getId());
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
        // Uses whatever URL onUploadUrlReturn last stored, then posts UpdateUserEvent so
        // updateUserInfo reloads the new avatar.
        user.setHeaderIcon(userHeaderUrl);
        UserVOHelper.getInstance().update(user);
        EventBus.getDefault().post(new UpdateUserEvent());
        Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
    }

    /* 修改昵称 */
    public void changeUserName(View view) {
        // Checks the stored user, not the cached field, so a type change made elsewhere is seen
        // here.
        if ("1".equals(UserVOHelper.getInstance().getCurrUserVO().getUserType())) {
            ToastUtils.showToast("企业帐号不能修改昵称");
            return;
        }

        mEdittextDialog = new EdittextFragmnetDialog();
        mEdittextDialog.setTitle("昵称修改").setHint("请输入昵称").setContent(user.getNickName()).setListener(nickName -> {
            if (StringUtils.isBlank(nickName)) {
                mEdittextDialog.setError("请输入昵称");
                return;
            }

            // A nickname equal to the current one is rejected before any request, so no empty
            // update is sent.
            if (TextUtils.equals(user.getNickName(), nickName)) {
                mEdittextDialog.setError("请输入新的昵称");
                return;
            }

            showLoadingDialog();
            PersonInfoRequest request = new PersonInfoRequest();
            request.setNickname(nickName);
            request(request, Response.class);
            // The local copy is updated in onResponse once the server accepts the change. The
            // dialog stays open until onResponse closes it.
        }).show(getSupportFragmentManager(), "modifyNick");
    }

    /* 修改邮箱 */
    public void changeMail(View view) {
        mEdittextDialog = new EdittextFragmnetDialog();
        mEdittextDialog.setTitle("个人邮箱").setHint("请输入邮箱").setContent(user.getMail()).setListener(mail -> {
            if (StringUtils.isBlank(mail)) {
                mEdittextDialog.setError("请输入邮箱");
                return;
            }

            if (!isEmail(mail) || mail.length() > 31) {//邮箱最多约束31个字符
                mEdittextDialog.setError("请输入正确的邮箱");
                return;
            }

            if (TextUtils.equals(user.getMail(), mail)) {
                mEdittextDialog.setError("请输入新的邮箱");
                return;
            }
            // The local copy is updated in onResponse once the server accepts the change.
            showLoadingDialog();
            PersonInfoRequest request = new PersonInfoRequest();
            request.setEmail(mail);
            request(request, Response.class);
        }).show(getSupportFragmentManager(), "modifyNick");
    }

    /* 修改性别 */
    public void changeSex(View view) {

        mModifySexDialog = new UserInfoModifySexFragmnetDialog();
        mModifySexDialog.setSex(user.getSex()).setListener(sex -> {
            // The dialog returns display text; "男" is sent as "1" and anything else as "0", the
            // same mapping onResponse reverses when it shows the sex.
            String titleSex = TextUtils.equals("男", sex) ? "1" : "0";
            // Sex is saved locally and shown before the request is sent, unlike nickname and mail,
            // which wait for onResponse.
            user.setSex(titleSex);
            UserVOHelper.getInstance().update(user);
            binding.userSex.setText(sex);
            PersonInfoRequest request = new PersonInfoRequest();
            request.setGender(titleSex);
            request(request, Response.class);
        }).show(getSupportFragmentManager(), "modifySex");
    }

    /* 绑定、取消绑定企业 */
    public void bindEnterprise(View view) {

        // A blank enterprise name means not bound yet, so the bind flow opens; otherwise the
        // unbind flow opens.
        if (StringUtils.isBlank(user.getEnterprise_name())) {//绑定企业
            enterpriseDialog();
        } else {//取消绑定企业
            removeEnterpriseDialog();
        }

    }

    private void enterpriseDialog() {
        mCertDialog = new UserInfoCertFragmnetDialog();
        mCertDialog.setListener(new UserInfoCertFragmnetDialog.CertListener() {
            @Override
            public void onCallbackCode(String accessCode) {
                // First step: the access code is validated on its own; onResponse then fills in
                // the department and calls setCodeSuccess on the dialog.
                if (StringUtils.isBlank(accessCode)) {
                    mCertDialog.setError("企业认证码不能为空");
                    return;
                }

                ValidateEnterpriseInfoRequest request = new ValidateEnterpriseInfoRequest();
                request.setAccess_code(accessCode);
                request(request, ValidateEnterpriseInfoResponse.class);
                showLoadingDialog();
            }

            @Override
            public void onCallbackName(String accessCode, String trueName) {
                if (StringUtils.isBlank(trueName)) {
                    mCertDialog.setError("姓名不能为空");
                    return;
                }

                BindEnterpriseRequest request = new BindEnterpriseRequest();
                request.setAccess_code(accessCode);
                request.setTrueName(trueName);
                request(request, Response.class);
                showLoadingDialog();
            }
        });
        mCertDialog.show(getSupportFragmentManager(), "enterprise");
    }

    private void removeEnterpriseDialog() {
        mCertDialog = new UserInfoCertFragmnetDialog();
        // The dialog is opened in remove mode and shows the current enterprise and true name;
        // confirming sends a request with no fields set here.
        mCertDialog.setRemove(true).setDepartment(user.getEnterprise_name()).setUserName(user.getTrue_name()).setListener(new UserInfoCertFragmnetDialog.CertListener() {
            @Override
            public void onRemove() {
                super.onRemove();
                RemoveBindEnterpriseRequest request = new RemoveBindEnterpriseRequest();
                request(request, Response.class);
                showLoadingDialog();
            }
        });
        mCertDialog.show(getSupportFragmentManager(), "removeEnterprise");
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        // Nickname, mail and sex edits all arrive here. Only non-empty nickname or mail values are
        // copied, so a sex-only request leaves both alone but still posts the event and toast.
        if (request instanceof PersonInfoRequest) {
            String nickName = ((PersonInfoRequest) request).getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                user.setNickName(nickName);
                UserVOHelper.getInstance().update(user);
            }
            String mail = ((PersonInfoRequest) request).getEmail();
            if (!TextUtils.isEmpty(mail)) {
                user.setMail(mail);
                UserVOHelper.getInstance().update(user);
            }
            EventBus.getDefault().post(new UpdateUserEvent());
            Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();

            // Closes the edit dialog that onClick left open while waiting; the state-loss variant
            // allows a response that arrives after the activity has saved its state.
            if (mEdittextDialog != null) {
                mEdittextDialog.dismissAllowingStateLoss();
                mEdittextDialog = null;
            }

        } else if (request instanceof UpdatePasswordRequest) {//修改密码
            UpdatePasswordRequest updatePasswordRequest = (UpdatePasswordRequest) request;
            user.setPassword(updatePasswordRequest.getNewpassword());
            UserVOHelper.getInstance().update(user);
            Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
        } else if (request instanceof ValidateEnterpriseInfoRequest && mCertDialog != null) {
            ValidateEnterpriseInfoResponse certResponse = (ValidateEnterpriseInfoResponse) response;
            mCertDialog.setDepartment(certResponse.getEnterp_name());
            mCertDialog.setCodeSuccess();

        } else if (request instanceof BindEnterpriseRequest && mCertDialog != null) {
            user.setEnterprise_name(mCertDialog.getEnterpriseDepart());
            user.setTrue_name(mCertDialog.getUserName());
            UserVOHelper.getInstance().update(user);
            mCertDialog.dismissAllowingStateLoss();
            EventBus.getDefault().post(new UpdateUserEvent());
            ToastUtils.showToast("认证成功");

        } else if (request instanceof RemoveBindEnterpriseRequest && mCertDialog != null) {
            // Empty strings, not null, so StringUtils.isBlank in bindEnterprise sends the next tap
            // to the bind flow.
            user.setEnterprise_name("");
            user.setTrue_name("");
            UserVOHelper.getInstance().update(user);
            mCertDialog.dismissAllowingStateLoss();
            EventBus.getDefault().post(new UpdateUserEvent());
            ToastUtils.showToast("取消认证成功");
        } else if (request instanceof PersonGetInfoRequest) {
            binding.sexLayout.setVisibility(View.VISIBLE);
            binding.changeMail.setVisibility(View.VISIBLE);
            // Reverses the mapping in changeSex: "1" shows "男", any other value "女".
            binding.userSex.setText(TextUtils.equals("1", user.getSex()) ? "男" : "女");
            PersonGetInfoResponse personInfoResponse = (PersonGetInfoResponse) response;
            if (personInfoResponse != null && personInfoResponse.getApp_info_change_list() != null) {
                // An empty list returns early and no rows are added; each item otherwise gets a
                // new SettingListItemView that reports clicks to onClick.
                if (personInfoResponse.getApp_info_change_list().size() == 0) return;
                for (AppInfoChangeListVO vo : personInfoResponse.getApp_info_change_list()) {
                    SettingListItemView view = new SettingListItemView(this);
                    view.setVo(vo, this);
                    binding.contentLyt.addView(view);
                }
            }
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // If the profile request fails, the sex and mail rows are hidden instead of showing an
        // error.
        if (request instanceof PersonGetInfoRequest) {
            binding.sexLayout.setVisibility(View.GONE);
            binding.changeMail.setVisibility(View.GONE);
        } else if (mEdittextDialog != null && request instanceof PersonInfoRequest && !TextUtils.isEmpty(((PersonInfoRequest) request).getNickname())) {
            hiddenLoadingDialog();
            mEdittextDialog.setError(errorMessage);
        } else if (((request instanceof ValidateEnterpriseInfoRequest || request instanceof BindEnterpriseRequest || request instanceof RemoveBindEnterpriseRequest) && mCertDialog != null)) {
            hiddenLoadingDialog();
            mCertDialog.setError(errorMessage);
        } else {
            super.onFailure(request, errorCode, errorMessage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result; takePhotoHandler reports photos back through
        // onPhotoResult.
        takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, this);
    }

    /**
     * EventBus finds this method by the onEventMainThread name, so it looks unused to the
     * compiler; it runs on the main thread, which makes touching views safe.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(UpdateUserEvent event) {
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further events reaching a destroyed activity. Clearing the dialog
        // fields also makes later onResponse calls skip the certification branches.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mModifySexDialog != null) {
            mModifySexDialog.dismissAllowingStateLoss();
            mModifySexDialog = null;
        }
        if (mEdittextDialog != null) {
            mEdittextDialog.dismissAllowingStateLoss();
            mEdittextDialog = null;
        }
        if (mCertDialog != null) {
            mCertDialog.dismissAllowingStateLoss();
            mCertDialog = null;
        }
    }

    /**
     * Null or empty input returns false before matching; the pattern is compiled again on every
     * call.
     */
    private boolean isEmail(String strEmail) {
        if (strEmail == null || "".equals(strEmail)) return false;

        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return Pattern.compile(strPattern).matcher(strEmail).matches();

    }

    @Override
    public void onClick(AppInfoChangeListVO vo) {
        // Opens the row's URL with its name as the title, using item code 0.
        new PRouter.Builder(this).setItemCodes(0).setUrls(vo.getUrl()).setTitles(vo.getName()).go();
    }
}
