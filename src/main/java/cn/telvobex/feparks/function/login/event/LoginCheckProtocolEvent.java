/*
 * Immutable event holding the agreement checkbox state, fixed at construction.
 */
package cn.telvobex.feparks.function.login.event;

/**
 * 登录页协议勾选状态变化
 */
public class LoginCheckProtocolEvent {
    private final boolean agree;

    public LoginCheckProtocolEvent(boolean agree) {
        this.agree = agree;
    }
}
