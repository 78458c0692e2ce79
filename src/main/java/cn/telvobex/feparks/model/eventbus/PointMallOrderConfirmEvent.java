package cn.telvobex.feparks.model.eventbus;

/**
 * 积分商城订单确认收货
 */
public class PointMallOrderConfirmEvent {
}
