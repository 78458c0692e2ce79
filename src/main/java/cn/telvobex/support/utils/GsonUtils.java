/*
 * Converts between JSON and objects with one shared Gson instance. Parse errors are printed and
 * turned into null.
 */
package cn.telvobex.support.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * @return 解析出的对象；空串或格式不符时为 null
     */
    public static <T> T json2VO(String json, Class<T> clz) {
        return json2VO(json, (Type) clz);
    }

    public static <T> T json2VO(String json, Type type) {
        try {
            // Gson also returns null for null or empty input.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String vo2Json(Object vo) {
        // Null fields are left out of the output by Gson's default settings.
        return GSON.toJson(vo);
    }
}
