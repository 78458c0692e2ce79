package cn.telvobex.feparks.model.eventbus;

/**
 * 刷新消息
 */
public class RefreshMessageEvent {
}
