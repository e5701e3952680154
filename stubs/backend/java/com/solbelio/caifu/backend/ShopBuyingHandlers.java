/*
 * Part of the backend stand-in of the app's server (see Backend): what a shop account does when buying: its
 * procurement list and cart (APICart), checkout into a purchase order, delivery addresses and the exchange of
 * points for gifts (APIUser), and its own view of its purchase orders (APIUserOrders), deliveries and debts.
 *
 * Collections owned here (seed files stubs/backend/seed/<collection>.json):
 * - users (id userId): the shop accounts. shopId (shops), loginName, loginPwd, userName, shopName, userPhoto
 *   (file store path, shown under img.example/media/), invoiceFrom ("1" by order, "2" by sales), staff.roleName,
 *   privileges [permission codes].
 * - cart (one line per userId + goodsId): userId (users), goodsId (goods), goodsName, goodsPrice (the shop's
 *   procurement price when added), goodsCnt, goodsImgs (one image path), isCheck ("1" ticked for checkout, "0").
 * - addresses (id addressId): userId (users), userName, userPhone, areaId1/areaId2/areaId3 (areas: province,
 *   city, district), areaName (the three names joined), address (street and number), isDefault ("1" the one
 *   checkout shows first, at most one per user; "0").
 * - points (id pointsId), three kinds told apart by kind:
 *   kind "gift": a gift to exchange points for: goodsId, goodsName, needIntegral (number), goodsImgs [paths],
 *   goodsDetail (html), goodsSales, goodsStock.
 *   kind "score": one entry of a user's point history: userId (users), score, scoreType ("1" earned, "2" spent),
 *   dataRemarks, createTime, signIn ("1" on daily sign-in entries). A user's points are the earned less the spent.
 *   kind "exchange": a gift a user exchanged: userId, goodsId (the gift), goodsName, goodsImgs (one path), score,
 *   addressId (addresses), userPhone, createTime, expressId + expressNo (expresses; "" until shipped).
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.owned;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ShopBuyingHandlers {
    private ShopBuyingHandlers() {
    }

    static void register(Handlers h) {
        h.route("APICart/groupGoodsCart", false, (s, r) -> ok(owned(s, "cart", r.account)));
        h.route("APICart/changeCartGoodsnum", false, ShopBuyingHandlers::changeCartGoodsnum);
        h.route("APICart/groupGoodsForOrder", false, ShopBuyingHandlers::groupGoodsForOrder);
        h.route("APIUser/getUserAddress", false, (s, r) -> ok(owned(s, "addresses", r.account)));
        h.route("APIUser/editAddress", false, ShopBuyingHandlers::editAddress);
        h.route("APIUser/delAddress", false, ShopBuyingHandlers::delAddress);
        h.route("APIUser/submintExchange", false, ShopBuyingHandlers::submintExchange);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The account's record of a collection by id, or null. */
    private static JsonObject mine(Store s, String collection, String idField, String id, JsonObject account) {
        JsonObject o = s.find(collection, idField, id);
        return o != null && str(o, "userId").equals(str(account, "userId")) ? o : null;
    }

    /** goodsIds = "goodsId_count_isCheck" joined by ';'; a count of 0 or less takes the line out of the cart. */
    private static JsonElement changeCartGoodsnum(Store s, Backend.Request r) {
        String ids = r.get("goodsIds", "");
        if (ids.isEmpty()) {
            return fail("请选择商品");
        }
        for (String entry : ids.split(";")) {
            String[] f = entry.split("_");
            if (f.length != 3 || cartLine(s, r.account, f[0]) == null) {
                return fail("购物车中没有该商品");
            }
        }
        for (String entry : ids.split(";")) {
            String[] f = entry.split("_");
            JsonObject line = cartLine(s, r.account, f[0]);
            if (Integer.parseInt(f[1]) <= 0) {
                s.list("cart").remove(line);
            } else {
                line.addProperty("goodsCnt", f[1]);
                line.addProperty("isCheck", f[2].equals("1") ? "1" : "0");
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    static JsonObject cartLine(Store s, JsonObject account, String goodsId) {
        for (JsonElement e : owned(s, "cart", account)) {
            if (str(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The ticked cart lines. */
    static JsonArray ticked(Store s, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : owned(s, "cart", account)) {
            if (str(e.getAsJsonObject(), "isCheck").equals("1")) {
                out.add(e);
            }
        }
        return out;
    }

    /** The ticked lines and the default address (else the first one) as userAddress. */
    private static JsonElement groupGoodsForOrder(Store s, Backend.Request r) {
        JsonObject reply = ok(ticked(s, r.account));
        JsonObject address = new JsonObject();
        JsonArray all = owned(s, "addresses", r.account);
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "isDefault").equals("1") || address.size() == 0) {
                JsonObject a = e.getAsJsonObject();
                address.addProperty("addressId", str(a, "addressId"));
                address.addProperty("userName", str(a, "userName"));
                address.addProperty("userPhone", str(a, "userPhone"));
                address.addProperty("allAddress", str(a, "areaName") + str(a, "address"));
            }
        }
        reply.add("userAddress", address);
        return reply;
    }

    /** Adds (no addressId) or edits an address; the area names come from the areas the ids name. */
    private static JsonElement editAddress(Store s, Backend.Request r) {
        for (String field : new String[]{"userName", "userPhone", "address", "areaId1"}) {
            if (r.get(field, "").isEmpty()) {
                return fail("缺少" + field);
            }
        }
        JsonObject a;
        if (r.get("addressId", "").isEmpty()) {
            a = new JsonObject();
            a.addProperty("addressId", nextId(s, "addresses", "addressId"));
            a.addProperty("userId", str(r.account, "userId"));
            s.list("addresses").add(a);
        } else {
            a = mine(s, "addresses", "addressId", r.get("addressId"), r.account);
            if (a == null) {
                return fail("地址不存在");
            }
        }
        StringBuilder areaName = new StringBuilder();
        for (String field : new String[]{"areaId1", "areaId2", "areaId3"}) {
            a.addProperty(field, r.get(field, ""));
            JsonObject area = s.find("areas", "areaId", r.get(field, ""));
            String name = area == null ? "" : str(area, "areaName");
            if (areaName.indexOf(name) < 0) {
                areaName.append(name);
            }
        }
        if (areaName.length() > 0 || !a.has("areaName")) {
            a.addProperty("areaName", areaName.toString());
        }
        for (String field : new String[]{"userName", "userPhone", "address"}) {
            a.addProperty(field, r.get(field));
        }
        boolean isDefault = r.get("isDefault", "0").equals("1");
        if (isDefault) {
            for (JsonElement e : owned(s, "addresses", r.account)) {
                e.getAsJsonObject().addProperty("isDefault", "0");
            }
        }
        a.addProperty("isDefault", isDefault ? "1" : "0");
        return reply(1, "保存成功", JsonNull.INSTANCE);
    }

    private static JsonElement delAddress(Store s, Backend.Request r) {
        JsonObject a = mine(s, "addresses", "addressId", r.get("addressId", ""), r.account);
        if (a == null) {
            return fail("地址不存在");
        }
        s.list("addresses").remove(a);
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    /** A user's points: earned less spent over the score entries. */
    static int userScore(Store s, JsonObject account) {
        int sum = 0;
        for (JsonElement e : owned(s, "points", account)) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "kind").equals("score")) {
                int score = Integer.parseInt(str(p, "score"));
                sum += str(p, "scoreType").equals("1") ? score : -score;
            }
        }
        return sum;
    }

    /** Exchanges points for one gift sent to one of the account's addresses. */
    private static JsonElement submintExchange(Store s, Backend.Request r) {
        JsonObject address = mine(s, "addresses", "addressId", r.get("addressId", ""), r.account);
        if (address == null) {
            return fail("请选择收货地址");
        }
        JsonObject gift = null;
        for (JsonElement e : s.list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "kind").equals("gift") && str(p, "goodsId").equals(r.get("goodsId", ""))) {
                gift = p;
            }
        }
        if (gift == null) {
            return fail("商品不存在");
        }
        int need = gift.get("needIntegral").getAsInt();
        int stock = Integer.parseInt(str(gift, "goodsStock"));
        if (stock < 1) {
            return fail("库存不足");
        }
        if (userScore(s, r.account) < need) {
            return fail("你的积分不足");
        }
        gift.addProperty("goodsStock", String.valueOf(stock - 1));
        gift.addProperty("goodsSales", String.valueOf(Integer.parseInt(str(gift, "goodsSales")) + 1));
        JsonObject spent = new JsonObject();
        spent.addProperty("pointsId", nextId(s, "points", "pointsId"));
        spent.addProperty("kind", "score");
        spent.addProperty("userId", str(r.account, "userId"));
        spent.addProperty("score", String.valueOf(need));
        spent.addProperty("scoreType", "2");
        spent.addProperty("dataRemarks", "兑换 " + str(gift, "goodsName"));
        spent.addProperty("createTime", now());
        s.list("points").add(spent);
        JsonObject exchange = new JsonObject();
        exchange.addProperty("pointsId", nextId(s, "points", "pointsId"));
        exchange.addProperty("kind", "exchange");
        exchange.addProperty("userId", str(r.account, "userId"));
        exchange.addProperty("goodsId", str(gift, "goodsId"));
        exchange.addProperty("goodsName", str(gift, "goodsName"));
        exchange.addProperty("goodsImgs", gift.getAsJsonArray("goodsImgs").get(0).getAsString());
        exchange.addProperty("score", String.valueOf(need));
        exchange.addProperty("addressId", str(address, "addressId"));
        exchange.addProperty("userPhone", str(address, "userPhone"));
        exchange.addProperty("createTime", now());
        exchange.addProperty("expressId", "");
        exchange.addProperty("expressNo", "");
        s.list("points").add(exchange);
        return reply(1, "兑换成功", JsonNull.INSTANCE);
    }
}
