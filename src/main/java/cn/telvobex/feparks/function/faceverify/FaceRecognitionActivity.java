/*
 * Entry screen for face verification. It asks for camera and storage permissions and closes itself
 * if they are refused. When the start button is tapped, it launches FaceLivenessExpActivity with
 * the type from its own intent.
 */
package cn.telvobex.feparks.function.faceverify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.FaceRecognitionBinding;
import cn.telvobex.support.component.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class FaceRecognitionActivity extends BaseActivity {

    private static final String FACE_TYPE = "face_type";

    private FaceRecognitionBinding binding;
    private int type;

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra(FACE_TYPE, type);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.face_recognition);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.face_verify));
        setListener();

        // RxPermissions emits a single true only when all three permissions are granted, so any
        // refusal finishes the screen.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        finish();
                    }
                });
    }


    private void setListener() {
        // The type defaults to 1 when the launching intent has no extra, and it is forwarded
        // unchanged to the liveness screen.
        type = getIntent().getIntExtra(FACE_TYPE, 1);

        binding.tvStartVerify.setOnClickListener(v -> {
            startActivity(FaceLivenessExpActivity.newIntent(FaceRecognitionActivity.this, type));
        });
    }

}
