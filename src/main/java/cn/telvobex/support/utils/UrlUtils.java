package cn.telvobex.support.utils;

/**
 * URL 工具
 */
public class UrlUtils {

    /**
     * 取出 URL 中的 JSON 串(第一个 "{" 到最后一个 "}")，没有时为空串
     */
    public static String getJsonStrByUrl(String url) {
        int start = url.indexOf('{');
        int end = url.lastIndexOf('}');
        return start >= 0 && end > start ? url.substring(start, end + 1) : "";
    }
}
