/*
 * Holds the registration response passed to its constructor, kept in a private field.
 */
package cn.telvobex.feparks.model.eventbus;

import cn.telvobex.feparks.model.protocol.RegisterResponse;

/**
 * 注册成功
 */
public class RegisterSuccessEvent {

    private RegisterResponse response;

    public RegisterSuccessEvent(RegisterResponse response) {
        this.response = response;
    }
}
