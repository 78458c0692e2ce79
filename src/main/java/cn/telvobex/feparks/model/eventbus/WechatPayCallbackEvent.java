/*
 * Read-only payment result holding the open key, a success flag, the trade number and an error
 * message. success is a string, so callers compare text rather than test a boolean.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 微信小程序支付结果
 */
public class WechatPayCallbackEvent {

    private String openKey;
    // "true" 成功
    private String success;
    private String tradeNo;
    private String errorMessage;

    public String getOpenKey() {
        return openKey;
    }

    public String getSuccess() {
        return success;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
