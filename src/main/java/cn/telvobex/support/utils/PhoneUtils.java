/*
 * Holds one phone number and a modified flag in static fields, shared by all callers in the
 * process until they are overwritten.
 */
package cn.telvobex.support.utils;

/**
 * 登录各页之间带过去的、用户改过的手机号
 */
public class PhoneUtils {
    private static String PHONE = "";
    private static boolean isModify;

    public static String getPHONE() {
        return PHONE;
    }

    public static void setPHONE(String phone) {
        // Null is stored as "", so getPHONE and isEmpty never see null.
        PHONE = phone == null ? "" : phone;
    }

    public static boolean isEmpty() {
        return PHONE.isEmpty();
    }

    public static boolean isModify() {
        return isModify;
    }

    public static void setIsModify(boolean modify) {
        isModify = modify;
    }
}
