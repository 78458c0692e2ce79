/*
 * Extends the face SDK's liveness screen to upload the captured face once the liveness check
 * succeeds, and offers a retry or an exit when detection times out. On success the image is stored
 * in the IntentUtils singleton, and upload reads it back, signs a save request and sends it.
 * However the request ends, the screen opens the result activity with the type given to newIntent
 * and finishes. On timeout a TimeoutDialog holds detection; its callbacks either resume it or
 * close this screen and the face-recognition screen before it. One loading dialog is shown while
 * the request is in flight.
 */
package cn.telvobex.feparks.function.faceverify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.eventbus.FaceBase64Event;
import cn.telvobex.feparks.model.protocol.SaveFaceInfoRequest;
import cn.telvobex.feparks.model.protocol.SaveFaceInfoResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private static final String FACE_TYPE = "face_type";

    /**
     * Face-entry type from the launching intent (default 1); here it is only forwarded to
     * FaceRecognitionResultActivity.
     */
    private int type;

    private TimeoutDialog mTimeoutDialog;
    private AlertDialog loadingDialog;


    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, FaceLivenessExpActivity.class);
        intent.putExtra(FACE_TYPE, type);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().post(this);

        type = getIntent().getIntExtra(FACE_TYPE, 1);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap,
                currentLivenessCount);
        // Uploads only when the SDK reports OK and its inherited completion flag is set. Other
        // statuses, apart from the timeout, fall through with no action here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // The image string passes through the IntentUtils singleton, and upload reads it from
            // there, so this line must run before upload.
            IntentUtils.getInstance().setBitmap(mBmpStr);
            upload();
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                // Shows the inherited background view behind the timeout dialog; onRecollect hides
                // it again.
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }

    }

    private void upload() {
        SaveFaceInfoRequest request = new SaveFaceInfoRequest();
        request.setCardNo(PayUtils.getCardNo());
        request.setFaceImg(IntentUtils.getInstance().getBitmap());

        // The face type sent to the server comes from FaceVerifyUtil, not from the type field,
        // which only goes to the result screen.
        request.setFaceType(FaceVerifyUtil.getfaceType());
        request.setRandomStr(PayUtils.getRandom());
        request.setUserid(UserVOHelper.getInstance().getCurrUserVO().getUserID());
        // The signature is computed from the request as filled so far plus the pay password, so it
        // is set after every other field; a new field belongs above this line so it is present
        // when the signature is computed.
        request.setSign(PayUtils.createSign(request, PayUtils.getPayPassword()));

        showLoadingDialog();
        // The request runs on the IO scheduler and its callbacks on the main thread, where they
        // show toasts, dismiss the dialog and start activities.
        XHttpClient.getApiService()
                .saveFaceInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveFaceInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveFaceInfoResponse response) {
                        hiddenLoadingDialog();
                        // A non-zero code is a server-side failure: the server's message is
                        // toasted and also passed to the failure result screen.
                        if (response.getCode() != 0) {
                            ToastUtils.showToast(response.getMessage());
                            startActivity(FaceRecognitionResultActivity.newIntent(FaceLivenessExpActivity.this, false, type, response.getMessage()));
                            finish();
                            return;
                        }
                        ToastUtils.showToast("录入成功");
                        startActivity(FaceRecognitionResultActivity.newIntent(FaceLivenessExpActivity.this, true, type));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport or parsing error the result screen gets no message, only
                        // the failure flag.
                        hiddenLoadingDialog();

                        if (e != null) {
                            ToastUtils.showToast(e.getMessage());
                        } else {
                            ToastUtils.showToast("录入出错啦");
                        }
                        startActivity(FaceRecognitionResultActivity.newIntent(FaceLivenessExpActivity.this, false, type));
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // hiddenLoadingDialog does nothing once the dialog is gone, so calling it
                        // again after onNext is harmless.
                        hiddenLoadingDialog();
                    }
                });
    }


    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Calls the activity's own onPause directly, without a lifecycle change, while the dialog
        // is up; onRecollect pairs it with a direct onResume.
        this.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        this.onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        // Also closes FaceRecognitionActivity, so the user lands on the screen before face
        // verification rather than on its start page.
        ActivityUtils.finishActivity(FaceRecognitionActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void showLoadingDialog() {
        // Default loading dialog: no custom title, cancelable by the user, and dialogType 0 passed
        // to onDialogCancel if it is canceled.
        showLoadingDialog(null, true, 0);
    }

    public void showLoadingDialog(String message, boolean cancelable, final int dialogType) {
        // Only one loading dialog exists at a time, and a call while one is showing is ignored.
        // hiddenLoadingDialog or a user cancel clears the field, so the next call creates a new
        // dialog.
        if (loadingDialog != null) {
            return;
        }

        loadingDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                .setCancelable(cancelable)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface di) {
                        // Clears the field first so a canceled dialog doesn't block later
                        // showLoadingDialog calls, then runs the subclass hook.
                        loadingDialog = null;
                        onDialogCancel(dialogType);
                    }
                })
                .create();
        loadingDialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View progressView = inflater.inflate(R.layout.loading_dialog, null);

        Window window = loadingDialog.getWindow();
        // The inflated progress layout replaces the dialog's content after show(), and the window
        // is fixed at 200 by 150 dp.
        window.setContentView(progressView);
        window.setLayout(ScreenUtils.dp2px(200), ScreenUtils.dp2px(150));

        TextView titleTv = (TextView) window.findViewById(R.id.title);
        ProgressBar progressBar = ((ProgressBar) window.findViewById(R.id.progress));

        // Tints the spinner with the color of the theme's primary_color attribute.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ResourceUtils.getColorByTheme(getTheme(), R.attr.primary_color), PorterDuff.Mode.MULTIPLY);

        // A null or empty message leaves the layout's default title text.
        if (message != null && !"".equals(message)) {
            titleTv.setText(message);
        }

    }

    public void hiddenLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Empty hook for subclasses; it receives the dialogType given to showLoadingDialog.
     */
    protected void onDialogCancel(int dialogType) {

    }


    public void onEventMainThread(FaceBase64Event event) {
    }


}
