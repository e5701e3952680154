/*
 * Stand-in of the app's backend server (see Backend): the sales a shop account records (销量录入) and reads
 * back (销量纪录, 榜单). A sale is a `sales` record (see ShopGoodsHandlers) of one goods line of a completed
 * purchase order (`orders`, status "4"); what is left of that line is its quantity less the sales recorded.
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.YearMonth;

final class ShopSalesHandlers {
    private static final int PAGE_SIZE = 10;

    private ShopSalesHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIUser/getShopSalesVolume", false, (s, r) -> ShopGoodsHandlers.paged(
                ShopGoodsHandlers.ofShop(s, "sales", str(r.account, "shopId"), "createTime", month(r)), r, PAGE_SIZE));
        h.route("APIUser/getShopMonthlySalesList", false,
                (s, r) -> ShopGoodsHandlers.monthlyRanks(s, str(r.account, "shopId"), month(r)));
        h.route("APIUser/getOrderGoodsSalesVolume", false, ShopSalesHandlers::ordersToSell);
        h.route("APIUser/addSalesVolume", false, ShopSalesHandlers::addSale);
    }

    private static String month(Backend.Request r) {
        return r.get("date", YearMonth.now().toString());
    }

    /** The shop's completed orders, each goods line with its outbound price and the stock left of it. */
    private static JsonElement ordersToSell(Store s, Backend.Request r) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : ShopGoodsHandlers.ofShop(s, "orders", str(r.account, "shopId"), "createTime", null)) {
            JsonObject order = e.getAsJsonObject();
            if (!str(order, "orderStatus").equals("4")) {
                continue;
            }
            JsonArray goods = new JsonArray();
            for (JsonElement g : order.getAsJsonArray("goodsList")) {
                JsonObject line = g.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("goodsId", str(line, "goodsId"));
                row.addProperty("goodsName", str(line, "goodsName"));
                row.addProperty("goodsThums", str(line, "goodsThums"));
                row.addProperty("outboundPrice", str(line, "goodsPrice"));
                row.addProperty("surplusStock", String.valueOf(left(s, order, line)));
                goods.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", str(order, "orderId"));
            row.addProperty("orderNo", str(order, "orderNo"));
            row.addProperty("needPay", str(order, "needPay"));
            row.add("goodsList", goods);
            orders.add(row);
        }
        JsonObject reply = Handlers.reply(1, "操作成功", JsonNull.INSTANCE);
        reply.add("ordersData", orders);
        return reply;
    }

    /** An order line's quantity less what the shop has recorded as sold of it. */
    private static int left(Store s, JsonObject order, JsonObject line) {
        int left = Integer.parseInt(str(line, "goodsNums"));
        for (JsonElement e : Handlers.where(s, "sales", "orderId", str(order, "orderId"))) {
            if (str(e.getAsJsonObject(), "goodsId").equals(str(line, "goodsId"))) {
                left -= Integer.parseInt(str(e.getAsJsonObject(), "saleCount"));
            }
        }
        return left;
    }

    private static JsonElement addSale(Store s, Backend.Request r) {
        JsonObject order = s.find("orders", "orderId", r.get("orderId", ""));
        if (order == null || !str(order, "shopId").equals(str(r.account, "shopId"))) {
            return fail("订单不存在");
        }
        JsonObject line = null;
        for (JsonElement g : order.getAsJsonArray("goodsList")) {
            if (str(g.getAsJsonObject(), "goodsId").equals(r.get("goodsId", ""))) {
                line = g.getAsJsonObject();
            }
        }
        if (line == null) {
            return fail("订单中没有该商品");
        }
        int count = r.getInt("saleCount", 0);
        if (count <= 0) {
            return fail("销量必须大于0");
        }
        if (count > left(s, order, line)) {
            return fail("销量超过剩余库存");
        }
        JsonObject sale = new JsonObject();
        sale.addProperty("salesId", Handlers.nextId(s, "sales", "salesId"));
        sale.addProperty("shopId", str(r.account, "shopId"));
        sale.addProperty("userId", str(r.account, "userId"));
        sale.addProperty("orderId", str(order, "orderId"));
        sale.addProperty("goodsId", str(line, "goodsId"));
        sale.addProperty("goodsName", str(line, "goodsName"));
        sale.addProperty("saleCount", String.valueOf(count));
        String[] copied = {"outboundPrice", "saleTime", "storeKeeperId", "storeKeeperName", "serviceAdvisorId",
                "serviceAdvisorName", "mechanicId", "mechanicName", "remarks"};
        for (String f : copied) {
            sale.addProperty(f, r.get(f, ""));
        }
        sale.addProperty("createTime", ShopBuyingHandlers.now());
        sale.addProperty("invoiceStatus", "0");
        s.list("sales").add(sale);
        return Handlers.reply(1, "录入成功", JsonNull.INSTANCE);
    }
}
