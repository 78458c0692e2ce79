package cn.telvobex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 替身：应用的后台服务（园区服务端）。JDK HttpServer，数据在内存里，只听 127.0.0.1。
 * POST /mobile 的表单字段 json 里 namespace 指明操作；其余路径按最后一段指明操作
 * （/pay/getPayToken、/mobilev2/integral/signIntegral……）。应答信封：errorCode "0" 为成功。
 */
public class ParkServer {
    /** 图片的占位：一个深蓝像素（首页头部按图取色作底，白色的园区名和消息图标才看得清） */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mMQ0UgBAAD0AKF2CYpzAAAAAElFTkSuQmCC");
    private static volatile ParkServer current;

    final Store db = new Store();
    private final List<Api> apis = Arrays.asList(new AccountApi(db), new ParkApi(db), new PayApi(db),
            new ContentApi(db), new ActivityApi(db), new MiscApi(db));
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "park-server");
        t.setDaemon(true);
        return t;
    });

    /** 在 127.0.0.1:port 上启动；port 为 0 时取一个空闲端口 */
    public ParkServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        current = this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** 给 debug_url / debug_https_url 用的地址 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 最近一次发给该手机号、还没用掉的短信验证码（测试用） */
    public static String lastSmsCode(String phone) {
        synchronized (current.db) {
            return current.db.sms.get(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        ParkServer server = new ParkServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ParkServer listening on " + server.url());
        Thread.currentThread().join();
    }

    /** 操作名：namespace 或路径最后一段，去掉 Request/Rquest 后缀，首字母小写 */
    static String op(String name) {
        String s = name.substring(name.lastIndexOf('/') + 1).replaceAll("R(e)?quest$", "");
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            Call c = new Call(db, ex);
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                synchronized (db) {
                    out = db.files.getOrDefault(path.substring(path.lastIndexOf('/') + 1), PNG);
                }
                type = "image/png";
            } else {
                String op = op("/mobile".equals(path) ? c.s("namespace") : path);
                JsonObject r = null;
                try {
                    synchronized (db) {
                        for (Api api : apis) {
                            if ((r = api.call(op, c)) != null) {
                                break;
                            }
                        }
                    }
                    if (r != null) {
                        r = envelope("0", r.has("errorMessage") ? Api.s(r, "errorMessage") : "成功", r);
                    }
                } catch (Api.Fail f) {
                    r = envelope(f.code, f.getMessage(), f.extra);
                }
                if (c.setCookie != null) {
                    ex.getResponseHeaders().add("Set-Cookie", Call.COOKIE + "=" + c.setCookie + "; Path=/");
                }
                String html = r == null ? MiscApi.html(db, path, c) : null;
                if (html != null) {
                    out = html.getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=utf-8";
                } else {
                    if (r == null) {
                        status = 404;
                        r = envelope("404", "未知的接口：" + op, new JsonObject());
                        System.err.println("ParkServer: unknown operation " + path + " " + op);
                    }
                    out = r.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = envelope("500", "服务器内部错误：" + e, new JsonObject()).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 信封：errorCode/errorMessage、code/message/msg，再并上业务字段 */
    static JsonObject envelope(String code, String msg, JsonObject payload) {
        int n;
        try {
            n = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            n = 1;
        }
        JsonObject e = Api.o("errorCode", code, "errorMessage", msg, "code", n, "message", msg, "msg", msg);
        for (Map.Entry<String, JsonElement> en : payload.entrySet()) {
            e.add(en.getKey(), en.getValue());
        }
        return e;
    }
}
