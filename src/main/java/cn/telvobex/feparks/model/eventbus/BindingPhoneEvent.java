package cn.telvobex.feparks.model.eventbus;

/**
 * description：绑定手机验证码接收
 */
public class BindingPhoneEvent {
}
