/*
 * Keeps the payment account state as string entries in PreferencesUtils, through the private put
 * and get helpers; a missing entry reads as an empty string. The pay password is stored as its
 * SHA1 digest, AES-encrypted and Base64-encoded by crypt. getPayPassword reverses the encryption
 * so that verificationPaw and getOfflineToken can compare against the digest or mix it in.
 * createSign builds request signatures from a request's own string fields, and getOfflineToken
 * derives a time-sliced payment code from the card number and the stored digest.
 */
package cn.telvobex.support.utils;

import android.util.Base64;

import cn.telvobex.feparks.model.protocol.pay.QueryUnCheckOrderResponse;
import cn.telvobex.feparks.model.vo.PayMessageVO;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.storage.PreferencesUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 园付通支付信息：卡号、支付密码(SHA1 后加密保存)、余额、充值渠道开关等，存于 PreferencesUtils
 */
public class PayUtils {

    /**
     * These 16 UTF-8 bytes make crypt use AES with a 128-bit key for both encryption and
     * decryption.
     */
    private static final byte[] AES_KEY = "telvobex.feparks".getBytes(StandardCharsets.UTF_8);

    public static void saveCardNo(String cardNo) {
        put(PreferencesUtils.PAY_CARD_NO, cardNo);
    }

    public static String getCardNo() {
        return get(PreferencesUtils.PAY_CARD_NO);
    }

    /**
     * 开卡成功后保存卡号和支付密码(明文)
     */
    public static void savePayInfo(String cardNo, String password) {
        saveCardNo(cardNo);
        savePayPassword(password);
    }

    /**
     * 退出登录或未开卡时清除支付信息
     */
    public static void clearPayInfo() {
        // Entries are set to empty strings, not removed, so the getters return "": crypt turns
        // that into "" and getIsAvoidPassword reads it as 0.
        put(PreferencesUtils.PAY_CARD_NO, "");
        put(PreferencesUtils.PAY_PASSWORD, "");
        put(PreferencesUtils.PAY_BALANCE, "");
        put(PreferencesUtils.PAY_MAX_PAY_AMOUNT, "");
    }

    /**
     * @param password 明文支付密码
     */
    public static void savePayPassword(String password) {
        // The password is hashed first and then encrypted, so the stored value is
        // Base64(AES(SHA1(password))) and the plain text is never written.
        put(PreferencesUtils.PAY_PASSWORD, encryptPayPassword(EncryptUtils.SHA1(password)));
    }

    /**
     * @return SHA1 后的支付密码，未保存时为空串
     */
    public static String getPayPassword() {
        // A blank stored value, or any decryption failure inside crypt, yields an empty string
        // here.
        return crypt(Cipher.DECRYPT_MODE, get(PreferencesUtils.PAY_PASSWORD));
    }

    public static boolean verificationPaw(String password) {
        // Compares digests, so it matches only a value written by savePayPassword using the same
        // EncryptUtils.SHA1.
        return StringUtils.isEqual(EncryptUtils.SHA1(password), getPayPassword());
    }

    public static String encryptPayPassword(String password) {
        return crypt(Cipher.ENCRYPT_MODE, password);
    }

