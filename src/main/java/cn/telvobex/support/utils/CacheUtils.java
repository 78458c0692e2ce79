/*
 * Derives an image cache key by cutting a URL at its first question mark.
 */
package cn.telvobex.support.utils;

/**
 * 缓存键
 */
public class CacheUtils {

    /**
     * 图片缓存键：去掉 URL 的查询串，签名等参数不同的同一图片共用缓存
     */
    public static String getCacheKey(String url) {
        int index = url.indexOf('?');
        // Example: "a.png?sig=1" becomes "a.png".
        return index >= 0 ? url.substring(0, index) : url;
    }
}
