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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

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
        h.route("APIUser/getProcurementList", false, ShopBuyingHandlers::getProcurementList);
        h.route("APICart/addToCart", false, ShopBuyingHandlers::addToCart);
        h.route("APICart/addOrder", false, ShopBuyingHandlers::addOrder);
        h.route("APIUserOrders/getOrderList", false, ShopBuyingHandlers::getOrderList);
        h.route("APIUserOrders/getOrderDetail", false, ShopBuyingHandlers::getOrderDetail);
        h.route("APIUserOrders/orderCancel", false, (s, r) -> orderStatus(s, r, "1", "-1", "订单已取消"));
        h.route("APIUserOrders/checkSever", false, (s, r) -> orderStatus(s, r, "3", "4", "已确认收货"));
        h.route("APIUserOrders/cancelApply", false, (s, r) -> orderStatus(s, r, "-3", null, "已撤销申请"));
        h.route("APIUserOrders/refundMoney", false, ShopBuyingHandlers::refundMoney);
        h.route("APIUser/getDunningList", false, ShopBuyingHandlers::getDunningList);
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
        String[][] required = {{"userName", "请输入姓名"}, {"userPhone", "请输入电话号码"}, {"address", "请输入详细地址"},
                {"areaId1", "请选择区域"}};
        for (String[] field : required) {
            if (r.get(field[0], "").isEmpty()) {
                return fail(field[1]);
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
        for (JsonElement e : Handlers.where(s, "points", "userId", str(account, "userId"))) {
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

    /** The goods of the account's shop's procurement list at the shop's price, 20 a page. */
    private static JsonElement getProcurementList(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Handlers.where(s, "shopGoods", "shopId", str(r.account, "shopId"))) {
            JsonObject goods = s.find("goods", "goodsId", str(e.getAsJsonObject(), "goodsId"));
            if (goods != null) {
                JsonObject row = goods.deepCopy();
                row.addProperty("shopGoodsPrice", str(e.getAsJsonObject(), "shopGoodsPrice"));
                out.add(row);
            }
        }
        return ok(Handlers.page(out, r.getInt("currPage", 1), 20));
    }

    /** Puts goodsNum of a goods of the shop's procurement list into the cart, ticked, at the shop's price. */
    private static JsonElement addToCart(Store s, Backend.Request r) {
        int num;
        try {
            num = Integer.parseInt(r.get("goodsNum", ""));
        } catch (NumberFormatException e) {
            return fail("请输入数量");
        }
        JsonObject goods = s.find("goods", "goodsId", r.get("goodsId", ""));
        JsonObject price = null;
        for (JsonElement e : Handlers.where(s, "shopGoods", "shopId", str(r.account, "shopId"))) {
            if (str(e.getAsJsonObject(), "goodsId").equals(r.get("goodsId", ""))) {
                price = e.getAsJsonObject();
            }
        }
        if (goods == null || price == null) {
            return fail("该商品不在采购清单中");
        }
        if (num <= 0) {
            return fail("数量必须大于0");
        }
        JsonObject line = cartLine(s, r.account, str(goods, "goodsId"));
        if (line == null) {
            line = new JsonObject();
            line.addProperty("userId", str(r.account, "userId"));
            line.addProperty("goodsId", str(goods, "goodsId"));
            line.addProperty("goodsCnt", "0");
            s.list("cart").add(line);
        }
        line.addProperty("goodsName", str(goods, "goodsName"));
        line.addProperty("goodsPrice", str(price, "shopGoodsPrice"));
        line.addProperty("goodsImgs", goods.getAsJsonArray("goodsImgs").size() == 0 ? ""
                : goods.getAsJsonArray("goodsImgs").get(0).getAsString());
        line.addProperty("goodsCnt", String.valueOf(Integer.parseInt(str(line, "goodsCnt")) + num));
        line.addProperty("isCheck", "1");
        return reply(1, "加入购物车成功", JsonNull.INSTANCE);
    }

    /** Turns the ticked cart lines into a purchase order (待受理) to the address, and takes them out of the cart. */
    private static JsonElement addOrder(Store s, Backend.Request r) {
        JsonObject address = mine(s, "addresses", "addressId", r.get("addressId", ""), r.account);
        if (address == null) {
            return fail("请选择收货地址");
        }
        JsonArray lines = ticked(s, r.account);
        if (lines.size() == 0) {
            return fail("请选择商品");
        }
        String orderId = nextId(s, "orders", "orderId");
        JsonObject shop = s.find("shops", "shopId", str(r.account, "shopId"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderNo", "CG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + orderId);
        order.addProperty("orderunique", "T" + System.currentTimeMillis());
        order.addProperty("orderStatus", "1");
        order.addProperty("userId", str(r.account, "userId"));
        order.addProperty("shopId", str(r.account, "shopId"));
        order.addProperty("shopName", shop == null ? str(r.account, "shopName") : str(shop, "shopName"));
        order.addProperty("userName", str(address, "userName"));
        order.addProperty("userPhone", str(address, "userPhone"));
        order.addProperty("userAddress", str(address, "areaName") + str(address, "address"));
        order.addProperty("areaId1", str(address, "areaId1"));
        order.addProperty("createTime", now());
        for (String field : new String[]{"deliverType", "deliveryman", "deliveryManPhone", "expressId", "expressNo",
                "deliveryTime", "receiveTime", "deliverMoney", "refundType", "refundTime", "refundReason",
                "refundRemark", "refundExpressName", "refundExpressNo", "refundAnnex", "refuseReason"}) {
            order.addProperty(field, "");
        }
        JsonArray goodsList = new JsonArray();
        double needPay = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goodsId", str(line, "goodsId"));
            g.addProperty("goodsName", str(line, "goodsName"));
            g.addProperty("goodsPrice", str(line, "goodsPrice"));
            g.addProperty("goodsNums", str(line, "goodsCnt"));
            g.addProperty("goodsThums", str(line, "goodsImgs"));
            goodsList.add(g);
            needPay += Double.parseDouble(str(line, "goodsPrice")) * Integer.parseInt(str(line, "goodsCnt"));
            s.list("cart").remove(line);
        }
        order.addProperty("needPay", String.format("%.2f", needPay));
        order.add("goodsList", goodsList);
        s.list("orders").add(order);
        return reply(1, "下单成功", JsonNull.INSTANCE);
    }

    /**
     * The account's orders of a tab ("1", "2", "3", "refund" = -3/-4/-5, "" = all), newest first, 10 a page;
     * status 0 "暂无数据" past the end.
     */
    private static JsonElement getOrderList(Store s, Backend.Request r) {
        String tab = r.get("orderStatus", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : owned(s, "orders", r.account)) {
            String status = str(e.getAsJsonObject(), "orderStatus");
            if (tab.isEmpty() || tab.equals(status) || tab.equals("refund") && status.matches("-[345]")) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        JsonArray page = Handlers.page(out, r.getInt("currPage", 1), 10);
        return page.size() == 0 ? fail("暂无数据") : ok(page);
    }

    private static JsonElement getOrderDetail(Store s, Backend.Request r) {
        JsonObject order = mine(s, "orders", "orderId", r.get("orderId", ""), r.account);
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("orderData", order);
        data.add("goods", order.get("goodsList"));
        return ok(data);
    }

    /** Moves an order of the account from one status to the next; a withdrawn refund goes back to where it was. */
    private static JsonElement orderStatus(Store s, Backend.Request r, String from, String to, String msg) {
        JsonObject order = mine(s, "orders", "orderId", r.get("orderId", ""), r.account);
        if (order == null) {
            return fail("订单不存在");
        }
        if (!str(order, "orderStatus").equals(from)) {
            return fail("订单状态已变更");
        }
        order.addProperty("orderStatus", to != null ? to : str(order, "deliveryTime").isEmpty() ? "2" : "3");
        if (to != null && to.equals("4")) {
            order.addProperty("receiveTime", now());
        }
        return reply(1, msg, JsonNull.INSTANCE);
    }

    /** A refund (not yet shipped) or a return/exchange (shipped: courier and waybill required); the order goes to -3. */
    private static JsonElement refundMoney(Store s, Backend.Request r) {
        JsonObject order = mine(s, "orders", "orderId", r.get("orderId", ""), r.account);
        if (order == null) {
            return fail("订单不存在");
        }
        String status = str(order, "orderStatus");
        if (!status.equals("2") && !status.equals("3")) {
            return fail("订单状态已变更");
        }
        String[][] required = {{"refundType", "请选择退换类型"}, {"refundReason", "请选择退换原因"},
                {"refundExpressName", "请选择快递公司"}, {"refundExpressNo", "请输入运单号"}};
        for (int i = 0; i < (status.equals("3") ? 4 : 2); i++) {
            if (r.get(required[i][0], "").isEmpty()) {
                return fail(required[i][1]);
            }
        }
        for (String field : new String[]{"refundType", "refundReason", "refundRemark", "refundExpressName",
                "refundExpressNo", "refundAnnex"}) {
            order.addProperty(field, r.get(field, ""));
        }
        order.addProperty("refuseReason", "");
        order.addProperty("refundTime", now());
        order.addProperty("orderStatus", "-3");
        return reply(1, "申请成功", JsonNull.INSTANCE);
    }

    /** The arrears of the account's shop in one tab ("2" owed: "1" and "2", "3" settled), as data.root. */
    private static JsonElement getDunningList(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Handlers.where(s, "arrears", "shopId", str(r.account, "shopId"))) {
            String status = str(e.getAsJsonObject(), "amountStatus");
            if (status.equals(r.get("amountStatus", "")) || status.equals("1") && r.get("amountStatus", "").equals("2")) {
                out.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("root", out);
        return ok(data);
    }
}
