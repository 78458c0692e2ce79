/*
 * Dispatches account operations by name. Each handler reads parameters from the Call and changes
 * user, park and enterprise JsonObjects held in the shared Store in place; an unknown name returns
 * null. The register, forgetPassword and parksRegister handlers need db.takeChecked to accept the
 * phone first. Password login takes RSA-encrypted fields but uses the raw values when decryption
 * gives null. A stored SSO ticket is removed on any such login and lets it through if it equals
 * the password given. Each successful login ends in loginResponse, which takes an openKey from
 * db.login, sets it as the cookie and returns the stored pwd with park and enterprise details,
 * while failures are thrown through fail() with a code and a message.
 */
package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 替身服务端：登录与账号。RSA 公钥、账号密码登录（RSA 密文或 SHA1(用户名+密码)）、短信验证码登录、
 * 游客、注册、找回与修改密码、身份切换、园区选择、个人资料、第三方登录、企业绑定。
 */
class AccountApi extends Api {
    AccountApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        switch (op) {
            case "rsa":
                return o("publicKey", db.publicKey());
            case "login":
                return login(c);
            case "touristLogin": {
                String pwd = db.digits(8);
                String name = "yk" + db.id();
                JsonObject u = db.newUser(name, name, Store.sha1(name + pwd), "3");
                u.addProperty("nickname", "游客");
                u.addProperty("isNews", false);
                return o("username", name, "password", pwd);
            }
            case "verifiCode":
            case "getValidCode": {
                String phone = c.s("phoneNo", "phone");
                db.sendSms(phone);
                String msg = "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
                return o("errorMessage", msg, "msg", msg);
            }
            case "validateVerifiCode":
            case "validCodeData":
                db.checkSms(c.s("phoneNo", "phone"), c.s("code"));
                return o("errorMessage", "验证成功", "msg", "验证成功");
            case "register": {
                String phone = c.need("phone", "手机号");
                if (db.account(phone) != null) {
                    throw fail("1003", "该手机号已注册");
                }
                verified(phone);
                JsonObject u = db.newUser(phone, c.s("username").isEmpty() ? phone : c.s("username"), c.need("password", "密码"), "0");
                if (!c.s("nickname").isEmpty()) {
                    u.addProperty("nickname", c.s("nickname"));
                }
                u.addProperty("headerIcon", MiscApi.fileUrl(db, c.s("headerIcon")));
                if (find(db.parks, "parkscode", c.s("parkscode")) != null) {
                    u.addProperty("parkscode", c.s("parkscode"));
                }
                return loginResponse(u, c);
            }
            case "forgetPassword": {
                JsonObject u = registered(c.s("phoneNo"));
                verified(s(u, "phone"));
                u.addProperty("pwd", c.need("newPassword", "新密码"));
                return o("errorMessage", "密码已重置，请重新登录");
            }
            case "updatePassword": {
                // openKey 字段里放的是用户名
                JsonObject u = registered(c.s("openKey"));
                if (!s(u, "pwd").equalsIgnoreCase(c.s("oldpassword"))) {
                    throw fail("1002", "原密码错误");
                }
                u.addProperty("pwd", c.need("newpassword", "新密码"));
                return o("errorMessage", "密码修改成功");
            }
            case "logout":
                c.user().addProperty("online", false);
                return o("errorMessage", "已退出登录");
            case "changeIdentity":
                return changeIdentity(c);
            case "parksList":
                return parksList(c);
            case "changePark": {
                JsonObject u = c.user();
                JsonObject p = must(db.parks, "parkscode", c.s("parkscode"), "园区");
                u.addProperty("parkscode", s(p, "parkscode"));
                u.addProperty("isNews", false);
                return o("app_logo_rule", "0", "isShowChange", db.parks.size() > 1 ? "1" : "0", "isNewParks", "1",
                        "parksList", arr(park(p)));
            }
            case "personGetInfo": {
                JsonObject u = c.user();
                JsonObject r = profile(u);
                r.add("app_info_change_list", arr(o("name", "企业认证", "url", "page/enterprise", "icon", ""),
                        o("name", "注销账号", "url", "mobiles/cancellation.html", "icon", "")));
                return r;
            }
            case "personInfo": {
                JsonObject u = c.user();
                if (!c.s("nickname").isEmpty()) {
                    u.addProperty("nickname", c.s("nickname"));
                }
                if (!c.s("gender").isEmpty()) {
                    u.addProperty("gender", c.s("gender"));
                }
                if (!c.s("email").isEmpty()) {
                    u.addProperty("email", c.s("email"));
                }
                if (!c.s("headerIcon").isEmpty()) {
                    u.addProperty("headerIcon", MiscApi.fileUrl(db, c.s("headerIcon")));
                }
                return profile(u);
            }
            case "sSOLogin":
            case "ssoLogin": {
                JsonObject u = registered(c.s("mobile"));
                // 一次性免登口令，客户端拿它作密码登录（短信注册的账号没有密码）
                u.addProperty("ssoTicket", db.digits(32));
                return o("username", s(u, "username"), "password", s(u, "ssoTicket"));
            }
            case "getUserBody": {
                // 替身微信：授权码对应的 unionid 绑过手机号就直接登录，否则要求绑定
                String unionid = "union_" + c.need("code", "授权码");
                JsonObject u = find(db.users, "unionid", unionid);
                if (u == null) {
                    return o("binding", "2", "unionid", unionid);
                }
                JsonObject r = loginResponse(u, c);
                r.addProperty("binding", "1");
                r.addProperty("unionid", unionid);
                return r;
            }
            case "parksRegister": {
                String phone = c.need("phone", "手机号");
                verified(phone);
                JsonObject u = db.account(phone);
                if (u == null) {
                    u = db.newUser(phone, phone, "", "0");
                }
                u.addProperty("unionid", c.need("unionid", "微信授权"));
                return loginResponse(u, c);
            }
            case "validateEnterpriseInfo":
                return o("enterp_name", s(must(db.enterprises, "access_code", c.s("access_code"), "企业邀请码"), "enterp_name"));
            case "bindEnterprise": {
                JsonObject u = c.user();
                JsonObject e = must(db.enterprises, "access_code", c.s("access_code"), "企业邀请码");
                u.addProperty("enterprise", s(e, "enterp_name"));
                u.addProperty("enterpriseId", s(e, "id"));
                u.addProperty("true_name", c.need("trueName", "真实姓名"));
                return o("errorMessage", "绑定成功", "enterp_name", s(e, "enterp_name"));
            }
            case "removeBindEnterprise": {
                JsonObject u = c.user();
                if (s(u, "enterprise").isEmpty()) {
                    throw fail("1", "尚未绑定企业");
                }
                u.addProperty("enterprise", "");
                u.addProperty("enterpriseId", "");
                if (!s(u, "mainId").isEmpty()) {
                    u.addProperty("revoked", true);
                }
                return o("errorMessage", "已解除绑定");
            }
            default:
                return null;
        }
    }

    private JsonObject login(Call c) {
        if ("SMS".equals(c.s("loginType"))) {
            String phone = c.need("phone", "手机号");
            db.checkSms(phone, c.s("code"));
            JsonObject u = db.account(phone);
            return loginResponse(u != null ? u : db.newUser(phone, phone, "", "0"), c);
        }
        String name = db.decrypt(c.s("username", "phoneNo"));
        String pwd = db.decrypt(c.s("password"));
        boolean plain = pwd != null;
        name = name != null ? name : c.s("username", "phoneNo");
        pwd = plain ? pwd : c.s("password");
        JsonObject u = db.account(name);
        if (u == null) {
            throw fail("1001", "账号不存在");
        }
        // 找回密码（loginType 4）：刚核对过验证码的手机号，以本次密码为新密码
        if ("4".equals(c.s("loginType")) && db.takeChecked(s(u, "phone"))) {
            u.addProperty("pwd", plain ? Store.sha1(s(u, "username") + pwd) : pwd);
        }
        if (!s(u, "ssoTicket").isEmpty() && u.remove("ssoTicket").getAsString().equals(pwd)) {
            return loginResponse(u, c);
        }
        if (!Store.passwordOk(u, s(u, "username"), pwd, plain)) {
            throw fail("1002", "账号或密码错误");
        }
        return loginResponse(u, c);
    }

    private JsonObject changeIdentity(Call c) {
        JsonObject me = c.user(true);
        List<JsonObject> ids = new ArrayList<>();
        for (JsonObject u : db.users) {
            if (s(u, "phone").equals(s(me, "phone")) && u != me && !is(u, "revoked")) {
                ids.add(u);
            }
        }
        if (!"1".equals(c.s("type"))) {
            JsonArray list = new JsonArray();
            for (JsonObject u : ids) {
                JsonObject p = pick(u, "id", "username", "nickname", "usertype", "headerIcon", "true_name");
                p.addProperty("enterprise_name", s(u, "enterprise"));
                list.add(p);
            }
            return o("otherUser", list);
        }
        if (c.s("id").equals(s(me, "id"))) {
            return loginResponse(me, c);
        }
        JsonObject to = find(ids, "id", c.s("id"));
        if (to == null) {
            throw fail("1", "无法切换到该身份");
        }
        me.addProperty("online", false);
        return loginResponse(to, c);
    }

    private JsonObject parksList(Call c) {
        JsonArray all = new JsonArray();
        JsonArray near = new JsonArray();
        double lng = Double.parseDouble(c.s("lng").isEmpty() ? "0" : c.s("lng"));
        double lat = Double.parseDouble(c.s("lat").isEmpty() ? "0" : c.s("lat"));
        List<JsonObject> byDistance = new ArrayList<>(db.parks);
        byDistance.sort((a, b) -> Double.compare(km(a, lng, lat), km(b, lng, lat)));
        for (JsonObject p : byDistance) {
            all.add(park(p));
            if ("1".equals(c.s("requestType")) && km(p, lng, lat) < 50) {
                JsonObject n = park(p);
                n.addProperty("distance", String.format("%.1fkm", km(p, lng, lat)));
                near.add(n);
            }
        }
        return o("parksList", all, "nearbyParksList", near);
    }

    /** 球面距离，公里 */
    private static double km(JsonObject p, double lng, double lat) {
        double la1 = Math.toRadians(lat);
        double la2 = Math.toRadians(p.get("lat").getAsDouble());
        double d = Math.toRadians(p.get("lng").getAsDouble() - lng);
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(d)));
    }

    private JsonObject registered(String name) {
        JsonObject u = db.account(name);
        if (u == null) {
            throw fail("1001", "该账号未注册");
        }
        return u;
    }

    private void verified(String phone) {
        if (!db.takeChecked(phone)) {
            throw fail("1", "请先获取并验证短信验证码");
        }
    }

    static JsonObject park(JsonObject p) {
        return pick(p, "id", "parkscode", "parksname", "logo", "group", "address");
    }

    private JsonObject profile(JsonObject u) {
        JsonObject r = pick(u, "id", "username", "phone", "nickname", "headerIcon", "gender", "email", "true_name", "usertype");
        r.addProperty("enterprise_name", s(u, "enterprise"));
        return r;
    }

    /** LoginResponse：账号上线，password 为登录密码的 SHA1（客户端拿它拼 openKey） */
    private JsonObject loginResponse(JsonObject u, Call c) {
        String openKey = db.login(u);
        c.setCookie = URLEncoder.encode(openKey, StandardCharsets.UTF_8);
        JsonObject p = find(db.parks, "parkscode", s(u, "parkscode"));
        JsonObject r = pick(u, "id", "username", "phone", "headerIcon", "usertype", "true_name", "email", "gender");
        r.addProperty("password", s(u, "pwd"));
        r.add("attrs", o("nickName", s(u, "nickname"), "enterpriseName", s(u, "enterprise"), "enterprisePrivateId", s(u, "enterpriseId"),
                "JpushTag", "park_" + s(u, "parkscode"), "app_logo_rule", "0", "parksCode", s(u, "parkscode")));
        r.add("parksList", arr(park(p)));
        return merge(r, o("isadmin", "0", "isNewParks", 1, "canChange", 0, "passwordIsUpdated", s(u, "pwd").isEmpty() ? "0" : "1",
                "card_no", s(u, "cardNo"), "isShowChange", db.parks.size() > 1 ? "1" : "0", "is_trust", "0",
                "isNews", is(u, "isNews"), "openKey", openKey));
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }
}
