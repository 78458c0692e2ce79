/*
 * Exposes the public key through a getter only. BaseRetrieveVerifiyNewFragment reads the key in
 * onResponse.
 */
package cn.telvobex.feparks.function.login.base;

import cn.telvobex.support.http.base.Response;

/**
 * publicKey 为空时登录改用 SHA1 密码
 */
public class RsaResponse extends Response {
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
