/*
 * Response carrying the username and password that the server returns for the single sign-on
 * login.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Response;

public class SSOLoginResponse extends Response {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
