package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's liveness screen (vendor SDK with camera and native code, not
 * served). It shows an empty screen with its dimming background view and opens no camera, so
 * nothing calls onLivenessCompletion here and mBmpStr stays null; when called, it marks an OK
 * result complete.
 */
public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;
    protected String mBmpStr;
    protected View mViewBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.parseColor("#66000000"));
        mViewBg.setVisibility(View.GONE);
        setContentView(mViewBg);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
