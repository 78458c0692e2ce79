/*
 * Receives the entered code once its length equals VerifiCodeInputView's limit.
 */
package cn.telvobex.support.view.widget;

/**
 * 验证码输满位数时的回调
 */
public interface VerifiCodeInputListener {
    void inputComplete(String code);
}
