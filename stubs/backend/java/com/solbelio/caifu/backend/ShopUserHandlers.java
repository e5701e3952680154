/*
 * Stand-in of the app's backend server (see Backend): the shop accounts' own data — a shop's staff
 * accounts (店员管理) and the logged-in shop user's profile. Staff accounts are `users`
 * records of the same shopId; their roles are the `shopRoles` records (roleId, roleName, privileges).
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class ShopUserHandlers {
    /** The profile fields a shop account may change through editShopAssistant / editUserData. */
    private static final String[] FIELDS = {"userName", "userSex", "userPhone", "userEmail", "userQQ", "userStatus",
            "userPhoto"};

    private ShopUserHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIUser/getAssistantList", false, ShopUserHandlers::assistantList);
        h.route("APIUser/addShopAssistant", false, ShopUserHandlers::addAssistant);
        h.route("APIUser/editShopAssistant", false, ShopUserHandlers::editAssistant);
        h.route("APIUser/deleteShopAssistant", false, ShopUserHandlers::deleteAssistant);
        h.route("APIUser/getShopAssistant", false, ShopUserHandlers::assistantsOfRole);
        h.route("APIUser/getShopRoles", false, (s, r) -> ok(roles(s)));
        h.route("APIUser/getUserData", false, (s, r) -> ok(userData(s, r.account)));
        h.route("APIUser/editUserData", false, ShopUserHandlers::editUserData);
        h.route("APIUser/editUserPhoto", false, ShopUserHandlers::editUserPhoto);
    }

    /** The staff accounts of the account's shop, matching keyWords (name, account or phone), paged. */
    private static JsonElement assistantList(Store s, Backend.Request r) {
        String key = r.get("keyWords", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Handlers.where(s, "users", "shopId", str(r.account, "shopId"))) {
            JsonObject u = e.getAsJsonObject();
            if (key.isEmpty() || str(u, "userName").contains(key) || str(u, "loginName").contains(key)
                    || str(u, "userPhone").contains(key)) {
                rows.add(Handlers.profile(u));
            }
        }
        return Handlers.rootPage(rows, r.getInt("currPage", 1), r.getInt("pageSize", 20));
    }

    private static JsonElement addAssistant(Store s, Backend.Request r) {
        String loginName = r.get("loginName", "");
        String pwd = decode(r.get("loginPwd", ""));
        if (loginName.isEmpty() || pwd.isEmpty() || r.get("userName", "").isEmpty()) {
            return fail("请填写账号、密码和用户名");
        }
        if (s.find("users", "loginName", loginName) != null) {
            return fail("账号已存在");
        }
        JsonObject role = s.find("shopRoles", "roleId", r.get("userRoleId", ""));
        if (role == null) {
            return fail("职位不存在");
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", Handlers.nextId(s, "users", "userId"));
        u.addProperty("shopId", str(r.account, "shopId"));
        u.addProperty("shopName", str(r.account, "shopName"));
        u.addProperty("loginName", loginName);
        u.addProperty("loginPwd", pwd);
        u.addProperty("invoiceFrom", str(r.account, "invoiceFrom"));
        setRole(u, role);
        for (String f : FIELDS) {
            u.addProperty(f, r.get(f, ""));
        }
        s.list("users").add(u);
        return reply(1, "添加成功", JsonNull.INSTANCE);
    }

    private static JsonElement editAssistant(Store s, Backend.Request r) {
        JsonObject u = s.find("users", "userId", r.get("userId", ""));
        if (u == null || !str(u, "shopId").equals(str(r.account, "shopId"))) {
            return fail("店员不存在");
        }
        if (!r.get("userRoleId", "").isEmpty()) {
            JsonObject role = s.find("shopRoles", "roleId", r.get("userRoleId"));
            if (role == null) {
                return fail("职位不存在");
            }
            setRole(u, role);
        }
        for (String f : FIELDS) {
            if (r.params.containsKey(f)) {
                u.addProperty(f, r.get(f));
            }
        }
        String pwd = decode(r.get("loginPwd", ""));
        if (!pwd.isEmpty()) {
            u.addProperty("loginPwd", pwd);
        }
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }

    private static JsonElement deleteAssistant(Store s, Backend.Request r) {
        JsonObject u = s.find("users", "userId", r.get("userId", ""));
        if (u == null || !str(u, "shopId").equals(str(r.account, "shopId"))) {
            return fail("店员不存在");
        }
        if (u == r.account) {
            return fail("不能删除自己的账号");
        }
        s.remove("users", "userId", str(u, "userId"));
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    /** The enabled staff of the account's shop in one role (服务顾问 4, 机修师傅 6, 仓库经理 3). */
    private static JsonElement assistantsOfRole(Store s, Backend.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : Handlers.where(s, "users", "shopId", str(r.account, "shopId"))) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "userRoleId").equals(r.get("userRoleId", "")) && !"0".equals(str(u, "userStatus"))) {
                rows.add(Handlers.profile(u));
            }
        }
        return rows.size() == 0 ? fail("暂无该职位的店员") : ok(rows);
    }

    /** The shop roles (roleId, roleName) for the role pickers. */
    private static JsonArray roles(Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("shopRoles")) {
            JsonObject role = new JsonObject();
            role.add("roleId", e.getAsJsonObject().get("roleId"));
            role.add("roleName", e.getAsJsonObject().get("roleName"));
            out.add(role);
        }
        return out;
    }

    /** The account's profile with its shop's name and its points (userScore). */
    static JsonObject userData(Store s, JsonObject account) {
        JsonObject data = Handlers.profile(account);
        data.remove("privileges");
        data.addProperty("userScore", String.valueOf(ShopBuyingHandlers.userScore(s, account)));
        return data;
    }

    private static JsonElement editUserData(Store s, Backend.Request r) {
        boolean changed = false;
        for (String f : FIELDS) {
            if (!r.get(f, "").isEmpty()) {
                r.account.addProperty(f, r.get(f));
                changed = true;
            }
        }
        return changed ? reply(1, "修改成功", JsonNull.INSTANCE) : fail("请输入内容");
    }

    private static JsonElement editUserPhoto(Store s, Backend.Request r) {
        if (r.get("staffPhoto", "").isEmpty()) {
            return fail("请上传头像");
        }
        r.account.addProperty("userPhoto", r.get("staffPhoto"));
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }

    private static void setRole(JsonObject u, JsonObject role) {
        u.addProperty("userRoleId", str(role, "roleId"));
        u.addProperty("roleName", str(role, "roleName"));
        JsonObject staff = new JsonObject();
        staff.addProperty("roleName", str(role, "roleName"));
        u.add("staff", staff);
        u.add("privileges", role.get("privileges").deepCopy());
    }

    /** A Base64 (URL-safe, as Android writes it) password; "" when empty or not Base64. */
    private static String decode(String b64) {
        try {
            return new String(Base64.getUrlDecoder().decode(b64.replaceAll("\\s", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
