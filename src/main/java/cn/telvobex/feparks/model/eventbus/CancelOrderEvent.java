package cn.telvobex.feparks.model.eventbus;

/**
 * 取消支付
 */
public class CancelOrderEvent {
}
