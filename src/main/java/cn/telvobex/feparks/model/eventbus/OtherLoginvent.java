package cn.telvobex.feparks.model.eventbus;

/**
 * description：其他登录
 */
public class OtherLoginvent {
}
