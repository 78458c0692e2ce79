package cn.telvobex.feparks.model.eventbus;

/**
 * 微信小程序支付回调数据，data 为 WechatPayCallbackEvent 的 JSON
 */
public class WechatPayCallBackData {

    private String data;

    public String getData() {
        return data;
    }
}
