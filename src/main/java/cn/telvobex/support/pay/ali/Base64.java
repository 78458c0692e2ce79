/*
 * Decodes a Base64 string to bytes using Android's default decoding flags.
 */
package cn.telvobex.support.pay.ali;

/**
 * Base64 解码（支付宝工具）
 */
public final class Base64 {

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
