/*
 * Response holder with three strings, connectUrl, yftUrl and msg, filled through its setters and
 * read back through its getters.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Response;

public class AppConnectUrlResponse extends Response {

    /**
     * All three fields start null and stay null until a setter runs.
     */
    private String connectUrl;
    private String yftUrl;
    private String msg;


    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public String getYftUrl() {
        return yftUrl;
    }

    public void setYftUrl(String yftUrl) {
        this.yftUrl = yftUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
