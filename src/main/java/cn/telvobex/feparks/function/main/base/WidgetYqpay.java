package cn.telvobex.feparks.function.main.base;

/**
 * 一卡通余额组件，未开通支付时从楼层中去掉
 */
public class WidgetYqpay extends WidgetEmpty<WidgetYqpayParams> {
}
