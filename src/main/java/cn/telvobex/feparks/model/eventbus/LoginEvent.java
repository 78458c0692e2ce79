package cn.telvobex.feparks.model.eventbus;

/**
 * 登录成功
 */
public class LoginEvent {
}
