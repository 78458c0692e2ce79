/*
 * Immutable event. BaseRetrieveVerifiyNewFragment posts it with true once an existing user's login
 * opens the home page.
 */
package cn.telvobex.feparks.function.login.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {
    private final boolean success;

    public LoginSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
