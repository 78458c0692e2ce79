/*
 * Response for the customer-service contact call. It exposes getters only.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class HuanXinKeFuResponse extends Response {
    /**
     * No setters exist, so these private fields can be filled only by code that writes fields
     * directly, such as reflection-based deserialization.
     */
    private Object msg;
    private String result;
    private Object data;
    /**
     * Defaults to false when absent.
     */
    private boolean success;
    private Object extra;
    private Object data2;
    private Object page;
    /**
     * An int rather than a long, so values above Integer.MAX_VALUE cannot be held.
     */
    private int timestamp;
    private String token;

    public Object getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public Object getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getExtra() {
        return extra;
    }

    public Object getData2() {
        return data2;
    }

    public Object getPage() {
        return page;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }
}
