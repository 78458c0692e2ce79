/*
 * Whole-input regex test built on Pattern.matches; a partial match gives false.
 */
package cn.telvobex.support.utils;

import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegexUtils {

    /**
     * @return input 整个匹配 regex
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // Null input gives false instead of an exception.
        return input != null && Pattern.matches(regex, input);
    }
}
