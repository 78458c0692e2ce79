package cn.telvobex.feparks.model.eventbus;

/**
 * 切换身份
 */
public class ChangeIdentityEvent {
}
