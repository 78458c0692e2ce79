package cn.telvobex.feparks.model.eventbus;

/**
 * 支付失败
 */
public class PayErrorEvent {
}
