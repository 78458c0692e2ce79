package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身服务端：园区首页。底部标签栏、楼层页面 JSON、园付通状态、老首页楼层、全部应用、
 * 服务大厅、各类卡片（应用市场、便民服务、商城）、外卖积分、应用配置。都由园区的功能模块、
 * 活动、商品与当前用户算出。
 */
class ParkApi extends Api {
    ParkApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        JsonObject park = c.park();
        switch (op) {
            case "appConnectUrl":
                return o("connectUrl", c.base, "yftUrl", c.base);
            case "getTabBar":
                return tabBar(park);
            case "pageAppJson":
                return page(park, c.s("pageId"));
            case "getYftJson":
                return yft(c.user(), park);
            case "homepageV4":
            case "getHomepage":
                return o("overlyList", arr(floor("101", "", banners(park)), floor("102", "园区服务", tiles(c, modules(park, null)))),
                        "newTopicList", arr(db.topics.subList(0, Math.min(3, db.topics.size()))),
                        "newMessage", notices(park).isEmpty() ? "" : s(notices(park).get(0), "title"),
                        "is_trust", "0", "interval_time", "5", "wait_second", "3");
            case "allApplication": {
                JsonObject u = c.user();
                List<JsonObject> recent = new ArrayList<>();
                for (JsonElement code : u.has("recent") ? u.getAsJsonArray("recent") : new JsonArray()) {
                    recent.addAll(modules(park, code.getAsString()));
                }
                List<JsonObject> rest = filter(modules(park, null), m -> !recent.contains(m));
                JsonArray forms = new JsonArray();
                for (JsonObject f : filter(db.forms, f -> s(f, "parkscode").equals(s(park, "parkscode")))) {
                    forms.add(o("itemname", s(f, "itemname"), "itemcode", s(f, "id"), "imgPath", c.base + "/" + s(f, "imgPath"), "isUse", "1"));
                }
                return o("overlyList", arr(floor("102", "最近使用", tiles(c, recent)), floor("102", "全部应用", tiles(c, rest))),
                        "ohList", arr(o("itemname", "表单", "childList", forms)),
                        "bannerList", arr(banners(park)), "squareTypeList", arr(db.squares));
            }
            case "saveRecentlyUsedFun": {
                JsonObject u = c.user();
                String code = c.need("overlying_column_id", "功能");
                toggle(u, "recent", code, false);
                JsonArray recent = u.getAsJsonArray("recent");
                JsonArray now = new JsonArray();
                now.add(code);
                for (int i = 0; i < recent.size() && now.size() < 8; i++) {
                    now.add(recent.get(i));
                }
                u.add("recent", now);
                return o();
            }
            case "easyShopHome": {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonObject g : shop("")) {
                    goods.add(tile(c, s(g, "title"), s(g, "thumb"), "50", s(g, "detailsAddress")));
                }
                return o("overlyList", arr(floor("102", "园区商城", goods), floor("101", "", banners(park))));
            }
            case "findPage":
                return o("bannerList", arr(banners(park)), "newsList", arr(first(ContentApi.news(db, park, "news"), 3)),
                        "noticeList", arr(first(notices(park), 3)), "articleList", new JsonArray(),
                        "activityList", arr(first(ActivityApi.list(db, park, "0"), 3)));
            case "applyMarket": {
                List<JsonObject> items = new ArrayList<>();
                List<JsonObject> mods = modules(park, null);
                for (JsonObject m : "1".equals(c.s("type")) ? first(mods, 4) : mods) {
                    items.add(market(m, "0"));
                }
                return o("applyList", arr(items), "type", c.s("type"));
            }
            case "hotCommodity":
                return o("data", arr(shop(c.s("typeId"))));
            case "shoppingType": {
                Map<String, JsonObject> types = new LinkedHashMap<>();
                db.shopGoods.forEach(g -> types.put(s(g, "typeId"), o("typeId", s(g, "typeId"), "typeName", s(g, "typeName"))));
                return o("data", arr(types.values()));
            }
            case "simpleBuildData": {
                List<JsonObject> hot = new ArrayList<>(db.topics);
                hot.sort((a, b) -> Long.compare(l(b, "comment_count"), l(a, "comment_count")));
                return o("data", arr(first(hot, 3)));
            }
            case "buildDesign":
                return buildDesign(c, park);
            case "officeHallServiceList":
                return o("ohsList", halls(park));
            case "takeAwayIntegral": {
                JsonObject u = c.user();
                long spent = 0;
                for (JsonObject b : db.bills) {
                    if (s(b, "userid").equals(s(u, "id")) && l(b, "total_fee") < 0 && s(b, "month").equals(now().substring(0, 7))) {
                        spent -= l(b, "total_fee");
                    }
                }
                return o("totalIntegral", String.valueOf(l(u, "points")), "curMonthConsume", yuan(spent),
                        "loginUrl", "page/takeaway", "detailUrl", "page/points", "isShow", "1");
            }
            case "appConfig":
                return o("contactUrl", "", "productId", c.base + "/feedback.html", "telephone", s(park, "telephone"));
            case "contact":
                return o("success", true, "message", "客服电话 " + s(park, "telephone"), "telephone", s(park, "telephone"),
                        "kefuId", "kefu_" + s(park, "parkscode"));
            default:
                return null;
        }
    }

    private List<JsonObject> notices(JsonObject park) {
        return filter(db.notices, n -> s(n, "parkscode").equals(s(park, "parkscode")));
    }

    static <T> List<T> first(List<T> all, int n) {
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    /** 园区的功能模块；code 不空时只取这一个 */
    static List<JsonObject> modules(JsonObject park, String code) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : park.getAsJsonArray("modules")) {
            if (code == null || s(e.getAsJsonObject(), "itemcode").equals(code)) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    /** 宫格项（ServiceAdapter）：itemcode 为空，按 sourceType 打开功能，图片给全地址 */
    private static JsonObject tile(Call c, String name, String image, String type, String url) {
        return o("itemname", name, "imgPath", c.base + "/" + image, "itemcode", "", "sourceType", type, "url", url, "isUse", "1");
    }

    private static List<JsonObject> tiles(Call c, List<JsonObject> modules) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : modules) {
            r.add(tile(c, s(m, "itemname"), s(m, "imgPath"), s(m, "itemcode"), s(m, "url")));
        }
        return r;
    }

    private static JsonObject floor(String type, String title, List<JsonObject> items) {
        return o("type", type, "title", title, "overlying_background", "", "odList", arr(items));
    }

    /** 轮播：园区里未结束的活动 */
    private List<JsonObject> banners(JsonObject park) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : ActivityApi.list(db, park, "0")) {
            r.add(o("id", s(a, "id"), "imgPath", s(a, "activePosterUrl"), "itemname", s(a, "activeName"), "itemcode", "3",
                    "itemcod", "3", "sourceType", "3", "sourceId", s(a, "id"), "url", s(a, "contentUrl"), "isUse", "1"));
        }
        return r;
    }

    private List<JsonObject> shop(String typeId) {
        return filter(db.shopGoods, g -> typeId.isEmpty() || s(g, "typeId").equals(typeId));
    }

    private static JsonArray halls(JsonObject park) {
        List<JsonObject> pay = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonObject m : modules(park, null)) {
            (s(m, "itemcode").startsWith("60") ? pay : other).add(m);
        }
        return arr(o("itemname", "园付通", "childList", arr(pay)), o("itemname", "园区服务", "childList", arr(other)));
    }

    private static JsonObject market(JsonObject m, String enterprise) {
        return o("name", s(m, "itemname"), "icon", s(m, "imgPath"), "url", s(m, "url"), "paseId", "", "itemCode", s(m, "itemcode"),
                "isNotH5", "1", "elmEnable", "1", "hasNewsMsg", "0", "subscriptContent", "", "cBColor", "#ffffff",
                "cFColor", "#333333", "isEnterprise", enterprise);
    }

    private JsonObject buildDesign(Call c, JsonObject park) {
        String type = c.s("type");
        if ("serviceCenter".equals(type)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : modules(park, null)) {
                items.add(o("isEnterprise", "0", "itemCode", s(m, "itemcode"), "name", s(m, "itemname"), "page", "", "icon", s(m, "imgPath")));
            }
            return o("result", arr(items), "applyList", new JsonArray());
        }
        // 企业服务只给绑了企业的用户
        boolean enterprise = "enterpriseServiceItem".equals(type);
        List<JsonObject> items = new ArrayList<>();
        if (!enterprise || !s(c.user(), "enterprise").isEmpty()) {
            for (JsonObject m : modules(park, null)) {
                items.add(market(m, enterprise ? "1" : "0"));
            }
        }
        return o("result", new JsonArray(), "applyList", arr(items));
    }

    /** 园付通状态：当前用户的卡 + 园区是否开通支付 */
    static JsonObject yft(JsonObject u, JsonObject park) {
        boolean card = !s(u, "cardNo").isEmpty();
        return o("balance", yuan(l(u, "balance")), "card_no", s(u, "cardNo"), "isOpenCard", card ? "1" : "0",
                "isOpenPay", s(park, "pay"), "isOpenAlipay", "1", "isOpenWeixin", "1", "isOpenYwt", "0",
                "max_pay", String.valueOf(l(u, "maxPay")), "status", is(u, "frozen") ? "1" : "0", "faceType", "0",
                "open_userface", is(u, "face") ? "true" : "false", "is_refund_ywt", card ? "1" : "0",
                "isOpenTsy", "0", "isOpenTsyAli", "0", "isOpenTsyWx", "0");
    }

    private static JsonObject tabBar(JsonObject park) {
        String[][] tabs = {{"首页", "1000", s(park, "pageId")}, {"服务", "570", ""}, {"广场", "701", ""}, {"我的", "900", ""}};
        JsonArray items = new JsonArray();
        // 没有楼层首页的园区不配标签栏，App 用内置的
        for (String[] t : s(park, "pageId").isEmpty() ? new String[0][] : tabs) {
            items.add(o("title", t[0], "cIcon", "", "nIcon", "", "cTitleColor", "#2f7bf6", "nTitleColor", "#999999",
                    "isImport", "0", "event", o("itemCode", t[1], "pageId", t[2], "url", "", "dataVo", o("title", t[0]))));
        }
        return o("backgroundColor", "#ffffff", "backgroundImage", "", "cTitleColor", "#2f7bf6", "nTitleColor", "#999999",
                "timestamp", s(park, "parkscode") + "-1", "items", items);
    }

    private static JsonObject item(String title, String image, JsonObject event) {
        return o("title", title, "image", image, "event", event, "businessType", "0", "tags", "", "cutItemWidth", "0");
    }

    private static JsonObject styles(String bg, String height) {
        return o("backgroundColor", bg, "backgroundImage", "", "height", height, "isHeightAotu", "0".equals(height), "paddingLeft", 0, "paddingRight", 0);
    }

    /** 楼层页面：园区名、功能模块、活动轮播拼成的组件；公告、新闻、园付通由客户端另取；不带页面 id 时为园区的楼层首页 */
    private JsonObject page(JsonObject park, String pageId) {
        if (s(park, "pageId").isEmpty() || !pageId.isEmpty() && !s(park, "pageId").equals(pageId)) {
            throw fail("404", "页面不存在");
        }
        JsonArray header = new JsonArray();
        JsonArray nav = new JsonArray();
        for (JsonObject m : modules(park, null)) {
            JsonObject e = o("itemCode", s(m, "itemcode"), "pageId", "", "url", s(m, "url"), "dataVo", o("title", s(m, "itemname")));
            (header.size() < 4 && s(m, "itemcode").startsWith("60") ? header : nav).add(item(s(m, "itemname"), s(m, "imgPath"), e));
        }
        JsonArray slides = new JsonArray();
        for (JsonObject b : banners(park)) {
            slides.add(item(s(b, "itemname"), s(b, "imgPath"),
                    o("itemCode", "3001", "pageId", "", "url", s(b, "url"), "dataVo", o("title", s(b, "itemname"), "bizId", s(b, "id")))));
        }
        JsonArray comps = arr(
                o("type", "homeHeader", "params", o("title", s(park, "parksname"), "cardBgColor", "#2f7bf6"), "styles", styles("#2f7bf6", "0"), "items", header),
                o("type", "slide", "params", o("cardBgColor", "#ffffff", "delay", 5), "styles", styles("#ffffff", "150"), "items", slides),
                o("type", "yqpay", "params", o("cardBgColor", "#ffffff"), "styles", styles("#ffffff", "0")),
                o("type", "notice", "params", o("image", "img/notice.png", "cardBgColor", "#ffffff", "event", o("itemCode", "6", "dataVo", o("title", "通知公告"))), "styles", styles("#ffffff", "0"), "items", new JsonArray()),
                o("type", "cell", "params", o("cardBgColor", "#ffffff"), "styles", styles("#ffffff", "0"), "items", nav),
                o("type", "news", "params", o("cardBgColor", "#ffffff"), "styles", styles("#ffffff", "0"), "items", new JsonArray()),
                o("type", "tabList", "params", o("type", o("value", "find"), "cardBgColor", "#ffffff"), "styles", styles("#ffffff", "0")));
        return o("data", o("pageName", s(park, "parksname"), "components", comps, "suspension", new JsonArray()));
    }
}
