/*
 * Shows the result of face enrolment and offers the next step. The caller puts success, face type
 * and an optional message into intent extras. initView reads them to choose the icon, the texts
 * and the button label. On success the button records that a face is enrolled and closes
 * FaceRecognitionActivity. On failure it restarts liveness capture with the same face type.
 */
package cn.telvobex.feparks.function.faceverify;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.FaceRecognitionResultBinding;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.utils.ActivityUtils;

/**
 * 人脸录入结果：成功后回到录入前的页面，失败可重新录入
 */
public class FaceRecognitionResultActivity extends NewBaseActivity<FaceRecognitionResultBinding> {

    private static final String SUCCESS = "success";
    private static final String FACE_TYPE = "face_type";
    private static final String MESSAGE = "message";

    /**
     * Without a message the message extra is null, so the message text view shows nothing.
     */
    public static Intent newIntent(Context context, boolean success, int type) {
        return newIntent(context, success, type, null);
    }

    public static Intent newIntent(Context context, boolean success, int type, String message) {
        Intent intent = new Intent(context, FaceRecognitionResultActivity.class);
        intent.putExtra(SUCCESS, success);
        intent.putExtra(FACE_TYPE, type);
        intent.putExtra(MESSAGE, message);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.face_recognition_result;
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.face_verify));
        // A missing extra reads as false, so an intent built without it shows the failure state.
        boolean success = getIntent().getBooleanExtra(SUCCESS, false);
        binding.resultIcon.setImageResource(success ? R.drawable.pay_success_new_icon : R.drawable.pay_failure_new_icon);
        binding.resultTv.setText(success ? "人脸录入成功" : "人脸录入失败");
        binding.messageTv.setText(getIntent().getStringExtra(MESSAGE));
        binding.resultBtn.setText(success ? "完成" : "重新录入");
        binding.resultBtn.setOnClickListener(v -> {
            if (success) {
                FaceVerifyUtil.setFaceHave(true);
                ActivityUtils.finishActivity(FaceRecognitionActivity.class);
            } else {
                // A missing face type falls back to 1 when capture is restarted.
                startActivity(FaceLivenessExpActivity.newIntent(this, getIntent().getIntExtra(FACE_TYPE, 1)));
            }
            // Both branches finish this screen, so it never stays behind the next one.
            finish();
        });
    }
}
