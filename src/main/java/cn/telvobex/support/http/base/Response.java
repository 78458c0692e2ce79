/*
 * Holds the status fields any response may carry: errorCode/errorMessage, code/message and
 * return_code/return_msg, plus optional user data and a source marker. Subclasses add the payload
 * fields.
 */
package cn.telvobex.support.http.base;

import java.io.Serializable;

/**
 * 响应基类：errorCode 为 "0" 表示成功；支付服务器返回 return_code/return_msg，
 * 部分接口只返回 code/message，由 ModelHandler 统一转换。
 */
public class Response {

    private String errorCode;
    private String errorMessage;
    /**
     * This is an int, so a body without code leaves it at 0 rather than null.
     */
    private int code;
    private String message;
    private String return_code;
    private String return_msg;
    // 1007 身份切换时返回的用户信息
    private UserData userData;
    // 0 表示来自缓存
    private int fromType;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * fromType has only this setter; a response never marked keeps the default 0.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Serializable, so the user data can travel in an Intent extra or Bundle, unlike the enclosing
     * Response.
     */
    public static class UserData implements Serializable {
        private String username;
        private String id;
        private String parksCode;

        public String getUsername() {
            return username;
        }

        public String getId() {
            return id;
        }

        public String getParksCode() {
            return parksCode;
        }
    }
}
