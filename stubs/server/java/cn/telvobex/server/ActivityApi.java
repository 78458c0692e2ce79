/*
 * Serves activity and points-mall operations: call() handles activity names and hands any other
 * name to mall(), which returns null if it does not know it either. State lives in the Store's
 * lists and in per-user fields such as signs and shared, all changed in place. Enrolling checks
 * the whole batch of people before adding any record, then writes one enroll per person under a
 * shared recordId, marked unpaid when the activity is paid. generateActiveOrder and
 * getActivePrepayId charge the fee times all of the user's unpaid records for that activity, and
 * checkActiveOrder removes them. Sign-in scores 5 plus the previous streak, capped at 5, under a
 * yyyy-MM-dd key, and homePage shows the Monday-to-Sunday week from that map. Exchanges take stock
 * and, for pay types 2 and 3, points, and the resulting order starts at status 10 when money is
 * due and at 20 otherwise.
 */
package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身服务端：园区活动（列表筛选、详情、评论、点赞分享、报名与报名人管理、收费活动下单）
 * 与积分商城（签到、积分记录、兑换、订单、分享得积分）。
 */
class ActivityApi extends Api {
    ActivityApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        switch (op) {
            case "activityList": {
                JsonObject f = filterOf(c);
                String key = s(f, "searchKey");
                String type = s(f, "chooseValue");
                List<JsonObject> list = filter(list(db, c.park(), "1".equals(c.s("history")) ? "1" : "0"),
                        a -> s(a, "activeName").contains(key) && (type.isEmpty() || s(a, "typeName").equals(type)));
                return o("activityList", arr(vos(c.page(list), "1".equals(c.s("history")))));
            }
            case "getListData": {
                Map<String, JsonObject> types = new LinkedHashMap<>();
                list(db, c.park(), "").forEach(a -> types.put(s(a, "typeName"), o("name", s(a, "typeName"), "value", s(a, "typeName"))));
                return o("list", arr(types.values()));
            }
            case "myActivityList": {
                JsonObject u = c.user();
                return o("activityList", arr(vos(c.page(filter(db.activities, a -> !records(u, s(a, "id")).isEmpty())), false)));
            }
            case "activityDetail":
                return detail(c.user(), act(c.s("id")));
            case "activityCommentList": {
                c.user();
                return o("commentList", arr(c.page(filter(db.actComments, m -> s(m, "activeId").equals(c.s("id"))))));
            }
            case "activitySaveComment": {
                JsonObject u = c.user();
                db.actComments.add(0, o("id", db.id(), "activeId", s(act(c.s("id")), "id"), "userid", s(u, "id"), "username", s(u, "nickname"),
                        "headIcon", s(u, "headerIcon"), "content", c.need("content", "评论内容"), "create_time", now()));
                return o("errorMessage", "评论成功");
            }
            case "activityCommentDel": {
                JsonObject u = c.user();
                JsonObject m = must(db.actComments, "id", c.s("id"), "评论");
                if (!s(m, "userid").equals(s(u, "id"))) {
                    throw fail("1", "只能删除自己的评论");
                }
                db.actComments.remove(m);
                return o("errorMessage", "删除成功");
            }
            case "activityLike": {
                JsonObject u = c.user();
                JsonObject a = act(c.s("id"));
                return o("likeNumber", toggle(a, "likes", s(u, "id"), "1".equals(c.s("type"))));
            }
            case "activityShare": {
                JsonObject u = c.user();
                JsonObject a = act(c.s("id"));
                if ("3".equals(c.s("type"))) {
                    toggle(a, "favourites", s(u, "id"), !has(a, "favourites", s(u, "id")));
                } else {
                    a.addProperty("shareNumber", l(a, "shareNumber") + 1);
                }
                return o("shareNumber", l(a, "shareNumber"), "isFavourite", has(a, "favourites", s(u, "id")) ? "1" : "0");
            }
            case "activityEnroll":
                return enroll(c);
            case "activityUserHistoryList": {
                JsonObject u = c.user();
                return o("activityUserHistoryList", arr(filter(db.joiners, j -> s(j, "userid").equals(s(u, "id")))));
            }
            case "activityUserList": {
                JsonArray list = new JsonArray();
                for (JsonObject r : records(c.user(), c.s("activeId"))) {
                    list.add(o("columns", joiner(r)));
                }
                return o("activityUserList", list);
            }
            case "activityUserEdit": {
                JsonObject u = c.user();
                JsonObject r = find(filter(db.enrolls, e -> s(e, "userid").equals(s(u, "id"))), "id", c.s("id"));
                r = r != null ? r : must(filter(db.joiners, j -> s(j, "userid").equals(s(u, "id"))), "id", c.s("id"), "报名人");
                if ("1".equals(c.s("actionType"))) {
                    db.enrolls.remove(r);
                    db.joiners.remove(r);
                    return o("errorMessage", "已删除");
                }
                for (String k : new String[]{"realName", "phone", "descr", "job"}) {
                    if (!c.s(k).isEmpty()) {
                        r.addProperty(k, c.s(k));
                    }
                }
                return o("errorMessage", "修改成功");
            }
            case "checkActiveOrder": {
                // 支付取消：撤回未付款的报名
                JsonObject u = c.user();
                db.enrolls.removeIf(e -> s(e, "userid").equals(s(u, "id")) && s(e, "activeId").equals(c.s("activeId"))
                        && "unpaid".equals(s(e, "status")) && (c.s("recordId").isEmpty() || s(e, "recordId").equals(c.s("recordId"))));
                return o("errorMessage", "报名已取消");
            }
            case "generateActiveOrder":
            case "getActivePrepayId": {
                JsonObject u = c.user();
                JsonObject a = act(c.s("activeId"));
                long n = records(u, s(a, "id")).stream().filter(e -> "unpaid".equals(s(e, "status"))).count();
                if (n == 0) {
                    throw fail("1", "没有待支付的报名");
                }
                long fee = fen(s(a, "pay_fee")) * n;
                return "generateActiveOrder".equals(op) ? PayApi.alipay(db, u, fee, s(a, "activeName")) : PayApi.wechat(db, u, fee, s(a, "activeName"));
            }
            default:
                return mall(op, c);
        }
    }

    private JsonObject mall(String op, Call c) {
        switch (op) {
            case "homePage": {
                JsonObject u = c.user();
                JsonArray tabs = new JsonArray();
                for (JsonObject q : db.squares) {
                    tabs.add(o("columns", pick(q, "id", "name", "content", "headIcon", "star_number", "release_number")));
                }
                JsonObject signs = signs(u);
                JsonObject week = new JsonObject();
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                for (int i = 1; i <= 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
                    week.addProperty(String.valueOf(i), (int) l(signs, date(day)));
                }
                return o("introduce_url", "page/points", "TopSquareList", tabs, "TopicTagList", tabs,
                        "desc1", "每日签到得积分，连续签到积分更多", "desc2", "积分可在商城兑换礼品",
                        "igList", arr(c.page(db.goods)), "integral", String.valueOf(l(u, "points")),
                        "is_sign", signs.has(today()) ? "1" : "0", "sign_desc", "已连续签到" + streak(signs, 0) + "天", "weekInfo", week);
            }
            case "signIntegral": {
                JsonObject u = c.user();
                JsonObject signs = signs(u);
                if (signs.has(today())) {
                    throw fail("1", "今天已经签到过了");
                }
                int score = 5 + Math.min(streak(signs, 1), 5);
                signs.addProperty(today(), score);
                db.point(u, score, "每日签到");
                return o("score", String.valueOf(score), "return_msg", "签到成功，获得" + score + "积分");
            }
            case "getIntegralPageDesc":
                return o("data", o("desc1", "每日签到可得5~10积分，连续签到每天多得1积分", "desc2", "积分可在积分商城兑换礼品"));
            case "getIntegralGoodsDetail":
                return must(db.goods, "id", c.s("id"), "商品").deepCopy();
            case "integralExchange":
                return exchange(c);
            case "integralRecordList": {
                JsonObject u = c.user();
                List<JsonObject> list = filter(db.points, p -> s(p, "userid").equals(s(u, "id")));
                Collections.reverse(list);
                return o("list", arr(c.page(list)), "integral", String.valueOf(l(u, "points")));
            }
            case "integralShopOrdersList": {
                JsonObject u = c.user();
                String status = c.s("status");
                return o("list", arr(c.page(filter(db.orders, r -> s(r, "userid").equals(s(u, "id"))
                        && (status.isEmpty() || "all".equals(status) || s(r, "status").equals(status))))));
            }
            case "confirmDelivery": {
                JsonObject u = c.user();
                JsonObject r = must(filter(db.orders, x -> s(x, "userid").equals(s(u, "id"))), "id", c.s("id"), "订单");
                r.addProperty("status", "40");
                r.addProperty("delivery_time", now());
                return o("errorMessage", "已确认收货");
            }
            case "getIntegral": {
                JsonObject u = c.user();
                String key = "share" + c.s("type") + "@" + today();
                if (has(u, "shared", key)) {
                    return o("errorMessage", "今天已获得过分享积分");
                }
                toggle(u, "shared", key, true);
                db.point(u, 5, "分享");
                return o("errorMessage", "分享成功，获得5积分", "integral", 5);
            }
            case "getShopUrl":
                c.user();
                return o("url", "page/orders");
            case "oneYuanGoodsRecordList":
                return o("recordList", arr(filter(db.orders, r -> s(r, "business_id").equals(c.s("id")))));
            default:
                return null;
        }
    }

    /** 园区的活动；history "0" 进行中，"1" 已结束，"" 全部 */
    static List<JsonObject> list(Store db, JsonObject park, String history) {
        return filter(db.activities, a -> s(a, "parkscode").equals(s(park, "parkscode"))
                && (history.isEmpty() || ended(a) == "1".equals(history)));
    }

    private static boolean ended(JsonObject a) {
        return "0".equals(s(a, "activeStatus")) || s(a, "endTimeStr").compareTo(now()) < 0;
    }

    private static JsonObject filterOf(Call c) {
        JsonElement f = c.p.get("filter");
        if (f != null && f.isJsonPrimitive() && f.getAsString().startsWith("{")) {
            f = new JsonParser().parse(f.getAsString());
        }
        return f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> vos(List<JsonObject> list, boolean history) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject v = pick(list.get(i), "id", "activeName", "activePosterUrl", "activeAddress", "startTimeStr", "endTimeStr", "totalPerson", "typeName");
            v.addProperty("isHistory", history ? "1" : "0");
            v.addProperty("isFirstHistoryItem", history && i == 0);
            r.add(v);
        }
        return r;
    }

    private JsonObject act(String id) {
        return must(db.activities, "id", id, "活动");
    }

    private List<JsonObject> records(JsonObject u, String activeId) {
        return filter(db.enrolls, e -> s(e, "userid").equals(s(u, "id")) && s(e, "activeId").equals(activeId));
    }

    private static JsonObject joiner(JsonObject r) {
        return pick(r, "id", "realName", "phone", "descr", "job");
    }

    private JsonObject detail(JsonObject u, JsonObject a) {
        JsonObject d = a.deepCopy();
        for (String k : new String[]{"likes", "favourites"}) {
            d.remove(k);
        }
        long joined = filter(db.enrolls, e -> s(e, "activeId").equals(s(a, "id"))).size();
        long comments = filter(db.actComments, m -> s(m, "activeId").equals(s(a, "id"))).size();
        return merge(d, o("joinCount", String.valueOf(joined), "joinCountStr", "已报名" + joined + "人",
                "isEnroll", records(u, s(a, "id")).isEmpty() ? "0" : "1", "activeStatus", ended(a) ? "0" : s(a, "activeStatus"),
                "like", has(a, "likes", s(u, "id")) ? "1" : "0", "likeNumber", a.getAsJsonArray("likes").size(),
                "praiseNumber", a.getAsJsonArray("likes").size(), "commentNumber", comments, "commentCount", String.valueOf(comments),
                "totalPerson", s(a, "totalPerson"), "unitPerson", s(a, "unitPerson")));
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private JsonObject enroll(Call c) {
        JsonObject u = c.user();
        JsonObject a = act(c.s("activeId"));
        if (ended(a)) {
            throw fail("1", "活动已结束");
        }
        JsonElement list = c.p.get("userinfoList");
        if (list != null && list.isJsonPrimitive()) {
            list = new JsonParser().parse(list.getAsString());
        }
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw fail("1", "请添加报名人");
        }
        JsonArray people = list.getAsJsonArray();
        long joined = filter(db.enrolls, e -> s(e, "activeId").equals(s(a, "id"))).size();
        if (people.size() > l(a, "unitPerson")) {
            throw fail("1", "每次最多报名" + s(a, "unitPerson") + "人");
        }
        if (joined + people.size() > l(a, "totalPerson")) {
            throw fail("1", "报名人数已满");
        }
        boolean paid = "1".equals(s(a, "is_pay"));
        String recordId = db.id();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "realName").isEmpty() || !s(p, "phone").matches("1\\d{10}")) {
                throw fail("1", "请填写报名人姓名和正确的手机号");
            }
            if (find(filter(db.enrolls, x -> s(x, "activeId").equals(s(a, "id"))), "phone", s(p, "phone")) != null) {
                throw fail("1", s(p, "realName") + "已报名");
            }
        }
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = merge(joiner(p), o("id", db.id(), "recordId", recordId, "activeId", s(a, "id"), "userid", s(u, "id"),
                    "status", paid ? "unpaid" : "ok", "create_time", now()));
            db.enrolls.add(r);
            JsonObject h = find(filter(db.joiners, j -> s(j, "userid").equals(s(u, "id"))), "phone", s(p, "phone"));
            if (h == null) {
                db.joiners.add(merge(joiner(p), o("id", db.id(), "userid", s(u, "id"))));
            }
        }
        long fee = paid ? fen(s(a, "pay_fee")) * people.size() : 0;
        return o("errorMessage", paid ? "报名成功，请完成支付" : "报名成功", "extra", o("total_fee", yuan(fee), "recordId", recordId));
    }

    private static JsonObject signs(JsonObject u) {
        if (!u.has("signs")) {
            u.add("signs", new JsonObject());
        }
        return u.getAsJsonObject("signs");
    }

    private static String date(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** 从 back 天前往回数，连续签到的天数 */
    private static int streak(JsonObject signs, int back) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -back);
        int n = 0;
        while (signs.has(date(day))) {
            n++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private JsonObject exchange(Call c) {
        JsonObject u = c.user();
        JsonObject g = must(db.goods, "id", c.s("business_id", "id"), "商品");
        long n = Math.max(1, c.l("goods_num") > 0 ? c.l("goods_num") : c.l("num"));
        if (l(g, "stock") < n) {
            throw fail("1", "库存不足");
        }
        String payType = c.s("pay_type").isEmpty() ? "2" : c.s("pay_type");
        long need = l(g, "integral") * n;
        if (("2".equals(payType) || "3".equals(payType)) && l(u, "points") < need) {
            throw fail("-1", "积分不足");
        }
        g.addProperty("stock", l(g, "stock") - n);
        String id = db.id();
        boolean rmb = "1".equals(payType) || "3".equals(payType);
        if ("2".equals(payType) || "3".equals(payType)) {
            db.point(u, -need, "兑换" + s(g, "title"));
        }
        JsonObject r = o("id", id, "pid", id, "userid", s(u, "id"), "business_id", s(g, "id"), "title", s(g, "title"), "imgs", s(g, "imgs"),
                "goods_num", String.valueOf(n), "orders_num", "E" + id, "sumIntegral", String.valueOf("4".equals(payType) ? 0 : need),
                "needPrice", s(g, "needPrice"), "exchange_type", c.s("exchange_type"), "consum_type", payType, "buy_count", String.valueOf(n),
                "status", rmb ? "10" : "20", "goodsType", s(g, "goodsType"), "qrcode", "E" + id, "exchangeCode", db.digits(8),
                "create_time", now(), "total_fee", s(g, "needPrice"));
        db.orders.add(0, r);
        return o("errorMessage", rmb ? "订单已生成，待支付" : "兑换成功", "order", r);
    }
}
