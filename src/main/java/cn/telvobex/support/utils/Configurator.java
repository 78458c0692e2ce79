/*
 * A process-wide key-value store shared through one instance. Looking up an absent key returns
 * Integer 0 instead of null.
 */
package cn.telvobex.support.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 运行时配置：如各楼层页(pageId)导航栏的高度
 */
public class Configurator {
    private static final Configurator INSTANCE = new Configurator();

    /**
     * Keys and values may be of any type; callers must cast what they read back.
     */
    private final Map<Object, Object> configs = new HashMap<>();

    public static Configurator getInstance() {
        return INSTANCE;
    }

    public void put(Object key, Object value) {
        configs.put(key, value);
    }

    /**
     * @return 配置值，未配置时为 0
     */
    public Object getConfiguration(Object key) {
        Object value = configs.get(key);
        // A key stored with a null value also reads back as 0.
        return value != null ? value : 0;
    }
}
