/*
 * Part of the backend stand-in of the app's server (see Backend): the shop accounts' purchase orders as the
 * employee side processes them (APIStaffOrders), the couriers and their waybill traces, freight
 * (APIFinance delivery money and templates), stock records and goods reviews.
 *
 * Collections owned here (seed files stubs/backend/seed/<collection>.json):
 * - orders (id orderId): orderNo, orderunique (transaction no.), userId (users: the shop account that bought),
 *   shopId + shopName (shops), userName, userPhone, userAddress, areaId1 (province id, picks the freight
 *   template), needPay (goods total, freight not included), createTime, orderStatus ("1" 待受理, "2" 待发货,
 *   "3" 待收货, "4" 已完结, "-1" 已取消, "-3" 退换中, "-4" 退换同意, "-5" 退换拒绝), deliverType ("1" factory:
 *   deliveryman + deliveryManPhone; "2" courier, "3" logistics: expressId (expresses) + expressNo),
 *   deliveryTime, receiveTime, deliverMoney (freight), refundType ("1" return, other exchange), refundTime,
 *   refundReason, refundRemark, refundExpressName, refundExpressNo, refundAnnex (image path), refuseReason,
 *   goodsList [{goodsId (goods), goodsName, goodsPrice, goodsNums, goodsThums}]. Unset fields are "".
 * - expresses (id expressId): expressName, templates [{templateId, areaId ("0" = any area), templateDests,
 *   valustionWay ("1" quantity, "2" weight, other volume), templateStartStandards, templateStartFees,
 *   templateAddStandards, templateAddFees}], waybills [{expressNo, traces [{time, context}], newest first}].
 * - appraises (id appraiseId): goodsId (goods), userId (users), name, userPhoto, content, createTime,
 *   appraisesAnnex (comma-separated image paths).
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

final class OrderHandlers {
    /** Statuses of the 退换中 tab (orderStatus "refund"). */
    private static final List<String> REFUND = Arrays.asList("-3", "-4", "-5");

    private OrderHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIStaffOrders/getOrderList", false, OrderHandlers::list);
        h.route("APIStaffOrders/getOrderDetail", false, OrderHandlers::detail);
        h.route("APIStaffOrders/staffOrderAccept", false, OrderHandlers::accept);
        h.route("APIStaffOrders/staffOrderDelivery", false, OrderHandlers::deliver);
        h.route("APIStaffOrders/staffOrderRefund", false, OrderHandlers::refund);
        h.route("APIPublic/queryExpressList", true, OrderHandlers::expressList);
        h.route("APIPublic/logistics", true, OrderHandlers::trace);
        h.route("APIFinance/deliveryMoneyList", false, OrderHandlers::freight);
        h.route("APIFinance/getDeliveryTemplate", false, OrderHandlers::template);
        h.route("APIFinance/editDeliveryMoney", false, OrderHandlers::editFreight);
        h.route("APIPublic/getShopInventory", true, OrderHandlers::stock);
        h.route("APIAccessory/getAppraises", false, OrderHandlers::appraises);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The records of a collection, newest createTime first. */
    static List<JsonElement> newest(JsonArray records) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createTime")).reversed());
        return list;
    }

    /** An action's reply: the message alone, data null (the screens read a non-null data as a list or detail). */
    static JsonObject done(String msg) {
        return reply(1, msg, JsonNull.INSTANCE);
    }

    /** The orders in a status tab ("" all, "refund" the return/exchange states), newest first, 10 a page. */
    private static JsonElement list(Store s, Backend.Request r) {
        String status = r.get("orderStatus", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(s.list("orders"))) {
            String st = str(e.getAsJsonObject(), "orderStatus");
            if (status.isEmpty() || status.equals(st) || status.equals("refund") && REFUND.contains(st)) {
                rows.add(e);
            }
        }
        return ok(page(rows, r.getInt("currPage", 1), 10));
    }

    private static JsonElement detail(Store s, Backend.Request r) {
        JsonObject o = s.find("orders", "orderId", r.get("orderId", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("orderData", o);
        data.add("goods", o.get("goodsList"));
        return ok(data);
    }

    /** The order of the request when it is in the given status, else null. */
    private static JsonObject order(Store s, Backend.Request r, String status) {
        JsonObject o = s.find("orders", "orderId", r.get("orderId", ""));
        return o != null && str(o, "orderStatus").equals(status) ? o : null;
    }

    private static JsonElement accept(Store s, Backend.Request r) {
        JsonObject o = order(s, r, "1");
        if (o == null) {
            return fail("订单不存在或已受理");
        }
        o.addProperty("orderStatus", "2");
        return done("受理成功");
    }

    /** Ships an order: factory delivery (1) by a deliveryman, courier (2) or logistics (3) by a waybill. */
    private static JsonElement deliver(Store s, Backend.Request r) {
        JsonObject o = order(s, r, "2");
        String type = r.get("deliverType", "");
        if (o == null) {
            return fail("订单不存在或不是待发货");
        }
        if (type.equals("1")) {
            if (r.get("deliveryman", "").isEmpty() || r.get("deliveryManPhone", "").isEmpty()) {
                return fail("请填写配送员和电话");
            }
            o.addProperty("deliveryman", r.get("deliveryman"));
            o.addProperty("deliveryManPhone", r.get("deliveryManPhone"));
            o.addProperty("deliverMoney", "0.00");
        } else if (type.equals("2") || type.equals("3")) {
            JsonObject express = s.find("expresses", "expressId", r.get("expressId", ""));
            String no = r.get("expressNo", "");
            if (express == null || no.isEmpty()) {
                return fail("请选择快递公司并填写单号");
            }
            o.addProperty("expressId", str(express, "expressId"));
            o.addProperty("expressNo", no);
            o.addProperty("deliverMoney", String.format("%.2f", fee(template(express, str(o, "areaId1")), count(o))));
            JsonObject waybill = new JsonObject();
            waybill.addProperty("expressNo", no);
            JsonObject first = new JsonObject();
            first.addProperty("time", now());
            first.addProperty("context", str(express, "expressName") + " 已收取快件");
            JsonArray traces = new JsonArray();
            traces.add(first);
            waybill.add("traces", traces);
            express.getAsJsonArray("waybills").add(waybill);
        } else {
            return fail("配送方式不正确");
        }
        o.addProperty("deliverType", type);
        o.addProperty("deliveryTime", now());
        o.addProperty("orderStatus", "3");
        return done("发货成功");
    }

    /** Agrees to (isRefund 1) or refuses (0, with the reason in content) a return/exchange. */
    private static JsonElement refund(Store s, Backend.Request r) {
        JsonObject o = order(s, r, "-3");
        if (o == null) {
            return fail("订单不存在或不在退换中");
        }
        if (r.get("isRefund", "").equals("1")) {
            o.addProperty("orderStatus", "-4");
            return done("已同意退换");
        }
        if (r.get("content", "").trim().isEmpty()) {
            return fail("请填写拒绝原因");
        }
        o.addProperty("orderStatus", "-5");
        o.addProperty("refuseReason", r.get("content"));
        return done("已拒绝退换");
    }

    /** The couriers, at the top level of the reply (expressList). */
    private static JsonElement expressList(Store s, Backend.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("expresses")) {
            JsonObject c = new JsonObject();
            c.add("expressId", e.getAsJsonObject().get("expressId"));
            c.add("expressName", e.getAsJsonObject().get("expressName"));
            list.add(c);
        }
        JsonObject reply = done("操作成功");
        reply.add("expressList", list);
        return reply;
    }

    /** The trace the courier keeps for a waybill, newest first, as data.result.showapi_res_body.data. */
    private static JsonElement trace(Store s, Backend.Request r) {
        JsonObject express = s.find("expresses", "expressId", r.get("expressId", ""));
        JsonObject waybill = null;
        for (JsonElement e : express == null ? new JsonArray() : express.getAsJsonArray("waybills")) {
            if (str(e.getAsJsonObject(), "expressNo").equals(r.get("number", ""))) {
                waybill = e.getAsJsonObject();
            }
        }
        if (waybill == null) {
            return fail("暂无物流信息");
        }
        JsonObject body = new JsonObject();
        body.add("data", waybill.get("traces"));
        JsonObject result = new JsonObject();
        result.add("showapi_res_body", body);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return ok(data);
    }

    /** The shipped orders of a month (date yyyy-MM, by delivery time) of one courier ("-1" or none: all), with the freight total. */
    private static JsonElement freight(Store s, Backend.Request r) {
        String month = r.get("date", new SimpleDateFormat("yyyy-MM").format(new Date()));
        String expressId = r.get("expressId", "-1");
        JsonArray rows = new JsonArray();
        double total = 0;
        for (JsonElement e : newest(s.list("orders"))) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "deliveryTime").startsWith(month)
                    || !expressId.isEmpty() && !expressId.equals("-1") && !expressId.equals(str(o, "expressId"))) {
                continue;
            }
            JsonObject row = o.deepCopy();
            row.remove("goodsList");
            row.addProperty("expressName", str(s.find("expresses", "expressId", str(o, "expressId")), "expressName"));
            rows.add(row);
            total += str(o, "deliverMoney").isEmpty() ? 0 : Double.parseDouble(str(o, "deliverMoney"));
        }
        if (rows.size() == 0) {
            return fail("暂无数据");
        }
        JsonObject reply = ok(rows);
        reply.addProperty("totalDeliverMoney", String.format("%.2f", total));
        return reply;
    }

    /** The courier's template for an area, else its template for any area ("0"). */
    static JsonObject template(JsonObject express, String areaId) {
        JsonObject any = null;
        for (JsonElement e : express.getAsJsonArray("templates")) {
            String area = str(e.getAsJsonObject(), "areaId");
            if (area.equals(areaId)) {
                return e.getAsJsonObject();
            }
            if (area.equals("0")) {
                any = e.getAsJsonObject();
            }
        }
        return any;
    }

    /** The template's fee for an amount: the start fee, plus the add fee for each add standard beyond the start. */
    static double fee(JsonObject t, double amount) {
        if (t == null) {
            return 0;
        }
        double start = t.get("templateStartStandards").getAsDouble();
        double extra = Math.max(0, amount - start) / t.get("templateAddStandards").getAsDouble();
        return t.get("templateStartFees").getAsDouble() + Math.ceil(extra) * t.get("templateAddFees").getAsDouble();
    }

    private static int count(JsonObject order) {
        int n = 0;
        for (JsonElement g : order.getAsJsonArray("goodsList")) {
            n += Integer.parseInt(str(g.getAsJsonObject(), "goodsNums"));
        }
        return n;
    }

    private static JsonElement template(Store s, Backend.Request r) {
        JsonObject express = s.find("expresses", "expressId", r.get("expressId", ""));
        JsonObject t = express == null ? null : template(express, r.get("areaId", ""));
        return t == null ? fail("该快递没有运费模板") : ok(t);
    }

    private static JsonElement editFreight(Store s, Backend.Request r) {
        JsonObject o = s.find("orders", "orderId", r.get("orderId", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        double money;
        try {
            money = Double.parseDouble(r.get("deliverMoney", ""));
        } catch (NumberFormatException e) {
            return fail("运费金额不正确");
        }
        o.addProperty("deliverMoney", String.format("%.2f", money));
        return done("修改成功");
    }

    /**
     * A shop's stock per goods (shopId, else the shop account of the token): bought in orders shipped or
     * received, sold in its sales, in stock = received less sold, not yet stored = still on the way.
     */
    private static JsonElement stock(Store s, Backend.Request r) {
        String shopId = r.get("shopId", "");
        if (shopId.isEmpty()) {
            if (r.account == null) {
                return reply(-1000, "用户令牌已过期", JsonNull.INSTANCE);
            }
            shopId = str(r.account, "shopId");
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            String st = str(o, "orderStatus");
            if (!str(o, "shopId").equals(shopId) || !Arrays.asList("3", "4", "-3", "-5").contains(st)) {
                continue;
            }
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                JsonObject line = g.getAsJsonObject();
                JsonObject row = stockRow(rows, str(line, "goodsId"), str(line, "goodsName"));
                int n = line.get("goodsNums").getAsInt();
                add(row, "goodsNums", n);
                add(row, st.equals("3") ? "notPutInStorage" : "totalInventory", n);
            }
        }
        for (JsonElement e : s.list("sales")) {
            JsonObject sale = e.getAsJsonObject();
            JsonObject row = rows.get(str(sale, "goodsId"));
            if (str(sale, "shopId").equals(shopId) && row != null) {
                int n = (int) Double.parseDouble(str(sale, "saleCount").isEmpty() ? "0" : str(sale, "saleCount"));
                add(row, "totalSalesVolume", n);
                add(row, "totalInventory", -n);
            }
        }
        JsonArray data = new JsonArray();
        rows.values().forEach(data::add);
        return ok(data);
    }

    private static JsonObject stockRow(Map<String, JsonObject> rows, String goodsId, String goodsName) {
        return rows.computeIfAbsent(goodsId, k -> {
            JsonObject row = new JsonObject();
            row.addProperty("goodsId", goodsId);
            row.addProperty("goodsName", goodsName);
            for (String f : new String[]{"goodsNums", "totalSalesVolume", "totalInventory", "notPutInStorage"}) {
                row.addProperty(f, 0);
            }
            return row;
        });
    }

    private static void add(JsonObject row, String field, int n) {
        row.addProperty(field, row.get(field).getAsInt() + n);
    }

    /**
     * A goods item's reviews, newest first, pageSize (10 when not sent) a page, with totalPage at the top level;
     * a review without pictures has no appraisesAnnex.
     */
    private static JsonElement appraises(Store s, Backend.Request r) {
        String goodsId = r.get("goodsId", "");
        if (goodsId.isEmpty()) {
            return fail("缺少商品");
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : newest(s.list("appraises"))) {
            if (str(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (str(row, "appraisesAnnex").isEmpty()) {
                    row.remove("appraisesAnnex");
                }
                all.add(row);
            }
        }
        int size = r.getInt("pageSize", 10);
        JsonObject reply = ok(page(all, r.getInt("currPage", 1), size));
        reply.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
        return reply;
    }
}
