package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

import static cn.telvobex.server.Api.arr;
import static cn.telvobex.server.Api.fail;
import static cn.telvobex.server.Api.find;
import static cn.telvobex.server.Api.l;
import static cn.telvobex.server.Api.o;
import static cn.telvobex.server.Api.s;

/**
 * 替身服务端：内存中的全部数据、会话、RSA 密钥对、支付签名，以及开机种子数据
 * （两个园区、两个账号、若干新闻公告话题活动商品）。
 */
class Store {
    /** 会话闲置这么久后失效（1008） */
    static final long SESSION_IDLE_MS = 7L * 24 * 3600 * 1000;
    /** 短信验证码的有效期 */
    static final long SMS_MS = 10 * 60 * 1000;
    /** 服务端所知的最新版本号 */
    static final int LATEST_VERSION = 554;

    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> parks = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> squares = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> activities = new ArrayList<>();
    final List<JsonObject> actComments = new ArrayList<>();
    final List<JsonObject> enrolls = new ArrayList<>();
    final List<JsonObject> joiners = new ArrayList<>();
    final List<JsonObject> goods = new ArrayList<>();
    final List<JsonObject> shopGoods = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> points = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> payOrders = new ArrayList<>();
    final List<JsonObject> merchants = new ArrayList<>();
    final List<JsonObject> enterprises = new ArrayList<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> refunds = new ArrayList<>();
    /** 表单模块（服务大厅）；表单、访客预约、物品放行的记录（kind 为 form/visit/release） */
    final List<JsonObject> forms = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Long> smsSent = new HashMap<>();
    final Map<String, Long> smsChecked = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        seed();
    }

    String id() {
        return String.valueOf(++seq);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- 账号与会话

    JsonObject user(String id) {
        return find(users, "id", id);
    }

    /** 按用户名或手机号找主账号（身份子账号只按用户名） */
    JsonObject account(String name) {
        for (JsonObject u : users) {
            if (s(u, "username").equals(name) || s(u, "phone").equals(name) && s(u, "mainId").isEmpty()) {
                return u;
            }
        }
        return null;
    }

    JsonObject newUser(String phone, String username, String pwdHash, String usertype) {
        JsonObject u = o("id", id(), "username", username, "phone", phone, "pwd", pwdHash,
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headerIcon", "",
                "gender", "1", "email", "", "true_name", "", "usertype", usertype, "parkscode", s(parks.get(0), "parkscode"),
                "isNews", true, "enterprise", "", "enterpriseId", "", "cardNo", "", "balance", 0, "payPwd", "",
                "maxPay", 20000, "points", 0, "face", false, "frozen", false);
        users.add(u);
        return u;
    }

    /** 登录：账号上线，返回它的 openKey */
    String login(JsonObject u) {
        u.addProperty("online", true);
        u.addProperty("seen", System.currentTimeMillis());
        return openKey(u);
    }

    /**
     * openKey → 用户。openKey 是 Base64 的 JSON（OpenKeyUtils）：userid、username、parkscode、loginTime。
     * 解不开、账号对不上、账号已退出（或从未登录）、闲置过久，都答 1008；
     * 已解除的企业身份答 1007（带回个人身份的 userData）。
     */
    JsonObject sessionUser(String openKey, boolean revokedOk) {
        JsonObject k;
        try {
            k = new JsonParser().parse(new String(Base64.getMimeDecoder().decode(openKey.replace(' ', '+')), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("1008", "登录已失效，请重新登录");
        }
        JsonObject u = user(s(k, "userid"));
        if (u == null || !Api.is(u, "online") || !s(k, "username").isEmpty() && !s(k, "username").equals(s(u, "username"))) {
            throw fail("1008", "登录已失效，请重新登录");
        }
        if (System.currentTimeMillis() - l(u, "seen") > SESSION_IDLE_MS) {
            u.addProperty("online", false);
            throw fail("1008", "登录已过期，请重新登录");
        }
        u.addProperty("seen", System.currentTimeMillis());
        if (Api.is(u, "revoked") && !revokedOk) {
            JsonObject main = user(s(u, "mainId"));
            // 会话交给个人身份：客户端用 userData 拼 openKey 再切换身份
            login(main);
            Api.Fail f = fail("1007", "您的企业身份已解除，将为您切换到个人身份");
            f.extra.add("userData", o("username", s(main, "username"), "id", s(main, "id"), "parksCode", s(main, "parkscode")));
            throw f;
        }
        return u;
    }

    /** 登录返回的 openKey，与 OpenKeyUtils 拼的相同 */
    String openKey(JsonObject u) {
        String json = o("encodeType", "0", "userid", s(u, "id"), "username", s(u, "username"),
                "parkscode", s(u, "parkscode"), "loginTime", String.valueOf(System.currentTimeMillis())).toString();
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 短信验证码

    String sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("400", "请输入正确的手机号码");
        }
        // 应用的验证码输入框是 4 位（VerifyCodeActivity）
        String code = digits(4);
        sms.put(phone, code);
        smsSent.put(phone, System.currentTimeMillis());
        return code;
    }

    /** 核对并作废验证码；核对过的手机号在有效期内可以设密码、注册 */
    void checkSms(String phone, String code) {
        Long sent = smsSent.get(phone);
        if (code.isEmpty() || !code.equals(sms.get(phone)) || sent == null || System.currentTimeMillis() - sent > SMS_MS) {
            throw fail("1", "验证码错误或已过期");
        }
        sms.remove(phone);
        smsChecked.put(phone, System.currentTimeMillis());
    }

    /** 刚核对过验证码的手机号（用一次） */
    boolean takeChecked(String phone) {
        Long t = smsChecked.remove(phone);
        return t != null && System.currentTimeMillis() - t < SMS_MS;
    }

    // ---------------------------------------------------------------- 密码、RSA、签名

    /** SHA1，小写十六进制 */
    static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** RSA/ECB/PKCS1Padding 解 Base64 密文；不是密文时返回 null */
    String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** 登录密码：明文（RSA 解出的）或 SHA1(用户名+明文)，库里存后者 */
    static boolean passwordOk(JsonObject u, String name, String pwd, boolean plain) {
        String hash = s(u, "pwd");
        return !hash.isEmpty() && hash.equalsIgnoreCase(plain ? sha1(name + pwd) : pwd);
    }

    /**
     * 支付签名（同 PayUtils.createSign）：请求类自己的非空字符串字段（除 sign；基类字段不算）按名排序，
     * 拼成 k=v&k=v&key=SHA1(支付密码)，取 SHA1 大写十六进制。
     */
    static String sign(JsonObject p, String key) {
        TreeMap<String, String> m = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()
                    && !e.getValue().getAsString().isEmpty()
                    && !"|sign|URL|url|namespace|pageNumber|searchKey|filter|json|".contains("|" + e.getKey() + "|")) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        StringBuilder b = new StringBuilder();
        m.forEach((k, v) -> b.append(k).append('=').append(v).append('&'));
        return sha1(b + "key=" + key).toUpperCase();
    }

    /** 核对支付签名（即支付密码）；错了答 -2 */
    static void checkSign(Call c, JsonObject u) {
        String pwd = s(u, "payPwd");
        if (pwd.isEmpty()) {
            throw fail("-1", "请先开通园付通并设置支付密码");
        }
        if (!c.s("sign").equalsIgnoreCase(sign(c.p, pwd)) && !c.s("sign").equalsIgnoreCase(sign(c.p, pwd.toUpperCase()))) {
            throw fail("-2", "支付密码错误，请重新输入");
        }
    }

    /** 记一笔园付通流水（fen 为正是入账） */
    void bill(JsonObject u, long fen, String title, String other) {
        u.addProperty("balance", l(u, "balance") + fen);
        bills.add(o("id", id(), "userid", s(u, "id"), "card_no", s(u, "cardNo"), "total_fee", fen, "title", title,
                "other", other, "create_time", Api.now(), "month", Api.now().substring(0, 7), "balance", l(u, "balance")));
    }

    /** 积分变动 */
    void point(JsonObject u, long n, String desc) {
        u.addProperty("points", l(u, "points") + n);
        points.add(o("id", id(), "userid", s(u, "id"), "integral", n, "desc", desc, "create_time", Api.now()));
    }

    // ---------------------------------------------------------------- 种子数据

    private JsonObject module(String code, String name) {
        return o("id", id(), "itemcode", code, "itemcod", code, "itemname", name, "imgPath", "img/m" + code + ".png",
                "url", "", "isUse", "1", "sourceType", "0", "sourceId", code);
    }

    private JsonObject ev(String itemCode, String pageId, String url, String title) {
        return o("itemCode", itemCode, "pageId", pageId, "url", url, "dataVo", o("title", title));
    }

    private void seed() {
        JsonArray modules = arr(module("600", "付款码"), module("603", "充值"), module("6041", "转账"), module("607", "收款"),
                module("3", "园区活动"), module("8", "园区新闻"), module("6", "通知公告"), module("19", "积分商城"),
                module("16", "办事进度"), module("81", "政策"));
        parks.add(o("id", "1", "parkscode", "yq001", "parksname", "示范园区", "logo", "img/park1.png", "lng", 120.155, "lat", 30.274,
                "telephone", "0571-88886666", "address", "示范路1号", "modules", modules, "group", "S", "pay", "1", "pageId", "1"));
        parks.add(o("id", "2", "parkscode", "yq002", "parksname", "创新园区", "logo", "img/park2.png", "lng", 121.47, "lat", 31.23,
                "telephone", "021-66668888", "address", "创新大道8号", "modules", arr(modules.get(4), modules.get(5), modules.get(6)), "group", "C", "pay", "0"));
        enterprises.add(o("id", "1", "access_code", "QY2024", "enterp_name", "示范科技有限公司"));
        merchants.add(o("sellerId", "M001", "deviceId", "D001", "sellerName", "园区餐厅", "detail", "一楼美食广场", "balance", 0));

        JsonObject a = newUser("13800138000", "13800138000", sha1("13800138000" + "123456"), "0");
        a.addProperty("nickname", "张三");
        a.addProperty("true_name", "张三");
        a.addProperty("isNews", false);
        a.addProperty("cardNo", "6200000000000001");
        a.addProperty("payPwd", sha1("123456"));
        a.addProperty("points", 200);
        bill(a, 100000, "充值", "");
        JsonObject sub = newUser("13800138000", "qy_13800138000", sha1("qy_13800138000" + "123456"), "2");
        sub.addProperty("mainId", s(a, "id"));
        sub.addProperty("nickname", "张三（企业）");
        sub.addProperty("enterprise", "示范科技有限公司");
        sub.addProperty("isNews", false);
        JsonObject b = newUser("13900139000", "13900139000", sha1("13900139000" + "123456"), "0");
        b.addProperty("nickname", "李四");
        b.addProperty("isNews", false);
        b.addProperty("cardNo", "6200000000000002");
        b.addProperty("payPwd", sha1("654321"));
        bill(b, 5000, "充值", "");

        String[] titles = {"园区举办春季招聘会", "园区食堂升级改造完成", "园区开通夜间班车", "新能源充电桩投入使用", "园区获评智慧园区示范单位"};
        for (int i = 0; i < titles.length; i++) {
            String id = id();
            news.add(o("id", id, "title", titles[i], "content", titles[i] + "。详情请点击查看。", "img", "img/news" + i + ".png",
                    "type", i % 2 == 0 ? "1" : "2", "kind", "news", "parkscode", "yq001", "create_time", "2024-03-0" + (i + 1) + " 09:00:00",
                    "contenturl", "page/news/" + id, "isShare", "1", "readBy", new JsonArray()));
        }
        String[] policies = {"关于企业人才补贴的通知", "园区入驻企业税收优惠办法"};
        for (String t : policies) {
            String id = id();
            news.add(o("id", id, "title", t, "content", t + "全文。", "img", "", "type", "71", "kind", "policy", "parkscode", "yq001",
                    "create_time", Api.now(), "contenturl", "page/news/" + id, "isShare", "1", "readBy", new JsonArray()));
        }
        String[] notes = {"清明节放假安排", "3月15日停水通知", "消防演练通知"};
        for (String t : notes) {
            String id = id();
            notices.add(o("id", id, "title", t, "content", t + "，请各单位相互转告。", "type", "0", "parkscode", "yq001",
                    "viewCount", 0, "contenturl", "page/notice/" + id, "isShare", "1", "create_time", Api.now(), "readBy", new JsonArray()));
        }
        forms.add(o("id", "F1", "itemname", "装修申请", "imgPath", "img/form.png", "parkscode", "yq001"));
        String[][] rs = {{"form", "F1", "3号楼201室装修申请", "审核中"}, {"visit", "", "访客王五（3月20日）", "已通过"},
                {"release", "", "办公桌椅两套", "待放行"}};
        for (String[] r : rs) {
            records.add(o("id", id(), "kind", r[0], "formId", r[1], "userid", s(a, "id"), "title", r[2], "status", r[3],
                    "content", r[2] + "：" + r[3], "create_time", Api.now()));
        }
        messages.add(o("id", id(), "userid", s(a, "id"), "title", "欢迎使用园区服务", "titile", "欢迎使用园区服务", "content", "您已成功注册园区账号。", "datetime", Api.now(), "msgType", "1", "isRead", "0"));
        messages.add(o("id", id(), "userid", s(a, "id"), "title", "充值到账", "titile", "充值到账", "content", "您的园付通已到账 1000.00 元。", "datetime", Api.now(), "msgType", "1", "isRead", "0"));

        String[][] sq = {{"园区生活", "吃喝玩乐在园区"}, {"二手市场", "闲置好物转让"}, {"失物招领", "丢了东西来这里"}};
        for (String[] q : sq) {
            squares.add(o("id", id(), "name", q[0], "content", q[1], "img", "img/sq.png", "headIcon", "img/sq.png",
                    "star_number", 0, "release_number", 0, "model_id", "1", "is_allow_topic", "1", "typeId", "1", "parkscode", "yq001"));
        }
        newTopic(b, squares.get(0), "食堂新开的面馆味道不错，推荐牛肉面！", "");
        newTopic(a, squares.get(1), "出一台九成新显示器，价格私聊。", "");

        String[][] acts = {{"园区春季运动会", "体育", "0"}, {"创业沙龙：融资之道", "讲座", "1"}, {"亲子植树活动", "公益", "0"}};
        for (int i = 0; i < acts.length; i++) {
            String id = id();
            activities.add(o("id", id, "activeName", acts[i][0], "typeName", acts[i][1], "activePosterUrl", "img/act" + i + ".png",
                    "activeOrganizer", "园区管委会", "activeAddress", "园区中心广场", "startTimeStr", "2030-05-0" + (i + 1) + " 09:00",
                    "endTimeStr", "2030-05-0" + (i + 1) + " 17:00", "totalPerson", 50, "unitPerson", 3, "activeRange", "园区员工",
                    "contentUrl", "page/activity/" + id, "shareUrl", "page/activity/" + id, "isShare", "1", "is_pay", acts[i][2],
                    "pay_fee", "1".equals(acts[i][2]) ? "20.00" : "0", "permit_fee", "0", "parkscode", "yq001", "activeStatus", "2",
                    "likes", new JsonArray(), "shareNumber", 0, "favourites", new JsonArray()));
        }
        String past = id();
        activities.add(o("id", past, "activeName", "新年联欢晚会", "typeName", "文艺", "activePosterUrl", "img/act9.png",
                "activeOrganizer", "园区管委会", "activeAddress", "园区礼堂", "startTimeStr", "2024-01-01 19:00", "endTimeStr", "2024-01-01 22:00",
                "totalPerson", 200, "unitPerson", 2, "activeRange", "园区员工", "contentUrl", "page/activity/" + past, "shareUrl", "", "isShare", "0", "is_pay", "0",
                "pay_fee", "0", "permit_fee", "0", "parkscode", "yq001", "activeStatus", "0", "likes", new JsonArray(), "shareNumber", 0,
                "favourites", new JsonArray()));

        String[][] gs = {{"园区定制水杯", "100", "50"}, {"咖啡兑换券", "60", "200"}, {"停车券（2小时）", "30", "500"}};
        for (String[] g : gs) {
            goods.add(o("id", id(), "title", g[0], "imgs", "img/goods.png", "integral", Integer.parseInt(g[1]), "needPrice", "0",
                    "stock", Integer.parseInt(g[2]), "exchange_type", "other", "goodsType", "1", "desc", g[0] + "，积分兑换。"));
        }
        String[][] sg = {{"1", "美食", "水果拼盘"}, {"1", "美食", "鲜榨果汁"}, {"2", "办公", "办公用品套装"}};
        for (String[] g : sg) {
            String id = id();
            shopGoods.add(o("id", id, "typeId", g[0], "typeName", g[1], "title", g[2], "thumb", "img/shop.png", "price", "19.90",
                    "detailsAddress", "page/shop/" + id));
        }
        tickets.add(o("id", id(), "userid", s(a, "id"), "line_id", "L1", "bc_id", "B1", "is_free", "1", "is_change", "1",
                "status", "0", "title", "园区1号线 08:00", "map_location_url", "page/bus"));
    }

    JsonObject newTopic(JsonObject u, JsonObject square, String content, String imgs) {
        JsonObject t = o("id", id(), "content", content, "imgs", imgs, "thumbnail", imgs, "userid", s(u, "id"), "releaseuserid", s(u, "id"),
                "username", s(u, "nickname"), "headIcon", s(u, "headerIcon"), "create_time", Api.now(), "comment_count", 0,
                "follow_count", 0, "is_top", "0", "type", s(square, "name"), "topic_Square_id", s(square, "id"),
                "topic_Square_name", s(square, "name"), "topic_Square_content", s(square, "content"), "topic_v2_id", s(square, "name"),
                "topic_tag_id", s(square, "id"), "url", "", "urlImg", "", "urlTitle", "", "vip", "0", "followers", new JsonArray(),
                "praises", new JsonArray());
        topics.add(0, t);
        square.addProperty("release_number", l(square, "release_number") + 1);
        return t;
    }
}
