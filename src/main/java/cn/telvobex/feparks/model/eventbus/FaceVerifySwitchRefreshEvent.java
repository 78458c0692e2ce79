package cn.telvobex.feparks.model.eventbus;

/**
 * description：刷新人脸验证开关
 */
public class FaceVerifySwitchRefreshEvent {
}
