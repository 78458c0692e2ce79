/*
 * Shows the current user from UserVOHelper and lets them change their avatar, nickname, mail, sex
 * and enterprise binding. Each edit opens a dialog whose callback checks the input and sends a
 * request. onResponse then dispatches on the request's class to copy the values into the shared
 * UserVO, save it through UserVOHelper, post UpdateUserEvent and close the dialog, while onFailure
 * routes errors back to whichever dialog is open. Because this fragment also handles
 * UpdateUserEvent by reloading and rebinding the user, its own posts refresh its screen. The
 * EventBus registration made in initFragment is undone in onDestroy.
 */
package cn.telvobex.feparks.function.setting;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingUserInfoActivityBinding;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.function.setting.dialog.UserInfoCertFragmnetDialog;
import cn.telvobex.feparks.function.setting.dialog.UserInfoModifySexFragmnetDialog;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.BindEnterpriseRequest;
import cn.telvobex.feparks.model.protocol.PersonGetInfoRequest;
import cn.telvobex.feparks.model.protocol.PersonInfoRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.model.protocol.RemoveBindEnterpriseRequest;
import cn.telvobex.feparks.model.protocol.UpdatePasswordRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoRequest;
import cn.telvobex.feparks.model.protocol.ValidateEnterpriseInfoResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.gallery.TakePhotoHandler;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInfoFragment extends NewBaseFragment<SettingUserInfoActivityBinding> implements TakePhotoHandler.TakePhotoListener {

    private static Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    private TakePhotoHandler takePhotoHandler;
    private String userHeaderUrl;
    private UserInfoModifySexFragmnetDialog mModifySexDialog;
    private EdittextFragmnetDialog mEdittextDialog;
    private UserInfoCertFragmnetDialog mCertDialog;

    /**
     * Cached copy of the current user that the edit handlers change before saving it through
     * UserVOHelper; updateUserInfo replaces it when an UpdateUserEvent arrives.
     */
    private UserVO user;

    @Override
    public void initFragment() {
        setTitle("资料更改");
        user = UserVOHelper.getInstance().getCurrUserVO();
        binding.setVo(user);
        takePhotoHandler = new TakePhotoHandler(getActivity());
        takePhotoHandler.setListener(this);
        takePhotoHandler.setCrop(true, true);
        // Registration lets onEventMainThread receive UpdateUserEvent; it must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The outcome of this request decides whether the sex and mail rows are shown (see the
        // PersonGetInfoRequest branches of onResponse and onFailure).
        request(new PersonGetInfoRequest(), Response.class);
    }

    public void takePhoto(View view) {
        RxPermissions permissions = new RxPermissions(getActivity());
        // With RxPermissions, request emits a single boolean that is true only when all three
        // permissions are granted, so the photo dialog opens only then.
        permissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                takePhotoHandler.showPhotoDialog();
            }
        });
    }

    @Override
    public void onPhotoResult(List<String> photoPath) {
        // Only the first path is uploaded, and an empty list throws IndexOutOfBoundsException. The
        // upload wraps a PersonInfoRequest so the avatar id travels with it, and the loading
        // dialog is closed in onUploadResponse.
        upload(FileRequest.getInstance(photoPath.get(0), new PersonInfoRequest()), RegisterResponse.class);
        showLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest uploadRequest, AttachmentUpdateResponse urlResponse) {
        // The URL is kept for the local copy, while the attachment id goes into the wrapped
        // request; the cast holds because onPhotoResult always wraps a PersonInfoRequest.
        userHeaderUrl = urlResponse.getUrl();
        ((PersonInfoRequest) uploadRequest.getRequestContent()).setHeaderIcon(urlResponse.getId());
    }

    @Override
    protected void onUploadResponse(FileRequest uploadRequest, Response response) {
        super.onUploadResponse(uploadRequest, response);
        hiddenLoadingDialog();
        // The local avatar is set from the URL saved in onUploadUrlReturn, and UpdateUserEvent
        // then rebinds the screen through updateUserInfo.
        user.setHeaderIcon(userHeaderUrl);
        UserVOHelper.getInstance().update(user);
        EventBus.getDefault().post(new UpdateUserEvent());
        Toast.makeText(getActivity(), R.string.update_succ, Toast.LENGTH_SHORT).show();
    }

    public void changeUserName(View view) {
        // User type "1" blocks nickname edits; the check reads the user held by UserVOHelper
        // rather than the cached field.
        if ("1".equals(UserVOHelper.getInstance().getCurrUserVO().getUserType())) {
            ToastUtils.showToast("企业帐号不能修改昵称");
            return;
        }
        mEdittextDialog = new EdittextFragmnetDialog();

        mEdittextDialog.setTitle("昵称修改")
                .setHint("请输入昵称")
                .setContent(user.getNickName())
                .setListener(new EdittextFragmnetDialog.DialogListener() {
                    @Override
                    public void onCallback(String content) {
                        // Blank or unchanged input sets an error and keeps the dialog open; the
                        // dialog is only dismissed in onResponse once the server accepts the
                        // change.
                        if (StringUtils.isBlank(content)) {
                            mEdittextDialog.setError("请输入昵称");
                            return;
                        } else if(TextUtils.equals(user.getNickName(), content)) {
                            mEdittextDialog.setError("请输入新的昵称");
                            return;
                        }
                        showLoadingDialog();

                        PersonInfoRequest request = new PersonInfoRequest();
                        request.setNickname(content);
                        request(request, Response.class);
                    }
                });
        mEdittextDialog.show(getActivity().getSupportFragmentManager(), "modifyNick");
    }

    public void changeMail(View view) {
        mEdittextDialog = new EdittextFragmnetDialog();

        mEdittextDialog.setTitle("个人邮箱")
                .setHint("请输入邮箱")
                .setContent(user.getMail())
                .setListener(new EdittextFragmnetDialog.DialogListener() {
                    @Override
                    public void onCallback(String content) {
                        if (StringUtils.isBlank(content)) {
                            mEdittextDialog.setError("请输入邮箱");
                            return;
                        } else if(!isEmail(content) || content.length() > 31) {
                            mEdittextDialog.setError("请输入正确的邮箱");
                            return;
                        } else if(TextUtils.equals(user.getMail(), content)) {
                            mEdittextDialog.setError("请输入新的邮箱");
                            return;
                        }
                        // The local copy is updated in onResponse once the server accepts the
                        // change.
                        showLoadingDialog();

                        PersonInfoRequest request = new PersonInfoRequest();
                        request.setEmail(content);
                        request(request, Response.class);
                    }
                });
        mEdittextDialog.show(getActivity().getSupportFragmentManager(), "modifyNick");
    }

    public void changeSex(View view) {
        mModifySexDialog = new UserInfoModifySexFragmnetDialog();

        mModifySexDialog.setSex(user.getSex())
                .setListener(new UserInfoModifySexFragmnetDialog.DialogListener() {
                    @Override
                    public void onCallback(String sex) {
                        // "男" maps to "1" and any other label to "0". The local copy is saved
                        // before the request is sent, and no loading dialog is shown for this
                        // change.
                        user.setSex(TextUtils.equals("男",sex) ? "1" : "0");
                        UserVOHelper.getInstance().update(user);
                        binding.userSex.setText(sex);
                        PersonInfoRequest request = new PersonInfoRequest();
                        request.setGender(user.getSex());
                        request(request, Response.class);
                    }
                });
        mModifySexDialog.show(getActivity().getSupportFragmentManager(), "modifySex");
    }

    public void bindEnterprise(View view) {
        // A blank enterprise name means the user is unbound, so the bind dialog opens; otherwise
        // the unbind dialog opens.
        if (StringUtils.isBlank(user.getEnterprise_name())) {
            enterpriseDialog();
        } else {
            removeEnterpriseDialog();
        }
    }

    private void enterpriseDialog() {
        mCertDialog = new UserInfoCertFragmnetDialog();

        // Binding takes two steps: onCallbackCode validates the access code, and its response
        // fills in the department and calls setCodeSuccess; onCallbackName then sends the code
        // together with the true name.
        mCertDialog.setListener(new UserInfoCertFragmnetDialog.CertListener() {
            @Override
            public void onCallbackCode(String code) {
                if(StringUtils.isBlank(code)) {
                    mCertDialog.setError("企业认证码不能为空");
                    return;
                }

                ValidateEnterpriseInfoRequest request = new ValidateEnterpriseInfoRequest();
                request.setAccess_code(code);
                // The ValidateEnterpriseInfoResponse class passed here is what lets onResponse
                // cast the reply to read the enterprise name.
                request(request,ValidateEnterpriseInfoResponse.class);
                showLoadingDialog();
            }

            @Override
            public void onCallbackName(String code, String name) {
                if(StringUtils.isBlank(name)) {
                    mCertDialog.setError("姓名不能为空");
                    return;
                }

                BindEnterpriseRequest request = new BindEnterpriseRequest();
                request.setAccess_code(code);
                request.setTrueName(name);
                request(request,Response.class);
                showLoadingDialog();
            }
        });
        mCertDialog.show(getActivity().getSupportFragmentManager(), "enterprise");
    }

    private void removeEnterpriseDialog() {
        mCertDialog = new UserInfoCertFragmnetDialog();

        mCertDialog.setRemove(true)
                .setDepartment(user.getEnterprise_name())
                .setUserName(user.getTrue_name())
                .setListener(new UserInfoCertFragmnetDialog.CertListener() {
                    @Override
                    public void onRemove() {
                        super.onRemove();
                        RemoveBindEnterpriseRequest request = new RemoveBindEnterpriseRequest();
                        request(request,Response.class);
                        showLoadingDialog();
                    }
                });
        mCertDialog.show(getActivity().getSupportFragmentManager(), "removeEnterprise");
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof PersonInfoRequest) {
            PersonInfoRequest infoRequest = (PersonInfoRequest) request;
            // Copies the nickname or mail from the request, because the reply body is not read.
            if (!TextUtils.isEmpty(infoRequest.getNickname())) {
                user.setNickName(infoRequest.getNickname());
            }
            if (!TextUtils.isEmpty(infoRequest.getEmail())) {
                user.setMail(infoRequest.getEmail());
            }
            // A gender-only PersonInfoRequest has no nickname or mail, so it also reaches this
            // point, saving the user and posting the event.
            UserVOHelper.getInstance().update(user);
            EventBus.getDefault().post(new UpdateUserEvent());
            Toast.makeText(getActivity(), R.string.update_succ, Toast.LENGTH_SHORT).show();
            // The edit dialog is dismissed only on success, so validation or server errors leave
            // it open for another try.
            if (mEdittextDialog != null) {
                mEdittextDialog.dismissAllowingStateLoss();
                mEdittextDialog = null;
            }
        } else if (request instanceof UpdatePasswordRequest) {
            UpdatePasswordRequest passwordRequest = (UpdatePasswordRequest) request;
            // The new password is copied from the request into the cached user and saved.
            user.setPassword(passwordRequest.getNewpassword());
            UserVOHelper.getInstance().update(user);
            Toast.makeText(getActivity(), R.string.update_succ, Toast.LENGTH_SHORT).show();
        } else if (request instanceof ValidateEnterpriseInfoRequest) {
            if (mCertDialog != null) {
                mCertDialog.setDepartment(((ValidateEnterpriseInfoResponse)response).getEnterp_name());
                mCertDialog.setCodeSuccess();
            }
        } else if (request instanceof BindEnterpriseRequest) {
            if (mCertDialog != null) {
                // The enterprise name and true name are read back from the dialog, not from the
                // response body.
                user.setEnterprise_name(mCertDialog.getEnterpriseDepart());
                user.setTrue_name(mCertDialog.getUserName());
                UserVOHelper.getInstance().update(user);
                mCertDialog.dismissAllowingStateLoss();
                EventBus.getDefault().post(new UpdateUserEvent());
                ToastUtils.showToast("认证成功");
            }
        } else if (request instanceof RemoveBindEnterpriseRequest) {
            if (mCertDialog != null) {
                // Clearing both fields to "" makes bindEnterprise open the bind dialog next time,
                // through its isBlank check.
                user.setEnterprise_name("");
                user.setTrue_name("");
                UserVOHelper.getInstance().update(user);
                mCertDialog.dismissAllowingStateLoss();
                EventBus.getDefault().post(new UpdateUserEvent());
                ToastUtils.showToast("取消认证成功");
            }
        } else if (request instanceof PersonGetInfoRequest) {
            // The sex and mail rows appear only after the info request succeeds; sex "1" shows "男"
            // and any other value "女".
            binding.sexLayout.setVisibility(View.VISIBLE);
            binding.changeMail.setVisibility(View.VISIBLE);
            binding.userSex.setText(TextUtils.equals("1", user.getSex()) ? "男" : "女");
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // A get-info failure hides the rows. Nickname failures are shown in the edit dialog and
        // enterprise failures in the cert dialog. Mail-only or gender-only PersonInfoRequest
        // failures, and all others, fall through to the superclass.
        if (request instanceof PersonGetInfoRequest) {
            binding.sexLayout.setVisibility(View.GONE);
            binding.changeMail.setVisibility(View.GONE);
        } else if (mEdittextDialog != null && request instanceof PersonInfoRequest && !TextUtils.isEmpty(((PersonInfoRequest) request).getNickname())) {
            hiddenLoadingDialog();
            mEdittextDialog.setError(errorMessage);
        } else if (((request instanceof ValidateEnterpriseInfoRequest) || (request instanceof BindEnterpriseRequest)
                || (request instanceof RemoveBindEnterpriseRequest)) && mCertDialog != null) {
            hiddenLoadingDialog();
            mCertDialog.setError(errorMessage);
        } else {
            super.onFailure(request, errorCode, errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so TakePhotoHandler can finish capture or cropping and call
        // onPhotoResult.
        takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, getActivity());
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so rebinding the views
     * here is allowed.
     */
    public void onEventMainThread(UpdateUserEvent event) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        user = UserVOHelper.getInstance().getCurrUserVO();
        binding.setVo(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // dismissAllowingStateLoss is used because destruction can happen after the activity's
        // state has been saved, when a plain dismiss would throw.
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

    private boolean isEmail(String string) {
        // Null or empty input returns false before the pattern is applied.
        if (string == null || "".equals(string))
            return false;

        Matcher m = EMAIL_PATTERN.matcher(string);
        return m.matches();
    }

    @Override
    public int getLayout() {
        return R.layout.setting_user_info_activity;
    }
}
