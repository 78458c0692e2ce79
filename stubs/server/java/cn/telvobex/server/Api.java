package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * 替身服务端：一个业务区的分发器（op 名 → 应答的业务字段）。
 * 不认识的 op 返回 null；业务错误抛 Fail，由 ParkServer 包成 errorCode 信封。
 */
abstract class Api {
    final Store db;

    Api(Store db) {
        this.db = db;
    }

    abstract JsonObject call(String op, Call c);

    /** 业务错误：errorCode + errorMessage */
    static class Fail extends RuntimeException {
        final String code;
        /** 随错误一起回去的字段（1007 的 userData） */
        final JsonObject extra = new JsonObject();

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    /** 键值交替 → JsonObject */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE
                : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                : new JsonPrimitive(v.toString()));
    }

    /** 只取这些字段 */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k).trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean is(JsonObject o, String k) {
        String v = s(o, k);
        return "1".equals(v) || "true".equals(v);
    }

    static <T> List<T> filter(Collection<T> all, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : all) {
            if (p.test(t)) {
                r.add(t);
            }
        }
        return r;
    }

    static JsonObject find(Collection<JsonObject> all, String k, String v) {
        for (JsonObject o : all) {
            if (s(o, k).equals(v)) {
                return o;
            }
        }
        return null;
    }

    /** 找不到就是业务错误 */
    static JsonObject must(Collection<JsonObject> all, String k, String v, String what) {
        JsonObject o = find(all, k, v);
        if (o == null) {
            throw fail("404", what + "不存在");
        }
        return o;
    }

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.replace(",", "").trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** 数组里的字符串是否含 v（点赞、关注等集合） */
    static boolean has(JsonObject o, String k, String v) {
        return o.has(k) && o.getAsJsonArray(k).contains(new JsonPrimitive(v));
    }

    /** 把 v 放进或移出集合，返回集合大小 */
    static int toggle(JsonObject o, String k, String v, boolean on) {
        if (!o.has(k)) {
            o.add(k, new JsonArray());
        }
        JsonArray a = o.getAsJsonArray(k);
        a.remove(new JsonPrimitive(v));
        if (on) {
            a.add(v);
        }
        return a.size();
    }
}
