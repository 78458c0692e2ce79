/*
 * Helpers for string tests, number parsing, money formatting, list splitting and password checks.
 * The parse and money helpers catch every exception, including the one thrown for null input, and
 * return a fallback value instead of throwing.
 */
package cn.telvobex.support.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isBlank(String str) {
        // A string made only of whitespace counts as blank.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int parse2Int(String str) {
        return parse2Int(str, 0);
    }

    /**
     * @return 整数值，空串或非整数时为 defValue
     */
    public static int parse2Int(String str, int defValue) {
        try {
            // Trimming lets " 12 " parse as 12. Null, "" and "8.0" all give defValue; convert2Int
            // handles decimals.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 可带小数的数字串取整，如 "8.0" 为 8；非数字为 0
     */
    public static int convert2Int(String str) {
        try {
            // intValue drops the fraction, so "8.9" becomes 8.
            return new BigDecimal(str.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean parse2Boolean(String str) {
        // Only "1" or "true" in any letter case gives true; anything else, including null, gives
        // false.
        return "1".equals(str) || "true".equalsIgnoreCase(str);
    }

    /**
     * 纯数字
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    /**
     * 金额(元)保留两位小数，如 50 为 "50.00"
     */
    public static String getAmount(int yuan) {
        // setScale(2) without a rounding mode is exact for an integer, so it never throws here.
        return BigDecimal.valueOf(yuan).setScale(2).toPlainString();
    }

    /**
     * 金额(元)保留两位小数，如 "1,234.5" 为 "1234.50"；无法识别时为 "0.00"
     */
    public static String getAmount(String yuan) {
        try {
            // Commas are stripped, and extra decimals are rounded HALF_UP: "2.345" gives "2.35".
            return new BigDecimal(yuan.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 分转元，保留两位小数，如 12345 为 "123.45"
     */
    public static String convertFen2Yuan(int fen) {
        // The int is used as an unscaled value with scale 2: 12345 gives "123.45", and -5 gives
        // "-0.05".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    public static String convertFen2Yuan(String fen) {
        // An unparseable string counts as 0 fen and gives "0.00".
        return convertFen2Yuan(parse2Int(fen));
    }

    /**
     * 大于 0 的金额
     */
    public static boolean isValidateMoney(String money) {
        try {
            // Null or non-numeric input gives false, and so do "0" and "0.00".
            return new BigDecimal(money.trim()).signum() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 逗号分隔的串拆成列表，略去空项
     */
    public static List<String> splitString2List(String str) {
        List<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        // "a, ,b" gives [a, b]; blank items are skipped and the rest are trimmed.
        for (String s : str.split(",")) {
            if (isNotBlank(s)) {
                list.add(s.trim());
            }
        }
        return list;
    }

    public static String[] convertList2Array(List<String> list) {
        return list.toArray(new String[0]);
    }

    /**
     * 在 ch 前加反斜杠，供拼进 JS 字符串
     */
    public static String escape(String str, String ch) {
        return str == null ? "" : str.replace(ch, "\\" + ch);
    }

    /**
     * 密码含空白或中文
     */
    public static boolean isMatch(String password) {
        // Throws on null; validatePassword rules out blank input before calling this.
        return password.matches(".*[\\s\\u4e00-\\u9fa5].*");
    }

    /**
     * 校验新密码及确认密码
     *
     * @return 不合格时的提示，合格为 null
     */
    public static String validatePassword(String password, String confirmPassword) {
        // The checks run in order and the first failure is returned, so "abc 1" is reported as too
        // short before its space is noticed.
        if (isBlank(password)) {
            return "请输入新密码";
        }
        if (password.length() < 6) {
            return "密码不能少于6位";
        }
        if (isMatch(password)) {
            return "密码不能包含空格或中文";
        }
        if (!password.equals(confirmPassword)) {
            return "两次输入的密码不一致";
        }
        return null;
    }
}
