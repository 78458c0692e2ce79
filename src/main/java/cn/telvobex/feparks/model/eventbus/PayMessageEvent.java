package cn.telvobex.feparks.model.eventbus;

/**
 * 收到支付消息推送
 */
public class PayMessageEvent {
}
