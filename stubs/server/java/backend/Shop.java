/*
 * Shop: the data and the endpoints of the stand-in for the app's own HTTP server, which can't be had
 * (BackendServer runs it). Rows live in memory as JSON objects, seeded from backend/seed.json; every
 * reply is computed from the request and the stored rows, in the shapes the app's callbacks read
 * (their key names and errcode/status strings). It also plays the two outside services the app
 * calls: WeChat's sign-in API (one WeChat user per code) and the express-tracking API (the steps of
 * shipments it made).
 *
 * Conventions: newer endpoints read `token` and answer `errcode`; older ones read `_token` (and
 * `userid`/`user_id`, which must be the token's user) and answer `status`. An unknown token answers
 * errcode "1001" on /api/login, "400" on the other newer endpoints, status "401" on older ones.
 * Alipay orders are answered as plain text: out_trade_no=<no>&total_amount=<yuan>&subject=<subject>
 * (URL-encoded values); the notice endpoints settle the order they name once and repeat its answer.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Shop {

    /** A parsed request: path, parameters, uploaded files, the base URL the caller used, its user. */
    static final class Req {
        final String path;
        final String base;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String fileName = "";
        JSONObject user;

        Req(String path, String base) {
            this.path = path;
            this.base = base;
        }

        String get(String key) {
            String value = p.get(key);
            return value == null ? "" : value;
        }

        double num(String key) {
            try {
                return Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Token parameter of the newer and of the older API. */
    static final String NEW = "token", OLD = "_token";

    static final class Route {
        final String tokenKey;
        final boolean needsUser;
        final Handler handler;

        Route(String tokenKey, boolean needsUser, Handler handler) {
            this.tokenKey = tokenKey;
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    final JSONObject seed;
    final JSONObject express;
    final Map<String, Route> routes = new HashMap<>();
    final List<JSONObject> users = new ArrayList<>(), addresses = new ArrayList<>(), payments = new ArrayList<>(),
            prizes = new ArrayList<>(), shipments = new ArrayList<>(), coupons = new ArrayList<>(),
            records = new ArrayList<>();
    /** WeChat access tokens handed out by /sns/oauth2/access_token, with their WeChat user. */
    final Map<String, JSONObject> wxTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> channels = new HashMap<>();
    final Random random = new Random();
    int seq = 1000;

    Shop(JSONObject seed) throws JSONException {
        this.seed = seed;
        express = seed.getJSONObject("express");
        // Outside services: WeChat's sign-in API, express tracking, Alipay's server notice, the
        // invitation page a shared link opens (a friend signs in there with a WeChat code).
        on("/sns/oauth2/access_token", NEW, false, this::wxAccessToken);
        on("/sns/userinfo", NEW, false, this::wxUserInfo);
        on("/express", NEW, false, this::express);
        on("/alipay/notify", NEW, false,
                r -> settle(first(payments, "no", r.get("out_trade_no")), r, null) != null ? "success" : "fail");
        on("/invite", NEW, false, this::invite);

        // Newer API.
        on("/api/checkVersion", NEW, false,
                r -> newer(r.get("appVersion")) ? ec("200", "data", versionInfo(r)) : ec("300"));
        on("/api/channel", NEW, false, r -> {
            channels.put(r.get("channel"), channels.getOrDefault(r.get("channel"), 0) + 1);
            return ec("200");
        });
        on("/api/goodsList", NEW, false, this::goodsList);
        on("/api/wxLogin", NEW, false, r -> {
            if (r.get("openid").isEmpty()) return ec("400");
            JSONObject u = wxUser(r.get("openid"), r.get("unionid"));
            u.put("sex", (int) r.num("sex")).put("channel", r.get("channel")).put("token", token());
            return ec("200", "data", pick(u, "token", "id", "userID", "nickName", "avatar", "account", "mobile", "name"));
        });
        on("/api/login", NEW, true, r -> {
            if (!r.get("userId").isEmpty() && !r.get("userId").equals(id(r.user))) return ec("1001");
            r.user.put("token", token());
            return ec("200", "data", r.user.getString("token"));
        });
        on("/api/cancelUser", NEW, true, r -> {
            users.remove(r.user);
            return ec("200");
        });
        on("/api/updateNickname", NEW, true, r -> {
            String name = r.get("name").trim();
            if (name.isEmpty() || name.length() > 8) return ec("300");
            r.user.put("nickName", name).put("name", name);
            return ec("200");
        });
        on("/api/uploadAvatar", NEW, true, this::uploadAvatar);
        on("/api/receiveGoods", NEW, true, this::receiveGoods);
        on("/api/userGoods", NEW, true, this::userGoods);

        // Older API: version, pay password, balance, recharge and purchase.
        on("/api/version", OLD, false,
                r -> newer(r.get("version")) ? st("200", "url", apk(r), "info", versionInfo(r)) : st("300"));
        Handler hasPassword = r -> st(r.user.has("password") ? "200" : "300");
        on("/api/checkPayWord", OLD, true, hasPassword);
        on("/api/payPasswordCheck", OLD, true, hasPassword);
        on("/api/payPassword", OLD, true, r -> setPassword(r, true));
        on("/api/checkOldPassword", OLD, true, r -> {
            boolean same = r.get("oldPassword").equals(r.user.optString("password", null));
            r.user.put("verified", same);
            return st(same ? "200" : "400");
        });
        on("/api/resetPassword", OLD, true, r -> setPassword(r, r.user.optBoolean("verified")));
        on("/api/rechargeStatus", OLD, true, r -> st("200", "data",
                obj("recharge", r.user.optBoolean("recharged") ? "2" : "1", "money", money(r.user))));
        on("/api/recharge", OLD, true, r -> alipay(r, pay(r, "recharge", r.num("amount"), r.num("amount"), 0, null)));
        on("/api/rechargeOrder", OLD, true, this::rechargeOrder);
        Handler credited = r -> settle(payment(r), r, "recharge") != null ? st("200", "money", money(r.user)) : st("300");
        on("/api/alipayOrder", OLD, true, credited);
        on("/api/rechargeNotify", OLD, true, credited);
        on("/api/purchaseNotify", OLD, true, r -> {
            JSONObject done = settle(payment(r), r, "box");
            return done != null && done.has("prize") ? st("200", "data", done.get("prize")) : st("300", "data", new JSONArray());
        });
        on("/api/purchaseOrder", OLD, true, r -> balanceOrder(r, false));
        on("/api/balancePay", OLD, true, r -> balanceOrder(r, true));

        // Older API: the room, coupons and sharing.
        on("/api/onlineUsers", OLD, false, this::onlineUsers);
        on("/api/commodity", OLD, false, this::commodity);
        on("/api/barrage", OLD, false, this::barrage);
        Handler share = r -> st("200", "url", inviteUrl(r));
        for (String path : new String[] {"free15Yuan", "freeVoucher", "luckTopFriend", "successOrder"}) {
            on("/api/" + path, OLD, true, share);
        }
        on("/api/activatedCoupons", OLD, true, r -> {
            if ("true".equals(r.get("status"))) {
                for (JSONObject c : mine(coupons, r.user)) c.put("activated", true);
            }
            return st("200", "url", inviteUrl(r));
        });
        on("/api/voucherList", OLD, true, this::voucherList);
        on("/api/coupons", OLD, true, this::coupons);

        // Older API: addresses.
        on("/api/addressList", OLD, true, r -> st("200", "address",
                rows(mine(addresses, r.user), "id", "contact_name", "contact_phone", "city", "address", "is_default"),
                "url", inviteUrl(r)));
        on("/api/addAddress", OLD, true, r -> saveAddress(r, new JSONObject()));
        on("/api/changeAddress", OLD, true, r -> saveAddress(r, address(r.user, r.get("id"))));
        on("/api/setDefaultAddress", OLD, true, r -> {
            JSONObject a = address(r.user, r.get("id"));
            if (a == null) return st("300");
            for (JSONObject b : mine(addresses, r.user)) b.put("is_default", b == a ? 1 : 0);
            return st("200");
        });
        on("/api/deleteAddress", OLD, true, r -> {
            JSONObject a = address(r.user, r.get("id"));
            if (a == null) return st("300");
            addresses.remove(a);
            List<JSONObject> left = mine(addresses, r.user);
            if (a.getInt("is_default") == 1 && !left.isEmpty()) left.get(0).put("is_default", 1);
            return st("200");
        });

        // Older API: prizes, shipping and tracking.
        on("/api/luckSelect", OLD, true, r -> {
            JSONArray waiting = rows(unshipped(r.user, null, null), "id", "order_id", "title", "img");
            return waiting.length() > 1 ? st("200", "data", waiting) : st("300", "data", new JSONArray());
        });
        Handler boxes = r -> {
            JSONArray data = rows(unshipped(r.user, "order_id", r.get("order_id").split("/")),
                    "id", "order_id", "title", "img", "createtime");
            return st(data.length() > 0 ? "200" : "300", "data", data);
        };
        on("/api/delivery", OLD, true, boxes);
        on("/api/orderAddress", OLD, true, boxes);
        on("/api/confirmOrder", OLD, true, r -> {
            List<JSONObject> goods = unshipped(r.user, "order_id", r.get("order_id").split("/"));
            JSONObject a = address(r.user, r.get("address_id"));
            if (a == null) return st("400", "message", "请选择收货地址");
            if (goods.size() < seed.getInt("freeShippingMin")) {
                return st("400", "message", "满" + seed.getInt("freeShippingMin") + "件包邮");
            }
            return ship(r, goods, a, "F" + ++seq);
        });
        on("/api/aliPay", OLD, true, r -> alipay(r, pay(r, "postage", seed.getDouble("postage"), seed.getDouble("postage"), 0, null)));
        on("/api/payOrder", OLD, true, r -> {
            JSONObject done = settle(payment(r), r, "postage");
            return done != null ? done : st("300");
        });
        on("/api/pay", OLD, true, r -> r.user.getDouble("balance") >= r.num("amount")
                ? st("200") : st("400", "message", "余额不足"));
        on("/api/shoppingPay", OLD, true, this::shoppingPay);
        on("/api/logistics", OLD, true, this::logistics);
        on("/api/orderDetail", OLD, true, this::orderDetail);
        on("/api/purchaseRecord", OLD, true, r -> {
            JSONArray data = new JSONArray();
            for (JSONObject record : mine(records, r.user)) {
                data.put(pick(record, "order_id", "time", "type", "title").put("status", orderStatus(r.user, record.getString("order_id"))));
            }
            return st(data.length() > 0 ? "200" : "300", "data", data);
        });
    }

    void on(String path, String tokenKey, boolean needsUser, Handler handler) {
        routes.put(path, new Route(tokenKey, needsUser, handler));
    }

    /** Answers a request: a JSONObject (JSON), a String (text), byte[] (a file), or null (not found). */
    Object serve(Req r) throws Exception {
        if (r.path.startsWith("/static/")) {
            String name = r.path.substring(8);
            byte[] upload = uploads.get(name);
            return upload != null ? upload : name.matches("[\\w.-]+\\.(png|jpe?g)") ? placeholder(name) : null;
        }
        if ((r.base + r.path).equals(apk(r))) {
            return ("SecretBox " + seed.getJSONObject("version").getString("version") + " (package stand-in)")
                    .getBytes(StandardCharsets.UTF_8);
        }
        Route route = routes.get(r.path);
        if (route == null) return null;
        r.user = first(users, "token", r.get(route.tokenKey));
        String userId = r.p.containsKey("userid") ? r.get("userid") : r.get("user_id");
        if (r.user != null && !userId.isEmpty() && !userId.equals(r.user.getString("userID"))) r.user = null;
        if (r.user != null) r.user.put("seen", System.currentTimeMillis());
        if (r.user == null && route.needsUser) {
            return route.tokenKey.equals(OLD) ? st("401", "message", "请先登录")
                    : ec(r.path.equals("/api/login") ? "1001" : "400");
        }
        return route.handler.handle(r);
    }

    // ---- WeChat's sign-in API and users ----

    Object wxAccessToken(Req r) throws JSONException {
        String code = r.get("code");
        // Any non-empty code with grant_type authorization_code is accepted here, and appid and
        // secret are never read. The same code can be exchanged again and always gives the same
        // openid and unionid, each built from the hash of the code. WeChat's own endpoint checks
        // appid and secret, and takes each code only once and only for a few minutes.
        if (code.isEmpty() || !"authorization_code".equals(r.get("grant_type"))) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        // expires_in says 7200, but the token stays in wxTokens for the life of the Shop, and
        // wxUserInfo never checks its age. On WeChat the access token lapses after that many
        // seconds.
        JSONObject w = obj("access_token", token(), "expires_in", 7200, "refresh_token", token(),
                "openid", "o" + hash(code), "unionid", "u" + hash(code), "scope", "snsapi_userinfo");
        wxTokens.put(w.getString("access_token"), w);
        return w;
    }

    Object wxUserInfo(Req r) throws JSONException {
        JSONObject w = wxTokens.get(r.get("access_token"));
        // An unknown access token and a mismatched openid both get errcode 40003 here. WeChat
        // answers a bad access token with 40001 instead.
        if (w == null || !w.getString("openid").equals(r.get("openid"))) {
            return obj("errcode", 40003, "errmsg", "invalid openid");
        }
        String openid = w.getString("openid");
        // sex comes from the second character of the openid and is always 1 or 2, never the 0
        // (unknown) that WeChat can send. Province and city are always empty and country is always
        // CN. headimgurl points at this server's /static/ path, which serve answers with a
        // placeholder PNG, while WeChat's points at its own image host.
        return obj("openid", openid, "unionid", w.getString("unionid"), "nickname", wxNickname(openid),
                "sex", openid.charAt(1) % 2 + 1, "province", "", "city", "", "country", "CN",
                "headimgurl", r.base + "/static/wx_" + openid + ".png", "privilege", new JSONArray());
    }

    static String wxNickname(String openid) {
        return "微信用户" + openid.substring(openid.length() - 4);
    }

    /** The user of a WeChat identity; a new one (with its sign-up coupons) on first sign-in. */
    JSONObject wxUser(String openid, String unionid) throws JSONException {
        JSONObject u = first(users, "unionid", unionid);
        if (u == null) u = first(users, "openid", openid);
        if (u != null) return u;
        int n = ++seq;
        u = obj("id", "" + n, "userID", "" + (100000 + n), "openid", openid, "unionid", unionid,
                "nickName", wxNickname(openid), "name", wxNickname(openid), "avatar", "wx_" + openid + ".png",
                "account", "wx" + n, "mobile", String.format(Locale.US, "138%08d", n), "balance", 0.0, "token", "");
        users.add(u);
        issue(u, "signup", null);
        return u;
    }

    /** The page a shared link opens: a friend signing in there with a WeChat code helps its sharer. */
    Object invite(Req r) throws JSONException {
        JSONObject host = first(users, "userID", r.get("from"));
        if (host == null || r.get("code").isEmpty()) return "<!doctype html><p>请在微信中打开邀请链接</p>";
        JSONObject friend = wxUser("o" + hash(r.get("code")), "u" + hash(r.get("code")));
        if (friend != host && !friend.has("invitedBy")) {
            friend.put("invitedBy", id(host));
            issue(host, "invite", friend);
        }
        return "<!doctype html><p>" + friend.getString("nickName") + " 已为 " + host.getString("nickName") + " 助力</p>";
    }

    String inviteUrl(Req r) throws JSONException {
        return r.base + "/invite?from=" + r.user.getString("userID");
    }

    Object setPassword(Req r, boolean allowed) throws JSONException {
        if (!allowed || !r.get("password").matches("\\d{6}")) return st("400");
        r.user.put("password", r.get("password")).put("verified", false);
        return st("200");
    }

    Object uploadAvatar(Req r) throws JSONException {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return ec("300");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".png";
        String name = "avatar_" + id(r.user) + "_" + ++seq + ext.replaceAll("[^A-Za-z0-9.]", "").toLowerCase(Locale.US);
        uploads.put(name, file);
        r.user.put("avatar", name);
        return ec("200", "data", name);
    }

    // ---- Catalogue ----

    /** Home-tab room list: {"errcode":"200","data":[{id,category,title,img,descStr}]}, optional `category` filter. */
    Object goodsList(Req r) throws JSONException {
        JSONArray rooms = seed.getJSONArray("rooms"), data = new JSONArray();
        for (int i = 0; i < rooms.length(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            if (r.get("category").isEmpty() || r.get("category").equals(room.getString("category"))) {
                data.put(pick(room, "id", "category", "title", "img", "descStr"));
            }
        }
        return ec(data.length() > 0 ? "200" : "300", "data", data);
    }

    JSONObject room(String id) throws JSONException {
        JSONArray rooms = seed.getJSONArray("rooms");
        for (int i = 0; i < rooms.length(); i++) {
            if (rooms.getJSONObject(i).getString("id").equals(id)) return rooms.getJSONObject(i);
        }
        return rooms.getJSONObject(0);
    }

    /** The room's tiers and prizes; it also becomes the room the caller's next draw is made in. */
    Object commodity(Req r) throws JSONException {
        JSONObject room = room(r.get("roomid")), category = new JSONObject(), list = new JSONObject();
        if (r.user != null) r.user.put("room", room.getString("id"));
        JSONArray tiers = seed.getJSONArray("tiers");
        for (int i = 0; i < tiers.length(); i++) {
            JSONObject tier = tiers.getJSONObject(i);
            category.put(tier.getString("name"), obj("img", r.base + "/static/" + tier.getString("img"), "title", tier.getString("title")));
            list.put(tier.getString("name"), room.getJSONObject("prizes").getJSONArray(tier.getString("name")));
        }
        return st("200", "data", obj("id", room.getString("id"), "category", category, "list", list));
    }

    Object onlineUsers(Req r) throws JSONException {
        long since = System.currentTimeMillis() - seed.getLong("onlineMinutes") * 60000L;
        JSONArray avatars = new JSONArray();
        int count = 0;
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).optLong("seen") >= since && count++ < 5) avatars.put(obj("image", avatarUrl(r, users.get(i))));
        }
        return st("200", "data", obj("count", "" + count, "avatar", avatars));
    }

    /** The latest draws, then the seed's lines. */
    Object barrage(Req r) throws JSONException {
        JSONArray data = new JSONArray(), lines = seed.getJSONArray("barrage");
        for (int i = prizes.size() - 1; i >= 0 && data.length() < 10; i--) {
            JSONObject u = first(users, "id", prizes.get(i).getString("user"));
            if (u != null) {
                data.put(obj("title", u.getString("nickName") + " 抽中了 " + prizes.get(i).getString("title"), "avatar", avatarUrl(r, u)));
            }
        }
        for (int i = 0; i < lines.length(); i++) {
            data.put(obj("title", lines.getJSONObject(i).getString("title"), "avatar", r.base + "/static/" + lines.getJSONObject(i).getString("avatar")));
        }
        return st("200", "data", data);
    }

    String avatarUrl(Req r, JSONObject u) {
        return r.base + "/static/" + (u == null ? "friend.png" : u.optString("avatar"));
    }

    boolean newer(String have) throws JSONException {
        String[] current = seed.getJSONObject("version").getString("version").split("\\."), mine = have.split("\\.");
        for (int i = 0; i < Math.max(current.length, mine.length); i++) {
            long a = i < current.length ? part(current[i]) : 0, b = i < mine.length ? part(mine[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    static long part(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.substring(0, Math.min(digits.length(), 9)));
    }

    JSONObject versionInfo(Req r) throws JSONException {
        JSONObject v = seed.getJSONObject("version");
        return obj("version", v.getString("version"), "path", apk(r), "content", v.getJSONArray("content"));
    }

    String apk(Req r) throws JSONException {
        return r.base + "/download/secretbox-" + seed.getJSONObject("version").getString("version") + ".apk";
    }

    // ---- Coupons ----

    void issue(JSONObject u, String kind, JSONObject friend) throws JSONException {
        JSONArray kinds = seed.getJSONArray("coupons");
        for (int i = 0; i < kinds.length(); i++) {
            JSONObject k = kinds.getJSONObject(i);
            if (!k.getString("kind").equals(kind)) continue;
            JSONObject c = obj("id", "C" + ++seq, "user", id(u), "name", k.getString("name"), "value", k.getDouble("value"),
                    "min", k.getDouble("min"), "expire", System.currentTimeMillis() + k.getLong("days") * 86400000L,
                    "used", false, "activated", friend == null);
            if (friend != null) c.put("friend", id(friend)).put("friendTime", date(System.currentTimeMillis()));
            coupons.add(c);
        }
    }

    /** Why a coupon can't pay `amount`, or "" when it can. */
    static String reason(JSONObject c, double amount) throws JSONException {
        return c.getBoolean("used") ? "已使用" : !c.getBoolean("activated") ? "未激活"
                : c.getLong("expire") < System.currentTimeMillis() ? "已过期"
                : amount < c.getDouble("min") ? "满" + c.getInt("min") + "元可用" : "";
    }

    /** The caller's coupon named by coupon_id, if it can pay `amount`. */
    JSONObject coupon(Req r, double amount) throws JSONException {
        JSONObject c = first(coupons, "id", r.get("coupon_id"));
        return c != null && c.getString("user").equals(id(r.user)) && reason(c, amount).isEmpty() ? c : null;
    }

    static double value(JSONObject c) {
        return c == null ? 0 : c.optDouble("value");
    }

    JSONObject couponRow(JSONObject c) throws JSONException {
        return obj("id", c.getString("id"), "value", money(c.getDouble("value")), "name", c.getString("name"),
                "time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(c.getLong("expire"))));
    }

    Object voucherList(Req r) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject c : mine(coupons, r.user)) {
            if (c.getBoolean("activated") && !c.getBoolean("used")) {
                String why = reason(c, r.num("amount"));
                list.put(couponRow(c).put("show", why.isEmpty() ? "1" : "2").put("reason", why));
            }
        }
        return st(list.length() > 0 ? "200" : "300", "coupon", list);
    }

    /** coupon[0] = {activted: [{count}, {coupon: [...]}], unActivted: [{count}, {coupon: [... freind]}]} (sic). */
    Object coupons(Req r) throws JSONException {
        JSONArray on = new JSONArray(), off = new JSONArray();
        for (JSONObject c : mine(coupons, r.user)) {
            if (c.getBoolean("used") || c.getLong("expire") < System.currentTimeMillis()) continue;
            if (c.getBoolean("activated")) {
                on.put(couponRow(c));
            } else {
                JSONObject f = first(users, "id", c.getString("friend"));
                off.put(couponRow(c).put("freind", obj("avatar", avatarUrl(r, f), "created_at", c.getString("friendTime"),
                        "nickname", f == null ? "好友" : f.getString("nickName"))));
            }
        }
        JSONObject both = obj("activted", new JSONArray().put(obj("count", "" + on.length())).put(obj("coupon", on)),
                "unActivted", new JSONArray().put(obj("count", "" + off.length())).put(obj("coupon", off)));
        return st("200", "coupon", new JSONArray().put(both));
    }

    // ---- Payments ----

    JSONObject pay(Req r, String kind, double total, double due, double balanceUsed, JSONObject coupon) throws JSONException {
        JSONObject p = obj("no", "T" + System.currentTimeMillis() % 100000000L + ++seq, "user", id(r.user), "kind", kind,
                "total", total, "due", Math.round(due * 100) / 100.0, "use", balanceUsed, "subject", r.get("subject"),
                "coupon", coupon == null ? "" : coupon.getString("id"));
        payments.add(p);
        return p;
    }

    static String alipay(Req r, JSONObject p) throws JSONException, UnsupportedEncodingException {
        return "out_trade_no=" + URLEncoder.encode(p.getString("no"), "UTF-8")
                + "&notify_url=" + URLEncoder.encode(r.base + "/alipay/notify", "UTF-8")
                + "&total_amount=" + URLEncoder.encode(money(p.getDouble("due")), "UTF-8")
                + "&subject=" + URLEncoder.encode(p.getString("subject"), "UTF-8");
    }

    /** A box bought through Alipay, the balance text in `recharge` and the coupon paying part of it. */
    Object rechargeOrder(Req r) throws Exception {
        double total = r.num("amount");
        JSONObject c = coupon(r, total);
        double due = total - value(c);
        double used = Math.max(0, Math.min(Math.min(r.num("recharge"), r.user.getDouble("balance")), due - 0.01));
        return alipay(r, pay(r, "order", total, due - used, used, c));
    }

    JSONObject payment(Req r) throws JSONException {
        JSONObject p = first(payments, "no", r.get("out_trade_no"));
        return p != null && p.getString("user").equals(id(r.user)) ? p : null;
    }

    /**
     * Settles a paid order once and keeps its answer: a recharge credits the balance (the first one
     * at the first-recharge rate), a box draws prizes, postage and receive orders ship. A rechargeOrder
     * order is a recharge or a box as its notice says (`kind`).
     */
    JSONObject settle(JSONObject p, Req r, String kind) throws JSONException {
        if (p == null) return null;
        if (p.has("result")) return p.getJSONObject("result");
        JSONObject u = first(users, "id", p.getString("user")), done;
        String k = p.getString("kind").equals("order") ? kind : p.getString("kind");
        if (u == null || k == null) return null;
        if (k.equals("recharge")) {
            double paid = p.getDouble("due");
            credit(u, u.optBoolean("recharged") ? paid : Math.round(paid / seed.getDouble("firstRechargeRate")));
            u.put("recharged", true);
            done = obj("money", money(u));
        } else if (k.equals("box")) {
            credit(u, -Math.min(p.getDouble("use"), u.getDouble("balance")));
            JSONObject c = first(coupons, "id", p.getString("coupon"));
            if (c != null) c.put("used", true);
            done = obj("prize", draw(r, u, p.getDouble("total"), p.getString("subject"), "支付宝"));
        } else {
            boolean receive = k.equals("receive");
            JSONObject a = receive ? p : address(u, r.get("address_id"));
            List<JSONObject> goods = receive ? unshipped(u, "id", p.getString("ids").split("-"))
                    : unshipped(u, "order_id", r.get("order_id").split("/"));
            if (a == null || goods.isEmpty()) return null;
            done = ship(r, goods, a, p.getString("no"));
        }
        p.put("result", done);
        return done;
    }

    /** purchaseOrder (pay = false: can the balance pay?) and balancePay (pay = true: pay and draw). */
    Object balanceOrder(Req r, boolean pay) throws JSONException {
        if (pay && !r.user.has("password")) return st("400");
        if (pay && !r.user.getString("password").equals(r.get("password"))) return st("500");
        double total = r.num("amount");
        JSONObject c = coupon(r, total);
        String fail = total <= 0 ? "金额有误" : c == null && !r.get("coupon_id").isEmpty() ? "优惠券不可用"
                : r.user.getDouble("balance") < total - value(c) ? "余额不足" : null;
        if (fail != null) return st(pay ? "300" : "400", "message", fail);
        if (!pay) return st("200", "amount", money(total - value(c)));
        credit(r.user, value(c) - total);
        if (c != null) c.put("used", true);
        return st("200", "money", money(r.user), "prize", draw(r, r.user, total, r.get("subject"), "余额"));
    }

    Object shoppingPay(Req r) throws JSONException {
        if (!r.user.has("password")) return st("400");
        if (!r.user.getString("password").equals(r.get("password"))) return st("500");
        List<JSONObject> goods = unshipped(r.user, "order_id", r.get("order_id").split("/"));
        JSONObject a = address(r.user, r.get("address_id"));
        double fee = seed.getDouble("postage");
        if (goods.isEmpty() || a == null) return st("300", "message", "订单或地址无效");
        if (r.user.getDouble("balance") < fee) return st("300", "message", "余额不足");
        credit(r.user, -fee);
        return ship(r, goods, a, "B" + ++seq);
    }

    static void credit(JSONObject u, double amount) throws JSONException {
        u.put("balance", Math.round((u.getDouble("balance") + amount) * 100) / 100.0);
    }

    // ---- Draws, goods and shipments ----

    /** Draws 1, 4 or 10 prizes (by price) from the caller's room, weighted by tier; stores them as one order. */
    JSONArray draw(Req r, JSONObject u, double total, String subject, String payType) throws JSONException {
        JSONObject room = room(u.optString("room"));
        JSONArray counts = seed.getJSONArray("boxCounts"), tiers = seed.getJSONArray("tiers");
        JSONArray out = new JSONArray(), titles = new JSONArray();
        int count = 1, weights = 0;
        for (int i = 0; i < counts.length(); i++) {
            if (total >= counts.getJSONObject(i).getDouble("min")) count = counts.getJSONObject(i).getInt("count");
        }
        for (int i = 0; i < tiers.length(); i++) weights += tiers.getJSONObject(i).getInt("weight");
        String order = "D" + ++seq, time = date(System.currentTimeMillis());
        for (int n = 0; n < count; n++) {
            int roll = random.nextInt(weights), t = 0;
            while ((roll -= tiers.getJSONObject(t).getInt("weight")) >= 0) t++;
            String tier = tiers.getJSONObject(t).getString("name");
            JSONArray items = room.getJSONObject("prizes").getJSONArray(tier);
            JSONObject item = items.getJSONObject(random.nextInt(items.length()));
            JSONObject g = obj("id", "G" + ++seq, "order_id", order, "user", id(u), "tier", tier, "title", item.getString("title"),
                    "img", item.getString("img"), "createtime", time, "ship", "");
            prizes.add(g);
            out.put(pick(g, "id", "order_id", "title", "tier").put("image", r.base + "/static/" + g.getString("img")));
            titles.put(obj("title", g.getString("title")));
        }
        records.add(obj("user", id(u), "order_id", order, "time", time, "type", subject.isEmpty() ? payType : subject, "title", titles));
        return out;
    }

    /** The user's unshipped prizes, all of them or those whose `key` is one of `values`. */
    List<JSONObject> unshipped(JSONObject u, String key, String[] values) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : mine(prizes, u)) {
            if (g.getString("ship").isEmpty() && (key == null || Arrays.asList(values).contains(g.getString(key)))) out.add(g);
        }
        return out;
    }

    /** The user's prizes grouped by order, oldest order first. */
    Map<String, List<JSONObject>> orders(JSONObject u) throws JSONException {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (JSONObject g : mine(prizes, u)) {
            if (!out.containsKey(g.getString("order_id"))) out.put(g.getString("order_id"), new ArrayList<JSONObject>());
            out.get(g.getString("order_id")).add(g);
        }
        return out;
    }

    /** Makes a shipment of `goods` to address row `a`; answers the shape confirmOrder/payOrder/shoppingPay share. */
    JSONObject ship(Req r, List<JSONObject> goods, JSONObject a, String transaction) throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject receive = obj("name", a.getString("contact_name"), "phone", a.getString("contact_phone"),
                "address", a.optString("city") + a.getString("address"));
        JSONObject s = obj("id", "S" + ++seq, "com", express.getString("com"), "company", express.getString("company"),
                "no", express.getString("prefix") + String.format(Locale.US, "%012d", Math.abs(random.nextLong() % 1000000000000L)),
                "created", now, "time", date(now), "transactionid", transaction, "receive", receive);
        shipments.add(s);
        Map<String, JSONArray> byOrder = new LinkedHashMap<>();
        for (JSONObject g : goods) {
            g.put("ship", s.getString("id"));
            if (!byOrder.containsKey(g.getString("order_id"))) byOrder.put(g.getString("order_id"), new JSONArray());
            byOrder.get(g.getString("order_id")).put(obj("title", g.getString("title"), "no", g.getString("order_id"), "created_at", g.getString("createtime")));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byOrder.entrySet()) data.put(obj("order_id", e.getKey(), "prize", e.getValue()));
        return st("200", "data", data, "address", obj("ship_status", shipStatus(s), "receive", receive),
                "express", pick(s, "company", "com", "no"));
    }

    /** How many of the express steps a shipment has reached: one more every stepSeconds. */
    int stepsReached(JSONObject s) throws JSONException {
        long hours = (System.currentTimeMillis() - s.getLong("created")) / 1000 / express.getLong("stepSeconds");
        return (int) Math.min(express.getJSONArray("steps").length(), hours + 1);
    }

    String shipStatus(JSONObject s) throws JSONException {
        int reached = stepsReached(s), all = express.getJSONArray("steps").length();
        return reached == all ? "已接收" : reached == all - 1 ? "正在派送" : "已发货";
    }

    String orderStatus(JSONObject u, String order) throws JSONException {
        List<JSONObject> goods = orders(u).get(order);
        String status = "未申请";
        boolean waiting = false;
        for (JSONObject g : goods == null ? new ArrayList<JSONObject>() : goods) {
            JSONObject s = first(shipments, "id", g.getString("ship"));
            if (s == null) waiting = true;
            else status = shipStatus(s);
        }
        return waiting && !status.equals("未申请") ? "待发货" : status;
    }

    JSONObject sentRow(JSONObject g, JSONObject s, String title) throws JSONException {
        return obj("id", g.getString("id"), "order_id", g.getString("order_id"), "state", 2, "espName", s.getString("company"),
                "espNo", s.getString("no"), "title", title, "endTime", s.getString("time"), "img", g.getString("img"),
                "transactionid", s.getString("transactionid"));
    }

    /** data.unDelivery: orders with prizes to ship; data.delivery: orders with a shipment. */
    Object logistics(Req r) throws JSONException {
        JSONArray waiting = new JSONArray(), sent = new JSONArray();
        for (List<JSONObject> order : orders(r.user).values()) {
            List<JSONObject> left = new ArrayList<>();
            JSONObject shipment = null, shipped = null;
            for (JSONObject g : order) {
                JSONObject s = first(shipments, "id", g.getString("ship"));
                if (s == null) left.add(g);
                else {
                    shipment = s;
                    shipped = shipped == null ? g : shipped;
                }
            }
            if (!left.isEmpty()) {
                JSONObject g = left.get(0);
                waiting.put(pick(g, "order_id", "createtime", "img").put("id", g.getString("order_id"))
                        .put("title", g.getString("title") + (left.size() > 1 ? " 等" + left.size() + "件" : "")));
            }
            if (shipment != null) sent.put(sentRow(shipped, shipment, shipped.getString("title") + (order.size() > 1 ? " 等" + order.size() + "件" : "")));
        }
        return st(waiting.length() + sent.length() > 0 ? "200" : "300", "data", obj("unDelivery", waiting, "delivery", sent));
    }

    /** My goods: unreceive = unshipped prizes, receiveLists = shipped ones. */
    Object userGoods(Req r) throws JSONException {
        JSONArray waiting = new JSONArray(), sent = new JSONArray();
        for (JSONObject g : mine(prizes, r.user)) {
            JSONObject s = first(shipments, "id", g.getString("ship"));
            if (s == null) waiting.put(pick(g, "id", "order_id", "title", "createtime", "img"));
            else sent.put(sentRow(g, s, g.getString("title")));
        }
        return ec("200", "data", obj("unreceive", waiting, "receiveLists", sent));
    }

    /** Ship one or two of my goods (recordId "id" or "id1-id2") for the postage, paid through Alipay. */
    Object receiveGoods(Req r) throws Exception {
        String[] ids = r.get("recordId").split("-");
        List<JSONObject> goods = unshipped(r.user, "id", ids);
        if (goods.size() != ids.length || ids.length > 2 || r.get("name").isEmpty() || r.get("phone").isEmpty()
                || r.get("address").isEmpty()) {
            return ec("300");
        }
        double fee = seed.getDouble("postage");
        JSONObject p = pay(r, "receive", fee, fee, 0, null).put("subject", "邮费").put("ids", r.get("recordId"))
                .put("contact_name", r.get("name")).put("contact_phone", r.get("phone")).put("address", r.get("address"));
        return ec("200", "data", alipay(r, p));
    }

    Object orderDetail(Req r) throws JSONException {
        JSONArray data = new JSONArray();
        List<JSONObject> goods = orders(r.user).get(r.get("order_id"));
        for (JSONObject g : goods == null ? new ArrayList<JSONObject>() : goods) {
            JSONObject s = first(shipments, "id", g.getString("ship"));
            data.put(obj("id", g.getString("id"), "order_id", g.getString("order_id"), "title", g.getString("title"),
                    "image", r.base + "/static/" + g.getString("img"), "buy_time", g.getString("createtime"),
                    "created_at", s == null ? g.getString("createtime") : s.getString("time"),
                    "status", s == null ? "未发货" : shipStatus(s),
                    "delivery", obj("express_company", s == null ? "" : s.getString("com"),
                            "express_no", s == null ? "" : s.getString("no"), "key", s == null ? "" : express.getString("key"))));
        }
        return st(data.length() > 0 ? "200" : "300", "data", data);
    }

    /** Express tracking (params com, no, key): the steps a shipment made here has reached. */
    Object express(Req r) throws JSONException {
        JSONObject s = first(shipments, "no", r.get("no"));
        if (s == null || !s.getString("com").equals(r.get("com")) || !express.getString("key").equals(r.get("key"))) {
            return obj("resultcode", "204", "reason", "查询不到该运单", "result", JSONObject.NULL);
        }
        JSONArray steps = express.getJSONArray("steps"), list = new JSONArray();
        for (int i = 0; i < stepsReached(s); i++) {
            list.put(obj("datetime", date(s.getLong("created") + i * express.getLong("stepSeconds") * 1000),
                    "remark", steps.getString(i).replace("{company}", s.getString("company"))));
        }
        return obj("resultcode", "200", "reason", "查询成功",
                "result", obj("company", s.getString("company"), "com", s.getString("com"), "no", s.getString("no"), "list", list));
    }

    // ---- Addresses ----

    JSONObject address(JSONObject u, String id) throws JSONException {
        for (JSONObject a : mine(addresses, u)) if (a.getString("id").equals(id)) return a;
        return null;
    }

    Object saveAddress(Req r, JSONObject a) throws JSONException {
        if (a == null) return st("300", "message", "地址不存在");
        String[] keys = {"contact_name", "contact_phone", "city", "address"};
        for (String k : keys) if (r.get(k).trim().isEmpty()) return st("400", "message", "请填写完整的收货信息");
        for (String k : keys) a.put(k, r.get(k).trim());
        if (!a.has("id")) {
            a.put("id", "A" + ++seq).put("user", id(r.user)).put("is_default", mine(addresses, r.user).isEmpty() ? 1 : 0);
            addresses.add(a);
        }
        return st("200", "id", a.getString("id"));
    }

    // ---- Helpers ----

    static JSONObject obj(Object... keysAndValues) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static JSONObject st(String status, Object... more) throws JSONException {
        return obj(more).put("status", status);
    }

    static JSONObject ec(String errcode, Object... more) throws JSONException {
        return obj(more).put("errcode", errcode);
    }

    static JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, from.opt(k));
        return o;
    }

    static JSONArray rows(List<JSONObject> list, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject o : list) out.put(pick(o, keys));
        return out;
    }

    static JSONObject first(List<JSONObject> list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JSONObject o : list) if (value.equals(o.optString(key))) return o;
        return null;
    }

    static List<JSONObject> mine(List<JSONObject> list, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) if (user != null && id(user).equals(o.optString("user"))) out.add(o);
        return out;
    }

    static String id(JSONObject user) {
        return user == null ? "" : user.optString("id");
    }

    static String money(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }

    static String money(JSONObject user) {
        return money(user.optDouble("balance"));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String hash(String s) {
        return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16);
    }

    /** A plain square PNG, coloured by its name, for catalogue pictures and avatars not uploaded. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() | 0x808080));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
