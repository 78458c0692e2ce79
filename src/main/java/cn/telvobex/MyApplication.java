/*
 * Static facade that forwards to the static state filled in by MyTinkerApplicationLike, so its
 * getters only return useful values after that class's onCreate has run; before then the context,
 * device token and cache are null and the version fields hold their defaults.
 */
package cn.telvobex;

import android.content.Context;

import cn.telvobex.support.cache.SimpleDiskCache;

/**
 * @desc 为方便调用整理出的Application的类
 */
public class MyApplication {
    /**
     * 获取缓存类。如果缓存为空则抛异常
     *
     * @return 缓存类
     * @throws NullPointerException 缓存为空时触发
     */
    public static SimpleDiskCache getCache() throws NullPointerException {
        // The cache is null when opening it failed during startup, so callers get an exception
        // here rather than a null.
        if (MyTinkerApplicationLike.getCache() == null) {
            throw new NullPointerException("Cache is null");
        } else {
            return MyTinkerApplicationLike.getCache();
        }
    }

    /**
     * 获取当前版本号
     *
     * @return 版本号
     */
    public static int getVersionCode() {
        return MyTinkerApplicationLike.VERSION_CODE;
    }

    /**
     * 获取当前版本名称
     *
     * @return 版本名称
     */
    public static String getVersionName() {
        return MyTinkerApplicationLike.VERSION_NAME;
    }

    /**
     * 获取推送token
     *
     * @return token
     */
    public static String getDeviceToken() {
        return MyTinkerApplicationLike.DEVICE_TOKEN;
    }

    public static Context getContext() {
        return MyTinkerApplicationLike.getContext();
    }

    /**
     * 获取当前平台名称
     *
     * @return 当前平台名称
     */
    public static String getAndroid() {
        return "ANDROID";
    }
}
