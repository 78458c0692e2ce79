package cn.telvobex.feparks.model.eventbus;

/**
 * 退出登录
 */
public class LogoutEvent {
}
