/*
 * Base for Retrofit response beans; it holds only the status code and message, with no setters.
 */
package cn.telvobex.support.mvp;

/**
 * Retrofit 接口返回的基类，errorCode 为 "0" 表示成功
 */
public class BaseHttpBean {
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
