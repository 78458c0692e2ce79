/*
 * Encrypts a string with an RSA public key given as Base64 text and returns Base64 ciphertext. The
 * key text is parsed again on every encrypt call.
 */
package cn.telvobex.feparks.protocol.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 登录用的 RSA 加密：公钥为 Base64 的 X.509 编码，RSA/ECB/PKCS1Padding，密文输出 Base64
 */
public class FeParkRsaServices {

    private final String publicKey;

    public FeParkRsaServices(String publicKey) {
        this.publicKey = publicKey;
    }

    public String encrypt(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The input is encoded as UTF-8. With a 2048-bit key and PKCS#1 padding, at most 245
            // bytes fit, giving 256 ciphertext bytes, which become 344 Base64 characters with no
            // line breaks.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a bad key, over-long input or a null text, surfaces as this
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
