/*
 * Holds one shared instance that sets the face SDK's detection thresholds and liveness actions,
 * then initializes the SDK license. The outcome is reported through an IFaceResult callback.
 * Within initLicense, setFaceConfig runs before initialize, so the settings are in place when the
 * SDK starts.
 */
package cn.telvobex.feparks.function.faceverify;

import android.content.Context;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;

import java.util.ArrayList;
import java.util.List;

public class FaceManager {

    /**
     * Holder idiom: the instance is created when getSingletonIn first touches this nested class,
     * and JVM class initialization makes that creation happen once across threads.
     */
    private static class FaceManagerHodler {
        private static FaceManager singletonIn = new FaceManager();
    }

    private FaceManager() {
    }

    public static FaceManager getSingletonIn() {
        return FaceManagerHodler.singletonIn;
    }

    /**
     * 初始化SDK权限
     */
    public void initLicense(Context context, IFaceResult result) {
        //SDK参数设置
        setFaceConfig();

        FaceSDKManager.getInstance()
                .initialize(context, "YOUR_FACE_LICENSE_ID",
                        "idl-license.face-android",
                        new IInitCallback() {
                            @Override
                            public void initSuccess() {
                                // A null result is allowed, and the outcome is then dropped.
                                // Success reports code 0 and a null message; failure passes on the
                                // SDK's code and message.
                                if (result != null) {
                                    result.faceResult(true, 0, null);
                                }
                            }

                            @Override
                            public void initFailure(int errCode, String errMsg) {
                                if (result != null) {
                                    result.faceResult(false, errCode, errMsg);
                                }
                            }
                        });
    }


    /**
     * SDK参数设置
     */
    private void setFaceConfig() {
        // Edits the SDK's current config object and writes it back at the end, so any setting not
        // touched here keeps the value the SDK already had.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setMinFaceSize(200);//参数为：最小人脸检测阈值
        config.setNotFaceValue(0.6F);//参数为：非人脸阈值
        config.setBlurnessValue(0.3F);//参数为：人脸模糊度阈值
        config.setBrightnessValue(82.0F);//参数为：人脸光照阈值
        config.setOcclusionValue(0.5F);//参数为：人脸遮挡阈值
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7F);
        config.setCacheImageNum(3);//参数为：图片缓存数量

        config.setOpenMask(true);//参数为：是否开启口罩检测
        config.setMaskValue(0.7F);//参数为：检测是否戴口罩界限

        // The actions are added in the order Eye, HeadLeftOrRight, HeadDown. The isLivenessRandom
        // flag is passed to setLivenessRandom just below.
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
        livenessTypeList.add(LivenessTypeEnum.Eye); // 可在此处改变检测到的动作活体顺序
        livenessTypeList.add(LivenessTypeEnum.HeadLeftOrRight);
        livenessTypeList.add(LivenessTypeEnum.HeadDown);
        config.setLivenessTypeList(livenessTypeList);


        config.setLivenessRandom(FaceVerfiyContants.isLivenessRandom);
        config.setSound(FaceVerfiyContants.isOpenSound);
        config.setScale(1.0F);
        config.setCropHeight(640);
        config.setEnlargeRatio(1.5F);
        config.setSecType(0);//配置当前安全策略
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

}
