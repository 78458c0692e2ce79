package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 替身服务端：其余。收货地址、关于、版本检查、文件上传、班车票、服务进度与各类小列表；
 * 广告、统计、启动图按“没有内容”平实作答；以及给 WebView 的几张简单页面。
 */
class MiscApi extends Api {
    MiscApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        if (c.path.startsWith("/apps/latest/")) {
            // fir.im 的版本查询
            return o("version", String.valueOf(Store.LATEST_VERSION), "versionShort", versionName(Store.LATEST_VERSION),
                    "installUrl", c.base + "/files/app.apk", "changelog", "修复已知问题");
        }
        switch (op) {
            case "addressList": {
                List<JsonObject> mine = addresses(c.user());
                mine.sort((a, b) -> s(b, "is_default").compareTo(s(a, "is_default")));
                return o("addressList", arr(c.page(mine)));
            }
            case "addAddress":
            case "updateAddress": {
                JsonObject u = c.user();
                JsonObject a = "addAddress".equals(op) ? o("id", db.id(), "userid", s(u, "id"))
                        : must(addresses(u), "id", c.s("id"), "地址");
                c.need("true_name", "收货人");
                c.need("address", "详细地址");
                if (!c.s("mob_phone").matches("1\\d{10}")) {
                    throw fail("1", "请输入正确的手机号码");
                }
                for (String k : new String[]{"true_name", "mob_phone", "city_id", "area_id", "area_parent_id", "address"}) {
                    a.addProperty(k, c.s(k));
                }
                a.addProperty("addr", region(areas(), c.s("area_id"), ""));
                if (!db.addresses.contains(a)) {
                    db.addresses.add(a);
                }
                if ("1".equals(c.s("is_default")) || addresses(u).size() == 1) {
                    addresses(u).forEach(x -> x.addProperty("is_default", "0"));
                }
                a.addProperty("is_default", "1".equals(c.s("is_default")) || addresses(u).size() == 1 ? "1" : "0");
                return o("errorMessage", "保存成功", "id", s(a, "id"));
            }
            case "delAddress": {
                JsonObject u = c.user();
                JsonObject a = must(addresses(u), "id", c.s("id"), "地址");
                db.addresses.remove(a);
                if ("1".equals(s(a, "is_default")) && !addresses(u).isEmpty()) {
                    addresses(u).get(0).addProperty("is_default", "1");
                }
                return o("errorMessage", "删除成功");
            }
            case "about": {
                JsonObject park = c.park();
                return o("copyright", "Copyright © " + s(park, "parksname"), "platformSite", c.base, "telephone", s(park, "telephone"));
            }
            case "appUpgrade": {
                long asked = c.l("versionCode");
                boolean newer = Store.LATEST_VERSION > asked;
                long v = Math.max(asked, Store.LATEST_VERSION);
                return o("versionCode", String.valueOf(v), "version", v, "versionName", versionName(v), "url", newer ? "files/app.apk" : "",
                        "isForce", "0", "isPopup", newer ? "1" : "0", "detail", newer ? "修复已知问题" : "已是最新版本");
            }
            case "reportStart":
                return o("code", 0, "open_analysis", "0", "analysis_url", "", "upload_amount", 0, "upload_time", 0);
            case "launchImage":
            case "getLaunchImage":
                return o("img", "", "itemCode", "", "url", "", "pageId", "", "formId", "");
            case "scanInfo":
                return o("data", o("odList", new JsonArray()));
            case "appAdvertise":
                return o("result", new JsonArray());
            case "fileUpload2":
            case "uploadFiles": {
                if (c.files.isEmpty()) {
                    throw fail("1", "没有收到文件");
                }
                List<String> ids = new ArrayList<>();
                for (byte[] f : c.files) {
                    String id = db.id();
                    db.files.put(id, f);
                    ids.add(id);
                }
                return o("id", String.join(",", ids), "url", "files/" + ids.get(0));
            }
            case "busNewTicketList": {
                JsonObject u = c.user();
                // type：0 未使用，1 已使用，2 已过期（退票后为 3，不再列出）
                String type = c.s("type").isEmpty() ? "0" : c.s("type");
                return o("ticketList", arr(filter(db.tickets, t -> s(t, "userid").equals(s(u, "id")) && s(t, "status").equals(type))));
            }
            case "refundTicket":
                ticket(c).addProperty("status", "3");
                return o("errorMessage", "退票成功");
            case "transferTicket": {
                JsonObject t = ticket(c);
                JsonObject to = db.account(c.need("username", "转让对象"));
                if (to == null || to == c.user()) {
                    throw fail("1", "转让对象不存在");
                }
                t.addProperty("userid", s(to, "id"));
                return o("errorMessage", "已转让给" + s(to, "nickname"));
            }
            case "getTicketDate": {
                JsonArray days = new JsonArray();
                Calendar d = Calendar.getInstance();
                for (int i = 0; i < 7; i++, d.add(Calendar.DAY_OF_MONTH, 1)) {
                    days.add(String.format("%tF", d));
                }
                return o("data", days);
            }
            case "progressList": {
                JsonObject u = c.user();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : filter(db.refunds, x -> s(x, "userid").equals(s(u, "id")))) {
                    list.add(o("id", s(r, "id"), "title", "园付通余额退款", "status", "0".equals(s(r, "status")) ? "审核中" : "已完成",
                            "create_time", s(r, "create_time")));
                }
                return o("progressList", arr(c.page(list)));
            }
            case "formList":
                return o("list", arr(c.page(records(c.user(), "form", c.s("formId")))));
            case "releaseGoodsList":
                return o("releaseGoodsList", arr(c.page(records(c.user(), "release", ""))));
            case "visitingAppointmentList":
                return o("visitingAppointmentList", arr(c.page(records(c.user(), "visit", ""))));
            case "resourcrV5CommentList":
                return o("comments", new JsonArray());
            case "resourcrV5OrderList":
                c.user();
                return o("orders", new JsonArray());
            default:
                return null;
        }
    }

    private List<JsonObject> records(JsonObject u, String kind, String formId) {
        return filter(db.records, r -> s(r, "userid").equals(s(u, "id")) && s(r, "kind").equals(kind) && s(r, "formId").equals(formId));
    }

    private List<JsonObject> addresses(JsonObject u) {
        return filter(db.addresses, a -> s(a, "userid").equals(s(u, "id")));
    }

    private static JsonArray areas;

    /** 省市区，与 App 的地区选择同一份（res/raw/area.json），读一次 */
    private static synchronized JsonArray areas() {
        try {
            if (areas == null) {
                areas = new JsonParser().parse(Files.readString(Paths.get("src/main/res/raw/area.json"))).getAsJsonArray();
            }
            return areas;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 地区 id 连同上级的名称，如“上海市上海市浦东新区”；找不到时为空 */
    private static String region(JsonArray areas, String id, String parents) {
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            String name = parents + s(a, "area_name");
            String r = s(a, "id").equals(id) ? name : a.has("children") ? region(a.getAsJsonArray("children"), id, name) : "";
            if (!r.isEmpty()) {
                return r;
            }
        }
        return "";
    }

    private JsonObject ticket(Call c) {
        JsonObject u = c.user();
        JsonObject t = must(filter(db.tickets, x -> s(x, "userid").equals(s(u, "id"))), "id", c.s("ticket_id"), "车票");
        if (!"0".equals(s(t, "status"))) {
            throw fail("1", "车票已使用或已失效");
        }
        return t;
    }

    private static String versionName(long code) {
        return code / 100 + "." + code / 10 % 10 + "." + code % 10;
    }

    /** 上传件的编号（可以逗号分隔多个）换成地址；不是上传件的原样留着 */
    static String fileUrl(Store db, String ids) {
        List<String> urls = new ArrayList<>();
        for (String id : ids.split(",")) {
            urls.add(db.files.containsKey(id.trim()) ? "files/" + id.trim() : id.trim());
        }
        return String.join(",", urls);
    }

    /** WebView 要打开的页面；不是页面时返回 null */
    static String html(Store db, String path, Call c) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        JsonObject item = path.startsWith("/page/news/") ? find(db.news, "id", id)
                : path.startsWith("/page/notice/") ? find(db.notices, "id", id)
                : path.startsWith("/page/activity/") ? find(db.activities, "id", id)
                : path.startsWith("/page/shop/") ? find(db.shopGoods, "id", id)
                : path.startsWith("/page/record/") ? find(db.records, "id", id) : null;
        if (item != null) {
            String title = s(item, "title").isEmpty() ? s(item, "activeName") : s(item, "title");
            String body = s(item, "content").isEmpty() ? s(item, "activeAddress") + " " + s(item, "startTimeStr") + s(item, "price") : s(item, "content");
            return page(title, body);
        }
        String[][] pages = {{"previewServiceContent", "2".equals(c.s("type")) ? "园付通服务协议" : "用户协议与隐私政策"},
                {"/contact.html", "联系我们"}, {"/cardbag/", "卡包"}, {"/cancellation.html", "注销账号"}, {"/vuePage/", "开通园区"},
                {"/getSonAccount/", "子账号管理"}, {"/ywt/prePay", "银行卡充值"}, {"/feedback.html", "意见反馈"},
                // 服务页面（报修、账单、门禁……），长的前缀在前
                {"/page/bus/order", "车票改签"}, {"/page/bus", "班车实时位置"}, {"/page/bill/property", "物业账单"}, {"/page/bill/chart", "账单图表"},
                {"/page/bill", "服务账单"}, {"/page/door", "智能门禁"}, {"/page/article", "美文"}, {"/page/complaint", "投诉建议"},
                {"/page/repair", "报修"}, {"/page/res/hotel", "酒店预定"}, {"/page/resource", "资源预约"}, {"/page/res", "资源预约"},
                {"/page/business", "业务资源"}, {"/page/rushbuy/award", "领取奖品"}, {"/page/rushbuy", "一元抢购"}, {"/page/contract", "合同查询"},
                {"/page/doc", "资料下载"}, {"/page/energy", "能耗图表"}, {"/page/ask", "在线提问"}, {"/page/publicity", "园区宣传"},
                {"/page/yellowpage", "园区通讯录"}, {"/page/expert", "专家在线"}, {"/page/guide", "服务指南"}, {"/page/provider", "园区资源"},
                {"/page/", "园区服务"}};
        for (String[] p : pages) {
            if (path.contains(p[0])) {
                return page(p[1], "/contact.html".equals(p[0]) ? "客服电话：" + s(c.park(), "telephone") : p[1]);
            }
        }
        return null;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }
}
