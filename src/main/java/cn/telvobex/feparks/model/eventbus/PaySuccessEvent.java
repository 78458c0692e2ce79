/*
 * Immutable event carrying the payment channel as an int fixed at construction.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 支付成功
 */
public class PaySuccessEvent {

    // 1 微信 3 园付通
    private int payType;

    public PaySuccessEvent(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
