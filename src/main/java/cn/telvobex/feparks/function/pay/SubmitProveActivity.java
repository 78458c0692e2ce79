/*
 * Lets the user attach one photo as proof and, after confirming a dialog, uploads it as a
 * multipart FileRequest that wraps an ApplyRefundRequest. TakePhotoHandler drives the pick:
 * selectPic asks for permissions and opens its dialog, onActivityResult forwards the result to it,
 * and it reports paths back through onPhotoResult, which fills imgPath. The upload callbacks share
 * the FileRequest. onUploadUrlReturn writes the returned attachment id into the wrapped request as
 * its filecode. onUploadResponse acts on the ApplyRefundResponse.
 */
package cn.telvobex.feparks.function.pay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SubmitProveActBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.SubmitProveEvent;
import cn.telvobex.feparks.model.protocol.pay.ApplyRefundRequest;
import cn.telvobex.feparks.model.protocol.pay.ApplyRefundResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.TakePhotoHandler;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SubmitProveActivity extends BaseActivity implements TakePhotoHandler.TakePhotoListener{

    private SubmitProveActBinding binding;
    private TakePhotoHandler takePhotoHandler;
    /**
     * Path of the chosen photo; null or blank until onPhotoResult runs, and submit() will not
     * continue while it is blank.
     */
    private String imgPath;
    /**
     * Attachment id from the last upload-url reply, also copied into the wrapped request's
     * filecode.
     */
    private String id;

    public static Intent newIntent(Context context){
        return new Intent(context,SubmitProveActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.submit_prove_act);
        setupToolbar(binding,true);
        setToolbarTitle(getString(R.string.act_submit_prove));

        // Cropping is off, so the picked image path is uploaded as is; setListener routes results
        // to onPhotoResult.
        takePhotoHandler = new TakePhotoHandler(this);
        takePhotoHandler.setListener(this);
        takePhotoHandler.setCrop(false);
    }

    /**
     * Checks only that a photo was chosen; the upload itself starts in onConfirm once the dialog
     * (type 1, no payload) is accepted.
     */
    public void submit(View view){
        if (StringUtils.isBlank(imgPath)){
            ToastUtils.showToast("请上传离职证明");
            return;
        }
        showConfirmDialog("温馨提示", "提交后，园付通将会被暂停使用，是否确定？",1,null);
    }

    @Override
    public void onConfirm(int type, Object info) {
        FileRequest fileRequest = FileRequest.getInstance(imgPath,new ApplyRefundRequest());
        upload(fileRequest, ApplyRefundResponse.class);
        showLoadingDialog();
    }

    /**
     * The three permissions are requested together; RxPermissions emits true only when all are
     * granted, otherwise nothing happens and no dialog opens.
     */
    public void selectPic(View view){
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            takePhotoHandler.showPhotoDialog();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the photo handler, which filters its own request codes and
        // calls onPhotoResult on success.
        takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, this);
    }

    @Override
    public void onPhotoResult(List<String > mediaPathList) {
        binding.ivSelectPic.setVisibility(View.GONE);
        binding.ivSelectedPic.setVisibility(View.VISIBLE);
        imgPath = mediaPathList.get(0);
        MyImageLoader.loadImage(binding.ivSelectedPic,mediaPathList.get(0));
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        // Copying the id into the wrapped request is what links the uploaded file to the refund
        // request that is then sent.
        this.id = response.getId();
        if (request.getRequestContent() instanceof ApplyRefundRequest){
            ApplyRefundRequest apiRequest = (ApplyRefundRequest) request.getRequestContent();
            apiRequest.setFilecode(id);
        }

    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);

        hiddenLoadingDialog();
        // Only ApplyRefundResponse is handled; code 0 counts as success, posts SubmitProveEvent
        // for subscribers and routes through PRouter with item code 1000, while any other code
        // shows the server's message.
        if (response instanceof ApplyRefundResponse){
            ApplyRefundResponse r = (ApplyRefundResponse) response;
            if (r.getCode() == 0){
                ToastUtils.showToast("上传成功");
                EventBus.getDefault().post(new SubmitProveEvent());
                new PRouter.Builder(this).setItemCodes(1000).go();
            }else {
                ToastUtils.showToast(r.getMessage());
            }
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);

    }

    @Override
    protected void onUploadFailure(FileRequest request, String errorCode, String message) {
        super.onUploadFailure(request, errorCode, message);
    }
}
