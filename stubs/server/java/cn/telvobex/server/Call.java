package cn.telvobex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 替身服务端：一次请求。参数依次取自查询串、表单字段、表单字段 json 里的对象、JSON 请求体；
 * multipart 的文件部分进 files。会话从 openKey（没有时从 cookie）解析。
 */
class Call {
    static final String COOKIE = "FEPARKS_SESSION";
    static final int PAGE = 10;

    final Store db;
    final String path;
    final String base;
    final JsonObject p = new JsonObject();
    final List<byte[]> files = new ArrayList<>();
    final List<String> fileNames = new ArrayList<>();
    String cookie = "";
    /** 登录后写回的会话 cookie */
    String setCookie;

    Call(Store db, HttpExchange ex) throws IOException {
        this.db = db;
        this.path = ex.getRequestURI().getPath();
        this.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (text.startsWith("{")) {
            merge(text);
        } else {
            form(text);
        }
        if (p.has("json")) {
            merge(s("json"));
        }
        String c = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile(COOKIE + "=([^;]+)").matcher(c == null ? "" : c);
        if (m.find()) {
            cookie = m.group(1);
        }
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void merge(String json) {
        JsonElement e = new JsonParser().parse(json);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                p.add(en.getKey(), en.getValue());
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                fileNames.add(file.group(1));
                files.add(data.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                p.addProperty(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    String s(String k) {
        return Api.s(p, k);
    }

    /** 第一个不空的参数（同一字段各请求拼法不一） */
    String s(String... keys) {
        for (String k : keys) {
            if (!s(k).isEmpty()) {
                return s(k);
            }
        }
        return "";
    }

    long l(String k) {
        return Api.l(p, k);
    }

    /** 必填参数 */
    String need(String k, String what) {
        if (s(k).trim().isEmpty()) {
            throw Api.fail("400", "请填写" + what);
        }
        return s(k).trim();
    }

    /** 当前用户；没有会话或会话失效时 1008 */
    JsonObject user() {
        return user(false);
    }

    /** revokedOk：已解除的企业身份也放行（用来切回个人身份） */
    JsonObject user(boolean revokedOk) {
        return db.sessionUser(s("openKey").isEmpty() ? URLDecoder.decode(cookie, StandardCharsets.UTF_8) : s("openKey"), revokedOk);
    }

    /** 当前园区：参数里的园区编码，否则用户所在园区，否则第一个园区 */
    JsonObject park() {
        String code = s("parkscode", "parksCode", "parkCode");
        JsonObject park = Api.find(db.parks, "parkscode", code);
        if (park == null) {
            try {
                park = Api.find(db.parks, "parkscode", Api.s(user(), "parkscode"));
            } catch (Api.Fail ignored) {
                // 游离请求：按第一个园区
            }
        }
        return park != null ? park : db.parks.get(0);
    }

    /** 按 pageNumber（从 1 起）取一页，每页 10 条 */
    <T> List<T> page(List<T> all) {
        int n = Math.max(1, (int) l("pageNumber"));
        int from = Math.min(all.size(), (n - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }
}
