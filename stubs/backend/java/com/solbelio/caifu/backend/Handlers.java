/*
 * Stand-in of the app's backend server (see Backend): one handler per action the app sends, keyed
 * "Controller/action". Each reply is computed from the Store and the request.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Handlers {
    interface Handler {
        JsonElement handle(Store store, Backend.Request r) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    /** Actions answered without a login. */
    private final Set<String> open = new HashSet<>();

    Handlers() {
        route("APIStaff/login", true, (s, r) -> login(s, r, "staff"));
        route("APIUser/login", true, (s, r) -> login(s, r, "users"));
        route("APIStaff/getStaffData", false, (s, r) -> ok(profile(r.account)));
        route("APIPublic/uploadPic", false, Handlers::uploadPic);
        // each area registers its actions here, one line each
        ServiceHandlers.register(this);
        ReportHandlers.register(this);
        OrderHandlers.register(this);
        InvoiceHandlers.register(this);
        ShopGoodsHandlers.register(this);
        StaffHandlers.register(this);
        ShopBuyingHandlers.register(this);
        OrganizationHandlers.register(this);
        AssessmentHandlers.register(this);
        NoticeHandlers.register(this);
        AttendanceHandlers.register(this);
        ShopUserHandlers.register(this);
        ShopSalesHandlers.register(this);
        HomeHandlers.register(this);
        IntegralHandlers.register(this);
        ShopInvoiceHandlers.register(this);
        ShopServiceHandlers.register(this);
    }

    void route(String key, boolean isOpen, Handler h) {
        routes.put(key, h);
        if (isOpen) {
            open.add(key);
        }
    }

    JsonElement handle(Store store, Backend.Request r) throws Exception {
        String key = r.controller + "/" + r.action;
        Handler h = routes.get(key);
        r.account = store.account(r.get("tokenId"));
        if (h == null) {
            if (r.params.containsKey("tokenId") && r.account == null) {
                return reply(-1000, "用户令牌已过期", JsonNull.INSTANCE);
            }
            return reply(0, "stand-in has no handler for " + key, JsonNull.INSTANCE);
        }
        if (!open.contains(key) && r.account == null) {
            return reply(-1000, "用户令牌已过期", JsonNull.INSTANCE);
        }
        return h.handle(store, r);
    }

    static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return reply(1, "操作成功", data);
    }

    static JsonObject fail(String msg) {
        return reply(0, msg, JsonNull.INSTANCE);
    }

    /** The records of a collection whose field equals the value (all of them when value is null). */
    static JsonArray where(Store s, String collection, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(collection)) {
            if (value == null || value.equals(str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        return out;
    }

    /** One page (1-based) of a list, size rows a page; page 0 or below counts as the first. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** One page of a list as {root: rows}, or status 0 "暂无数据" past its end. */
    static JsonObject rootPage(JsonArray all, int page, int size) {
        JsonArray one = page(all, page, size);
        if (one.size() == 0) {
            return fail("暂无数据");
        }
        JsonObject data = new JsonObject();
        data.add("root", one);
        return ok(data);
    }

    /** A field as a string ("" when absent or null). */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The next free numeric id of a collection's id field. */
    static String nextId(Store s, String collection, String idField) {
        long max = 0;
        for (JsonElement e : s.list(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), idField)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** The records of a collection that belong to the account (same userId). */
    static JsonArray owned(Store s, String collection, JsonObject account) {
        return where(s, collection, "userId", str(account, "userId"));
    }

    /** An account as the app sees it: the stored record without its password. */
    static JsonObject profile(JsonObject account) {
        JsonObject o = account.deepCopy();
        o.remove("loginPwd");
        return o;
    }

    /**
     * loginKey = Base64url(Base64url(name) + "_" + Base64url(password)), each with the line break that
     * Android's Base64 adds without NO_WRAP (a plain Base64 outer layer is read too).
     */
    private static JsonElement login(Store s, Backend.Request r, String collection) {
        String[] namePwd = decodeLoginKey(r.get("loginKey", ""));
        if (namePwd == null) {
            return fail("账号或密码错误");
        }
        JsonObject account = s.find(collection, "loginName", namePwd[0]);
        if (account == null) {
            return fail("账号不存在");
        }
        if (!account.get("loginPwd").getAsString().equals(namePwd[1])) {
            return fail("密码错误");
        }
        if ("0".equals(str(account, "staffStatus")) || "0".equals(str(account, "userStatus"))) {
            return fail("账号已停用");
        }
        if ("0".equals(str(account, "workStatus"))) {
            return fail("账号已离职");
        }
        return loggedIn(s, account);
    }

    /** The login reply: the account's profile with a new token. */
    static JsonObject loggedIn(Store s, JsonObject account) {
        JsonObject data = profile(account);
        data.addProperty("tokenId", s.issueToken(account));
        return reply(1, "登录成功", data);
    }

    static String[] decodeLoginKey(String key) {
        try {
            String inner = new String(b64(key), StandardCharsets.UTF_8);
            int cut = inner.indexOf("\n_");
            if (cut < 0) {
                cut = inner.indexOf('_');
            } else {
                cut++;
            }
            if (cut < 0) {
                return null;
            }
            return new String[]{new String(b64(inner.substring(0, cut)), StandardCharsets.UTF_8),
                    new String(b64(inner.substring(cut + 1)), StandardCharsets.UTF_8)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] b64(String s) {
        return Base64.getUrlDecoder().decode(s.replaceAll("\\s", "").replace('+', '-').replace('/', '_'));
    }

    /**
     * Stores each file part; the reply names it under the part's name ("File", "filedata", …), which is where
     * the screens read it. data stays null: several screens parse the same reply as their list bean first.
     */
    static JsonElement uploadPic(Store s, Backend.Request r) {
        if (r.files.isEmpty()) {
            return fail("没有上传文件");
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map.Entry<String, Backend.Upload> e : r.files.entrySet()) {
            String name = e.getValue().fileName == null ? "" : e.getValue().fileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            JsonObject saved = new JsonObject();
            saved.addProperty("savepath", "Upload/" + r.get("dir", "files") + "/" + day + "/");
            saved.addProperty("savename", (s.fileCount() + 1) + "_" + System.nanoTime() + ext);
            s.putFile(saved.get("savepath").getAsString() + saved.get("savename").getAsString(), e.getValue().bytes);
            reply.add(e.getKey(), saved);
        }
        reply.addProperty("msg", "上传成功");
        return reply;
    }
}
