/*
 * Callback that delivers a face SDK result: a licence flag, a pass value and a file path.
 */
package cn.telvobex.feparks.function.faceverify;

/**
 * 人脸 SDK 的结果回调
 */
public interface IFaceResult {
    void faceResult(boolean isLicense, int pass, String facePath);
}