    /**
     * Blank input returns "" in both modes without touching the cipher. Encryption output is
     * Base64 without line breaks, and decryption expects that same format. Any exception, such as
     * bad Base64 or wrong padding, is printed and also gives "".
     */
    private static String crypt(int mode, String text) {
        if (StringUtils.isBlank(text)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(AES_KEY, "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            }
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 签名：请求类自身声明的非空字符串字段(即提交的表单参数，sign 除外)按名称排序，
     * 拼成 k1=v1&k2=v2&key=支付密码，取 SHA1 大写
     */
    public static String createSign(Request request, String payPassword) {
        // TreeMap keeps the parameters sorted by field name; for example, fields b="2" and a="1"
        // give "a=1&b=2&key=" followed by the password.
        Map<String, String> params = new TreeMap<>();
        try {
            // getDeclaredFields covers only the concrete request class, not its superclasses.
            // Static fields are skipped, and so is sign, so that a signature never includes
            // itself.
            for (Field f : request.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || "sign".equals(f.getName())) {
                    continue;
                }
                // Needed so that private fields can be read by reflection.
                f.setAccessible(true);
                Object value = f.get(request);
                // Non-String values, null and blank strings are left out of the signed text
                // entirely.
                if (value instanceof String && StringUtils.isNotBlank((String) value)) {
                    params.put(f.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure ends the loop early, and the fields gathered before it are still
            // signed.
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // The loop's trailing '&' separates the last pair from key; with no fields, the text is
        // just "key=" plus the password.
        sb.append("key=").append(payPassword);
        return EncryptUtils.SHA1(sb.toString()).toUpperCase();
    }

    /**
     * 随机串 nonce_str
     */
    public static String getRandom() {
        // A random UUID with its hyphens removed, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 无网络时的付款码：卡号 + 时间片 + 校验位，时间片长度为首页下发的 interval_time(秒)
     */
    public static String getOfflineToken() {
        // A missing or non-numeric interval falls back to 60 seconds. Math.max keeps the divisor
        // at least 1, so "0" or a negative value cannot divide by zero.
        int interval = StringUtils.parse2Int(get(PreferencesUtils.PAY_INTERVAL_TIME), 60);
        // At 3,600 seconds with a 60-second interval, slot is 60. It stays the same for every call
        // within the same interval.
        long slot = System.currentTimeMillis() / 1000 / Math.max(interval, 1);
        String cardNo = getCardNo();
        // Card "123" at slot 60 gives "12360" followed by the first six characters of SHA1("12360"
        // + digest), so the SHA1 string must be at least six characters long.
        return cardNo + slot + EncryptUtils.SHA1(cardNo + slot + getPayPassword()).substring(0, 6);
    }

    public static void savePayIntervalTime(String intervalTime) {
        put(PreferencesUtils.PAY_INTERVAL_TIME, intervalTime);
    }

    public static PayMessageVO response2PayMessage(QueryUnCheckOrderResponse response) {
        // Copies five fields from the unchecked-order response; the advert data becomes the
        // message's rewardVO.
        PayMessageVO messageVO = new PayMessageVO();
        messageVO.setOrder_id(response.getOrder_id());
        messageVO.setActual_fee(response.getActual_fee());
        messageVO.setMch_name(response.getMch_name());
        messageVO.setDetail(response.getDetail());
        messageVO.setRewardVO(response.getAdvert_data());
        return messageVO;
    }

    public static void saveBalance(String balance) {
        put(PreferencesUtils.PAY_BALANCE, balance);
    }

    public static String getBalance() {
        return get(PreferencesUtils.PAY_BALANCE);
    }

    /**
     * @param maxPayAmount 免密支付限额(分)
     */
    public static void saveMaxPayAmount(String maxPayAmount) {
        put(PreferencesUtils.PAY_MAX_PAY_AMOUNT, maxPayAmount);
    }

    public static String getMaxPayAmount() {
        return get(PreferencesUtils.PAY_MAX_PAY_AMOUNT);
    }

    /**
     * 设置了免密限额即为开通免密支付
     */
    public static boolean getIsAvoidPassword() {
        // An empty or non-numeric limit parses to 0 and gives false; "500" gives true.
        return StringUtils.parse2Int(getMaxPayAmount()) > 0;
    }

    public static void saveRechargeAuthority(String isOpenWeixin, String isOpenAli, String isOpenYWT) {
        // The flags are stored exactly as given, without parsing, and read back as raw strings by
        // the getters.
        put(PreferencesUtils.PAY_IS_OPEN_WEI_XIN, isOpenWeixin);
        put(PreferencesUtils.PAY_IS_OPEN_A_LI, isOpenAli);
        put(PreferencesUtils.PAY_IS_OPEN_YWT, isOpenYWT);
    }

    public static String getIsOpenWeixin() {
        return get(PreferencesUtils.PAY_IS_OPEN_WEI_XIN);
    }

    public static String getIsOpenALi() {
        return get(PreferencesUtils.PAY_IS_OPEN_A_LI);
    }

    public static String getIsOpenYWT() {
        return get(PreferencesUtils.PAY_IS_OPEN_YWT);
    }

    public static void saveRechargeTsy(String isOpenTsy, String isOpenTsyAli, String isOpenTsyWx) {
        put(PreferencesUtils.IS_OPEN_TSY, isOpenTsy);
        put(PreferencesUtils.IS_OPEN_TSYALI, isOpenTsyAli);
        put(PreferencesUtils.IS_OPEN_TSYWX, isOpenTsyWx);
    }

    public static String getIsOpenTsy() {
        return get(PreferencesUtils.IS_OPEN_TSY);
    }

    public static String getIsOpenTsyAli() {
        return get(PreferencesUtils.IS_OPEN_TSYALI);
    }

    public static String getIsOpenTsyWx() {
        return get(PreferencesUtils.IS_OPEN_TSYWX);
    }

    /**
     * @param refund "1" 可申请余额退还
     */
    public static void saveRefund(String refund) {
        put(PreferencesUtils.IS_REFUND_YWT, refund);
    }

    public static String getRefund() {
        return get(PreferencesUtils.IS_REFUND_YWT);
    }

    private static void put(String key, String value) {
        PreferencesUtils.getInstance().putPreferences(key, value);
    }

    private static String get(String key) {
        // Unset keys read as "", which the callers above rely on in place of null.
        return PreferencesUtils.getInstance().getPreferences(key, "");
    }
}
