package cn.telvobex.feparks.function.faceverify;

/**
 * 活体检测的配置
 */
public class FaceVerfiyContants {
    /** 动作活体是否随机顺序 */
    public static boolean isLivenessRandom = true;
    /** 是否播放语音提示 */
    public static boolean isOpenSound = true;
}
