/*
 * Request with no fields of its own; only the namespace identifies it.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request;

/**
 * 取服务器地址
 */
public class AppConnectUrlRequest extends Request {
    public AppConnectUrlRequest() {
        super.setNamespace("AppConnectUrlRequest");
    }
}
