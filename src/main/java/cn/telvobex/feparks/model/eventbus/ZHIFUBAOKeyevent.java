/*
 * Carries one id string, exposed read-only through getId.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 网页发起支付宝支付
 */
public class ZHIFUBAOKeyevent {

    private String id;

    public String getId() {
        return id;
    }
}
