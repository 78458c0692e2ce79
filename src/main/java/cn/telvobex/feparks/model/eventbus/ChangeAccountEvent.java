package cn.telvobex.feparks.model.eventbus;

/**
 * 切换个人/企业账号
 */
public class ChangeAccountEvent {
}
