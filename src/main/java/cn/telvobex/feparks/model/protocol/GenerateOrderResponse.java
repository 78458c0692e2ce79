/*
 * Order response exposing the order info and trade number through getters; notify_url can be
 * assigned through its setter.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * 支付宝订单
 */
public class GenerateOrderResponse extends Response {
    private String orderInfo;
    private String out_trade_no;
    private String notify_url;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
}
