/*
 * Carries one id string, exposed read-only through getId.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 网页发起微信支付
 */
public class WEIXINKeyevent {

    private String id;

    public String getId() {
        return id;
    }
}
