/*
 * Event announcing a successful share and carrying one integral type string.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * description：分享成功
 */
public class ShareSuccessEvent {

    /**
     * Null until set; it is kept as a string, not parsed.
     */
    private String integralType;

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }
}
