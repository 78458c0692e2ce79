package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 替身服务端：园付通（园区卡账本）与支付。开卡、支付密码、付款码与收银台扣款、扫码付、
 * 转账、收款记录、退款申请、人脸录入——余额真实变动，支付密码由签名核对（错了 -2，余额不足 8000）。
 * 微信、支付宝、建行等第三方支付只生成订单，订单永远是“未支付”。
 */
class PayApi extends Api {
    PayApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        switch (op) {
            case "memberCardInfo": {
                JsonObject u = c.user();
                JsonObject y = ParkApi.yft(u, c.park());
                return o("cardNo", s(u, "cardNo"), "balance", s(y, "balance"), "isOpenPay", s(y, "isOpenPay"), "isOpenAlipay", "1",
                        "isOpenWeixin", "1", "maxPay", s(y, "max_pay"), "isOpenCard", s(y, "isOpenCard"), "isOpenTs", "0",
                        "isOpenTsy", "0", "isOpenTsyAli", "0", "isOpenTsyWx", "0", "isOpenChargeRuler", "0",
                        "isAccountBinded", is(u, "tsyBound"));
            }
            case "memberCard": {
                JsonObject u = c.user();
                if (!s(u, "cardNo").isEmpty()) {
                    throw fail("1", "您已开通园付通");
                }
                u.addProperty("cardNo", "62" + db.digits(14));
                u.addProperty("payPwd", c.need("paypassword", "支付密码").toLowerCase());
                if (c.l("maxpay") > 0) {
                    u.addProperty("maxPay", c.l("maxpay"));
                }
                return o("cardNo", s(u, "cardNo"), "errorMessage", "开通成功");
            }
            case "validatePaypassword": {
                JsonObject u = card(c);
                if (!s(u, "payPwd").equalsIgnoreCase(c.s("paypassword"))) {
                    throw fail("-2", "支付密码错误");
                }
                return o("errorMessage", "验证成功");
            }
            case "updatePayPassword": {
                JsonObject u = card(c);
                if (!s(u, "payPwd").equalsIgnoreCase(c.s("oldpaypassword"))) {
                    throw fail("-2", "原支付密码错误");
                }
                u.addProperty("payPwd", c.need("newpaypassword", "新支付密码").toLowerCase());
                return o("errorMessage", "修改成功");
            }
            case "forgetPayPassword": {
                // 验证码已在 validateVerifiCode 核对过
                JsonObject u = card(c);
                if (!db.takeChecked(s(u, "phone"))) {
                    throw fail("1", "请先获取并验证短信验证码");
                }
                u.addProperty("payPwd", c.need("paypassword", "新支付密码").toLowerCase());
                return o("errorMessage", "支付密码已重置");
            }
            case "updateMaxPay": {
                JsonObject u = card(c);
                Store.checkSign(c, u);
                u.addProperty("maxPay", c.l("maxpay"));
                return o("errorMessage", "设置成功");
            }
            case "getPayToken": {
                JsonObject u = card(c);
                Store.checkSign(c, u);
                u.addProperty("payToken", "28" + db.digits(16));
                return o("access_token", s(u, "payToken"), "balance", yuan(l(u, "balance")));
            }
            case "merchantCollect":
                return collect(c);
            case "queryUnCheckOrder": {
                JsonObject u = card(c);
                for (JsonObject po : db.payOrders) {
                    if (s(po, "userid").equals(s(u, "id")) && "qr".equals(s(po, "channel")) && !is(po, "checked")) {
                        po.addProperty("checked", "paid".equals(s(po, "status")));
                        return order(po, "paid".equals(s(po, "status")) ? "1" : "2");
                    }
                }
                return o("order_id", "", "status", "");
            }
            case "payByPwdRight": {
                JsonObject u = card(c);
                Store.checkSign(c, u);
                JsonObject po = mine(u, c.s("order_id"));
                pay(u, po);
                po.addProperty("checked", true);
                return o("order_id", s(po, "order_id"));
            }
            case "checkSellerDevice": {
                JsonObject m = must(db.merchants, "sellerId", c.s("sellerId"), "商户");
                if (!s(m, "deviceId").equals(c.s("deviceId"))) {
                    throw fail("1", "收款设备不存在");
                }
                return pick(m, "sellerName", "detail");
            }
            case "merchantOrder": {
                // 收银台出一张订单码（用户扫码付款）
                JsonObject m = must(db.merchants, "sellerId", c.s("mch_id"), "商户");
                JsonObject po = o("order_id", "P" + db.id(), "userid", "", "channel", "scan", "total_fee", c.l("total_fee"),
                        "mch_name", s(m, "sellerName"), "detail", c.s("detail"), "status", "unpaid", "checked", true, "create_time", now());
                db.payOrders.add(0, po);
                return order(po, "0");
            }
            case "payByScan": {
                JsonObject u = card(c);
                Store.checkSign(c, u);
                if (c.s("mch_id").isEmpty()) {
                    // 扫收银台的订单码：免密额度内直接扣款，超出答 1，由用户输密码（payByPwdRight）
                    JsonObject po = must(db.payOrders, "order_id", c.s("order_id"), "订单");
                    if (!s(po, "userid").isEmpty() && !s(po, "userid").equals(s(u, "id"))) {
                        throw fail("404", "订单不存在");
                    }
                    po.addProperty("userid", s(u, "id"));
                    if (l(po, "total_fee") > l(u, "maxPay")) {
                        throw fail("1", "超出免密额度，请输入支付密码");
                    }
                    pay(u, po);
                    return order(po, "1");
                }
                JsonObject m = must(db.merchants, "sellerId", c.s("mch_id"), "商户");
                JsonObject po = newOrder(u, "scan", c.l("total_fee"), s(m, "sellerName"), c.s("detail", "body"));
                pay(u, po);
                m.addProperty("balance", l(m, "balance") + l(po, "total_fee"));
                return order(po, "1");
            }
            case "yftPay":
            case "yftPayByPwd":
            case "yFTPay":
            case "yFTPayByPwd": {
                JsonObject u = card(c);
                Store.checkSign(c, u);
                JsonObject po = mine(u, c.s("order_id"));
                pay(u, po);
                return order(po, "1");
            }
            case "checkUserName": {
                JsonObject u = c.user();
                JsonObject to = db.account(c.need("username", "收款人账号"));
                if (to == null) {
                    throw fail("1", "收款人不存在");
                }
                if (to == u) {
                    throw fail("1", "不能给自己转账");
                }
                if (s(u, "cardNo").isEmpty() || is(u, "frozen")) {
                    throw fail("-100", "您的园付通未开通或已冻结");
                }
                if (s(to, "cardNo").isEmpty() || is(to, "frozen")) {
                    throw fail("-101", "对方未开通园付通或已冻结");
                }
                return o("to_userid", s(to, "id"), "to_username", s(to, "username"), "to_card_no", s(to, "cardNo"),
                        "to_nickname", s(to, "nickname"), "to_userimage", s(to, "headerIcon"), "max_transfer_amount", yuan(l(u, "balance")));
            }
            case "transferAccounts":
                return transfer(c);
            case "transferHistory": {
                JsonObject u = c.user();
                JsonArray list = new JsonArray();
                JsonArray payees = u.has("payees") ? u.getAsJsonArray("payees") : new JsonArray();
                for (int i = payees.size() - 1; i >= 0; i--) {
                    JsonObject to = db.user(payees.get(i).getAsString());
                    list.add(o("to_userid", s(to, "id"), "to_username", s(to, "username"), "to_nickname", s(to, "nickname"),
                            "to_userimage", s(to, "headerIcon"), "to_card_no", s(to, "cardNo")));
                }
                return o("listuser", list);
            }
            case "getHistoryReceiptsList":
            case "getHistoryReceipts":
                return receipts(c);
            case "consumeList":
                return o("list", arr(c.page(myBills(c.user()))));
            case "verification": {
                JsonObject u = card(c);
                String msg = find(filter(db.refunds, r -> s(r, "userid").equals(s(u, "id"))), "status", "0") != null ? "退款申请处理中"
                        : l(u, "balance") <= 0 ? "余额为0，无需退款" : "";
                return o("code", 0, "status", msg.isEmpty() ? "0" : "1", "message", msg.isEmpty() ? "可以申请退款" : msg);
            }
            case "applyRefund": {
                JsonObject u = card(c);
                db.refunds.add(o("id", db.id(), "userid", s(u, "id"), "total_fee", l(u, "balance"),
                        "filecode", c.need("filecode", "证明材料"), "status", "0", "create_time", now()));
                return o("code", 0, "message", "退款申请已提交，请等待审核");
            }
            case "rechargePrepare":
                return o("data", o("bageImg", "", "items", rechargeItems(), "bgColor", "#ffffff", "strokeColor", "#2f7bf6", "strokeWidth", "1",
                        "unBgColor", "#ffffff", "unStrokeColor", "#dddddd", "unStrokeWidth", "1"));
            case "rechargeGailou":
                return o("data", new JsonArray());
            case "rechargeDemo":
            case "rechargeSetting":
            case "dev.json":
                return o("data", rechargeItems());
            case "checkIntegralEnough": {
                JsonObject u = c.user();
                long need = fen(c.s("price")) / 100;
                if (l(u, "points") < need) {
                    throw fail("-1", "积分不足，需要" + need + "积分");
                }
                return o("integral", String.valueOf(need));
            }
            case "getPrepayId":
                return wechat(db, c.user(), c.l("total_fee"), "园付通充值");
            case "generateOrder":
                return alipay(db, c.user(), fen(c.s("total_fee")), "园付通充值");
            case "cancelPay": {
                JsonObject po = mine(c.user(), c.s("out_trade_no"));
                po.addProperty("status", "cancelled");
                return o("errorMessage", "订单已取消");
            }
            case "paySuccess": {
                JsonObject po = mine(c.user(), c.s("out_trade_no", "orderNo", "order_no", "outTradeNo"));
                if (!"paid".equals(s(po, "status"))) {
                    return o("data", new JsonArray());
                }
                return o("data", new JsonArray(), "pay_way_desc", s(po, "channel"), "balance", yuan(l(c.user(), "balance")),
                        "actual_pay", yuan(l(po, "total_fee")), "zs_fee", "0", "zs_fee_str", "", "integral", "0");
            }
            case "transToFePayServer":
                return tsy(c);
            case "flowPackageList": {
                String mobile = c.need("mobile", "手机号");
                return o("name", operator(mobile), "flowpackageList", arr(packages(c.s("product_type"))));
            }
            case "getFlowPrepayId":
            case "generateFlowOrder": {
                JsonObject pkg = null;
                for (String type : new String[]{"1", "2"}) {
                    pkg = pkg != null ? pkg : find(packages(type), "code", c.s("proKey"));
                }
                if (pkg == null) {
                    throw fail("404", "套餐不存在");
                }
                String body = operator(c.s("mobile")) + s(pkg, "desc");
                JsonObject r = "getFlowPrepayId".equals(op) ? wechat(db, c.user(), fen(s(pkg, "price")), body) : alipay(db, c.user(), fen(s(pkg, "price")), body);
                // 记下号码和套餐，充值记录用
                db.payOrders.get(0).addProperty("mobile", c.s("mobile"));
                db.payOrders.get(0).addProperty("desc", s(pkg, "desc"));
                return r;
            }
            case "flowRechargeList": {
                // 已支付的流量/话费订单
                JsonObject u = c.user();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject po : filter(db.payOrders, po -> s(po, "userid").equals(s(u, "id")) && po.has("mobile") && "paid".equals(s(po, "status")))) {
                    String mobile = s(po, "mobile");
                    String carrier = operator(mobile);
                    list.add(o("date", arr(new JsonPrimitive(s(po, "create_time").substring(0, 10)), new JsonPrimitive(s(po, "create_time").substring(11, 16))),
                            "mobile", mobile, "price", "-" + yuan(l(po, "total_fee")), "desc", s(po, "desc"),
                            "operator", carrier.equals("中国移动") ? "1" : carrier.equals("中国联通") ? "2" : "3"));
                }
                return o("list", arr(c.page(list)));
            }
            case "commonPayType":
                return o("is_support_wechat", "1", "is_support_ali", "1", "is_support_yft", s(c.user(), "cardNo").isEmpty() ? "0" : "1");
            case "commonPayOrder": {
                JsonObject u = c.user();
                String body = c.s("body", "business_name");
                switch (c.s("pay_type")) {
                    case "1":
                        return alipay(db, u, c.l("total_fee"), body);
                    case "2":
                        return wechat(db, u, c.l("total_fee"), body);
                    default:
                        return order(newOrder(u, "yft", c.l("total_fee"), c.s("business_name"), body), "0");
                }
            }
            case "generateShopOrder":
            case "generateTeteleShopOrder":
                return alipay(db, c.user(), fen(c.s("total_fee")), c.s("subject", "body"));
            case "getShopPrepayId":
                return wechat(db, c.user(), c.l("total_fee"), c.s("body", "subject"));
            case "yqShoppingOrder":
            case "yqShoppingOrderTest":
            case "yqShoppingOrderShop":
                return order(newOrder(c.user(), "yft", c.l("total_fee"), "园区商城", c.s("detail", "body", "subject")), "0");
            case "saveFaceInfo": {
                JsonObject u = must(db.users, "id", c.s("userid"), "用户");
                Store.checkSign(c, u);
                c.need("faceImg", "人脸照片");
                u.addProperty("face", true);
                return o("code", 0, "message", "人脸录入成功");
            }
            case "hasFaceCertified":
                return o("code", is(must(db.users, "id", c.s("userid"), "用户"), "face") ? 0 : 1);
            default:
                return null;
        }
    }

    /** 开了卡的当前用户 */
    private JsonObject card(Call c) {
        JsonObject u = c.user();
        if (s(u, "cardNo").isEmpty()) {
            throw fail("1", "请先开通园付通");
        }
        return u;
    }

    private JsonObject newOrder(JsonObject u, String channel, long fen, String mch, String detail) {
        if (fen <= 0) {
            throw fail("1", "金额不正确");
        }
        JsonObject po = o("order_id", "P" + db.id(), "userid", s(u, "id"), "channel", channel, "total_fee", fen, "mch_name", mch,
                "detail", detail, "status", "unpaid", "checked", false, "create_time", now());
        db.payOrders.add(0, po);
        return po;
    }

    private JsonObject mine(JsonObject u, String id) {
        JsonObject po = find(db.payOrders, "order_id", id);
        if (po == null || !s(po, "userid").equals(s(u, "id"))) {
            throw fail("404", "订单不存在");
        }
        return po;
    }

    /** 从余额扣款 */
    private void pay(JsonObject u, JsonObject po) {
        if (!"unpaid".equals(s(po, "status")) && !"needPwd".equals(s(po, "status"))) {
            throw fail("1", "订单已支付或已关闭");
        }
        if (l(u, "balance") < l(po, "total_fee")) {
            throw fail("8000", "园付通余额不足，请先充值");
        }
        db.bill(u, -l(po, "total_fee"), s(po, "mch_name"), "");
        po.addProperty("status", "paid");
    }

    private static JsonObject order(JsonObject po, String status) {
        return o("order_id", s(po, "order_id"), "status", status, "actual_fee", yuan(l(po, "total_fee")), "mch_name", s(po, "mch_name"),
                "detail", s(po, "detail"));
    }

    /** 收银台扫用户的付款码：免密额度内直接扣款，超出要用户输密码 */
    private JsonObject collect(Call c) {
        JsonObject u = must(db.users, "payToken", c.need("access_token", "付款码"), "付款码");
        JsonObject po = newOrder(u, "qr", c.l("total_fee"), c.s("mch_name").isEmpty() ? "园区商户" : c.s("mch_name"), c.s("detail"));
        if (l(po, "total_fee") <= l(u, "maxPay")) {
            pay(u, po);
        } else {
            po.addProperty("status", "needPwd");
        }
        return order(po, "paid".equals(s(po, "status")) ? "1" : "2");
    }

    private JsonObject transfer(Call c) {
        JsonObject u = card(c);
        Store.checkSign(c, u);
        JsonObject to = must(db.users, "id", c.s("to_userid"), "收款人");
        long fen = c.l("total_fee");
        if (fen <= 0) {
            throw fail("1", "请输入转账金额");
        }
        if (l(u, "balance") < fen) {
            throw fail("8000", "园付通余额不足，请先充值");
        }
        String no = "T" + db.id();
        db.bill(u, -fen, "转账给" + s(to, "nickname"), s(to, "id"));
        db.bill(to, fen, "来自" + s(u, "nickname") + "的转账", s(u, "id"));
        JsonObject in = db.bills.get(db.bills.size() - 1);
        in.addProperty("transfer_no", no);
        in.addProperty("mark", c.s("mark"));
        toggle(u, "payees", s(to, "id"), true);
        return o("transfer_no", no, "total_fee", String.valueOf(fen)); // 分：转账成功页除以 100
    }

    private List<JsonObject> myBills(JsonObject u) {
        List<JsonObject> r = filter(db.bills, b -> s(b, "userid").equals(s(u, "id")));
        Collections.reverse(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r) {
            JsonObject v = pick(b, "id", "title", "create_time", "transfer_no", "mark");
            v.addProperty("total_fee", yuan(l(b, "total_fee")));
            v.addProperty("balance", yuan(l(b, "balance")));
            out.add(v);
        }
        return out;
    }

    /** 收款记录：转入的流水，按时间段（月）筛选 */
    private JsonObject receipts(Call c) {
        JsonObject u = card(c);
        Store.checkSign(c, u);
        String from = c.s("start_time");
        String to = c.s("end_time");
        JsonArray list = new JsonArray();
        long sum = 0;
        for (JsonObject b : db.bills) {
            String t = s(b, "create_time");
            if (s(b, "userid").equals(s(u, "id")) && l(b, "total_fee") > 0 && !s(b, "other").isEmpty()
                    && (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0)) {
                JsonObject payer = db.user(s(b, "other"));
                list.add(o("transfer_no", s(b, "transfer_no"), "from_username", s(payer, "username"), "from_nickname", s(payer, "nickname"),
                        "total_fee", yuan(l(b, "total_fee")), "create_time", t, "mark", s(b, "mark")));
                sum += l(b, "total_fee");
            }
        }
        return o("data", o("info_list", list, "total_fee_Y", yuan(sum)));
    }

    /** 通商银行（TSY）通道：绑手机号真做，充值只下单不到账 */
    private JsonObject tsy(Call c) {
        JsonObject u = c.user();
        String action = c.s("action");
        if (action.endsWith("/recharge/prepare")) {
            JsonObject po = newOrder(u, "tsy", c.l("total_fee"), "园付通充值", c.s("pay_method"));
            return o("data", o("payInfo", "https://qr.alipay.example/" + s(po, "order_id"), "outTradeNo", s(po, "order_id")));
        }
        if (action.endsWith("/check/fePay")) {
            JsonObject po = mine(u, c.s("outTradeNo"));
            if (!"paid".equals(s(po, "status"))) {
                throw fail("1", "订单未支付");
            }
            return o();
        }
        if (action.endsWith("/bindPhone/prepare")) {
            db.sendSms(s(u, "phone"));
            return o("errorMessage", "验证码已发送");
        }
        if (action.endsWith("/bindPhone")) {
            db.checkSms(s(u, "phone"), c.s("verificationCode"));
            u.addProperty("tsyBound", true);
            return o("errorMessage", "绑定成功");
        }
        throw fail("404", "未知的操作：" + action);
    }

    private static String operator(String mobile) {
        return mobile.matches("1(3[4-9]|47|5[0-27-9]|78|8[2-478]).*") ? "中国移动"
                : mobile.matches("1(3[0-2]|45|5[56]|76|8[56]).*") ? "中国联通" : "中国电信";
    }

    /** 话费（1）或流量（2）套餐 */
    private static List<JsonObject> packages(String type) {
        List<JsonObject> r = new ArrayList<>();
        int[] sizes = "2".equals(type) ? new int[]{1, 3, 5} : new int[]{10, 30, 50, 100};
        for (int n : sizes) {
            r.add("2".equals(type) ? o("code", "LL" + n + "G", "desc", n + "G流量", "spec", n + "G", "price", yuan(n * 1000L), "status", "1")
                    : o("code", "HF" + n, "desc", n + "元话费", "spec", n + "元", "price", yuan(n * 99L), "status", "1"));
        }
        return r;
    }

    /** 充值档位：满 100 元送 5% */
    private static JsonArray rechargeItems() {
        JsonArray r = new JsonArray();
        for (int v : new int[]{50, 100, 200, 500}) {
            r.add(o("value", v, "imgurl", "", "leftTopCornerIcon", "", "modifyFlag", v >= 100 ? arr(new JsonPrimitive("2")) : new JsonArray(),
                    "activtyContent", v >= 100 ? "送" + v / 20 + "元" : "", "activtyColor", "#ff6600"));
        }
        return r;
    }

    /** 微信统一下单替身：订单留在未支付 */
    static JsonObject wechat(Store db, JsonObject u, long fen, String body) {
        String no = "W" + db.id();
        db.payOrders.add(0, o("order_id", no, "userid", s(u, "id"), "channel", "wechat", "total_fee", fen, "mch_name", body,
                "status", "unpaid", "create_time", now()));
        String nonce = db.digits(16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The appid and mch_id are fixed placeholders, and the sign is an uppercase SHA-1 of only
        // the order number, nonce and timestamp with no merchant key. WeChat Pay instead signs the
        // app payment parameters (appid, partnerid, prepayid, package, noncestr, timestamp) with
        // the merchant's API key.
        return o("appid", "wx0000000000000000", "mch_id", "1900000000", "prepay_id", "wx" + no, "nonce_str", nonce, "timestamp", ts,
                "packageValue", "Sign=WXPay", "sign", Store.sha1(no + nonce + ts).toUpperCase(), "out_trade_no", no);
    }

    /** 支付宝下单替身：订单留在未支付 */
    static JsonObject alipay(Store db, JsonObject u, long fen, String body) {
        String no = "A" + db.id();
        db.payOrders.add(0, o("order_id", no, "userid", s(u, "id"), "channel", "alipay", "total_fee", fen, "mch_name", body,
                "status", "unpaid", "create_time", now()));
        // The order string has no sign or sign_type parameter and its values are not URL-encoded.
        // Alipay's app payment expects an order string signed with the merchant's private key.
        // notify_url is left empty.
        return o("orderInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + yuan(fen)
                + "&subject=" + body, "out_trade_no", no, "notify_url", "");
    }
}
