/*
 * Immutable event holding the authorization code, fixed at construction and read through getCode.
 */
package cn.telvobex.feparks.function.login.event;

/**
 * 微信授权返回的 code
 */
public class OtherLoginSuccessEvent {
    private final String code;

    public OtherLoginSuccessEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
