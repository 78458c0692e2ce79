/*
 * Declares only a callback pair: ensurePassword, which receives the entered password, and back.
 */
package cn.telvobex.feparks.function.pay;

/**
 * 再次输入支付密码确认
 */
public class EnsurePasswordFragment {

    public interface EnsureCallback {
        void ensurePassword(String password);

        void back();
    }
}
