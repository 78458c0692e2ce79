/*
 * Lets the user set a profile picture either by picking one of six preset seal images or by taking
 * or choosing a photo, then uploads it and saves the new picture on the current user. Every choice
 * goes through fileRequest, which wraps the path in a FileRequest around a fresh PersonInfoRequest
 * and starts an upload. The base activity then calls onUploadUrlReturn with the stored attachment
 * and onUploadResponse when the upload finishes. Storage permission is requested on start and
 * again before the photo dialog. After two denials the album picker is hidden.
 */
package cn.telvobex.feparks.function.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.MyHeadListActivityBinding;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.LogoutRequest;
import cn.telvobex.feparks.model.protocol.PersonInfoRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.TakePhotoHandler;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.update.UmengUpdateAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyHeadActivity extends BaseActivity implements TakePhotoHandler.TakePhotoListener {

    private UserVO user;
    /**
     * Read from the IS_REGISTER extra. When true, a finished upload posts UpdateUserEvent and
     * closes this screen; when false, the flow moves on to UserSexActivity.
     */
    private boolean isRegister;
    private MyHeadListActivityBinding binding;
    private List<SettingVO> settingList = new ArrayList<>();
    private EdittextFragmnetDialog mDialog;
    /**
     * Set in onUploadUrlReturn and copied onto the cached user in onUploadResponse, so it holds
     * the URL of the most recent upload.
     */
    private String userHeaderUrl;
    private TakePhotoHandler takePhotoHandler;

    private static final String IS_REGISTER = "IS_REGISTER";
    private final static long KB = 1024;
    private final static long MB = 1048576;

    /**
     * Leaves IS_REGISTER unset, so onCreate reads false and a finished upload opens
     * UserSexActivity.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyHeadActivity.class);
        return intent;
    }

    public static Intent newIntent(Context context, boolean isRegister) {
        Intent intent = new Intent(context, MyHeadActivity.class);
        intent.putExtra(IS_REGISTER, isRegister);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_head_list_activity);
        EventBus.getDefault().register(this);
        setupToolbar(binding, true);
        setToolbarTitle("");
        setListenser();
        // Read after setListenser, but listeners only use it later in onUploadResponse, so the
        // order is harmless.
        isRegister = getIntent().getBooleanExtra(IS_REGISTER, false);
        user = UserVOHelper.getInstance().getCurrUserVO();
        // The handler needs this activity as its listener and the forwarded onActivityResult calls
        // to deliver chosen photos to onPhotoResult.
        takePhotoHandler = new TakePhotoHandler(this);
        takePhotoHandler.setListener(this);
        takePhotoHandler.setCrop(true, true);

        RxPermissions rxPermissions = new RxPermissions(this);
        // The first denial only records the rejection in preferences. Any later denial, on this
        // launch or a future one, hides selcetPic and shows a hint about enabling storage
        // permission. For example, deny once and nothing visible changes; deny again and the album
        // option disappears.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        if (!PreferencesUtils.getInstance().getRejectWritePermission()) {
                            PreferencesUtils.getInstance().setRejectWritePermission();
                        } else {
                            binding.selcetPic.setVisibility(View.GONE);
                            binding.tvHint.setText("开启存储权限可以从相册中上传照片当头像");
                        }
                    }
                });
    }

    private void setListenser() {
        // Each preset seal button uploads a bare asset file name through the same fileRequest path
        // that photos use.
        binding.sealBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_blue.png");
            }
        });
        binding.sealPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_purple.png");
            }
        });
        binding.sealBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_black.png");
            }
        });
        binding.sealRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_red.png");
            }
        });
        binding.sealOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_orange.png");
            }
        });
        binding.sealYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileRequest("seal_yellow.png");
            }
        });
    }

    public void takePhoto(View v) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only write permission is requested here. The photo dialog opens only when it is granted;
        // a denial follows the same two-step rule as onCreate.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        takePhotoHandler.showPhotoDialog();
                    } else {
                        if (!PreferencesUtils.getInstance().getRejectWritePermission()) {
                            PreferencesUtils.getInstance().setRejectWritePermission();
                        } else {
                            binding.selcetPic.setVisibility(View.GONE);
                            binding.tvHint.setText("开启存储权限可以从相册中上传照片当头像");
                        }
                    }
                });
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // A failed LogoutRequest is ignored here; every other failed request falls through to the
        // base class handling.
        if (!(request instanceof LogoutRequest)) {
            super.onFailure(request, errorCode, errorMessage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the update listener and removes the EventBus subscription made in onCreate, so
        // nothing calls back into this destroyed activity.
        UmengUpdateAgent.setUpdateListener(null);
        EventBus.getDefault().unregister(this);
        if (mDialog != null) {
            mDialog = null;
        }
    }

    /**
     * Empty body: any UpdateUserEvent reaching this activity, including the one it posts itself,
     * has no effect.
     */
    public void onEventMainThread(UpdateUserEvent event) {
    }

    @Override
    public void onPhotoResult(List<String> photos) {
        // Only the first returned path is uploaded; any extra photos are ignored.
        fileRequest(photos.get(0));
    }

    private void fileRequest(String path) {
        // A new PersonInfoRequest is created for each upload, so the header icon id set in
        // onUploadUrlReturn belongs to that one request.
        FileRequest request = FileRequest.getInstance(path, new PersonInfoRequest());
        upload(request, RegisterResponse.class);
        // The loading dialog is dismissed in onUploadResponse.
        showLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        // The URL is kept for the local user record, while the attachment id goes into the wrapped
        // PersonInfoRequest as its header icon.
        userHeaderUrl = response.getUrl();
        PersonInfoRequest personInfoRequest = (PersonInfoRequest) request.getRequestContent();
        personInfoRequest.setHeaderIcon(response.getId());
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
        // Updates the cached user and stores it through UserVOHelper, so other screens reading the
        // current user see the new picture.
        user.setHeaderIcon(userHeaderUrl);
        UserVOHelper.getInstance().update(user);
        if (isRegister) {
            EventBus.getDefault().post(new UpdateUserEvent());
            Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Intent intent = UserSexActivity.newIntent(this);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the handler can match its own request codes and call
        // onPhotoResult.
        takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, this);
    }
}
