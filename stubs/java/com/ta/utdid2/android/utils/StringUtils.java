package com.ta.utdid2.android.utils;

/**
 * Stand-in for UTDID's StringUtils (Alibaba device-id jar bundled with Alipay, not served).
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
