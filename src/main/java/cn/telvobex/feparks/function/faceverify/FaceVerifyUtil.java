/*
 * Holds static, process-wide state used to gate payment behind face verification. Other screens
 * set the park face type, the user's opt-in, the enrolment flag and the SDK licence result.
 * showFaceDialog reads the first three of these to decide whether to stop a flow with an
 * enrol-first prompt.
 */
package cn.telvobex.feparks.function.faceverify;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import cn.telvobex.feparks.R;
import cn.telvobex.support.utils.StringUtils;

/**
 * 支付前的人脸核验状态：园区人脸类型、用户是否开启人脸核验、是否已录入人脸、SDK 授权结果
 */
public class FaceVerifyUtil {
    private static String faceType;
    private static boolean openUserFace;
    private static boolean faceHave;
    private static boolean licenseResult;

    public static String getfaceType() {
        return faceType;
    }

    public static void setfaceType(String type) {
        faceType = type;
    }

    public static void setOpenUserFace(boolean open) {
        openUserFace = open;
    }

    public static void setFaceHave(boolean have) {
        faceHave = have;
    }

    public static boolean getLicenseResult() {
        return licenseResult;
    }

    public static void setLicenseResult(boolean result) {
        licenseResult = result;
    }

    /**
     * Resets the three per-user fields. licenseResult is left untouched.
     */
    public static void clearInfo() {
        faceType = null;
        openUserFace = false;
        faceHave = false;
    }

    /**
     * 开启了人脸核验但还没录入人脸时，提示先去录入
     *
     * @return true 表示已弹出提示，本次跳转中止
     */
    public static boolean showFaceDialog(Context context) {
        // No prompt appears when verification is off, a face is already enrolled, or the face type
        // is blank. For example, openUserFace true, faceHave false and faceType "2" show the
        // dialog and return true.
        if (!openUserFace || faceHave || StringUtils.isBlank(faceType)) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.face_verify)
                .setMessage("您已开启人脸核验，请先录入人脸")
                .setPositiveButton("去录入", (dialog, which) ->
                        context.startActivity(FaceRecognitionActivity.newIntent(context, StringUtils.parse2Int(faceType, 1))))
                .setNegativeButton("取消", null)
                .show();
        return true;
    }
}
