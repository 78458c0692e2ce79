/*
 * Immutable event carrying a username, a password and a new-user flag for automatic login. All
 * three values are fixed at construction.
 */
package cn.telvobex.feparks.function.login.event;

/**
 * H5 页面请求自动登录
 */
public class AutoSuccessEvent {
    private final String userName;
    private final String password;
    /**
     * "1" 表示新用户，不自动登录
     */
    private final String isNew;

    public AutoSuccessEvent(String userName, String password, String isNew) {
        this.userName = userName;
        this.password = password;
        this.isNew = isNew;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the raw flag string rather than a boolean, so callers compare it with "1".
     */
    public String isNew() {
        return isNew;
    }
}
