/*
 * Signs a verification-code request by passing it to PayUtils.createSign with the app's package
 * name as the key.
 */
package cn.telvobex.support.utils;

import android.content.Context;

import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;

/**
 * 短信验证码请求签名
 */
public class CommonUtils {

    /**
     * 与 PayUtils.createSign 同法，key 为应用包名；须在其余字段(含 nonce_str)设好后调用
     */
    public static String getSign(Context context, VerifiCodeRequest request) {
        return PayUtils.createSign(request, context.getPackageName());
    }
}
