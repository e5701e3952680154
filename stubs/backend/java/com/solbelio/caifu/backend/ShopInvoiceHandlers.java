/*
 * Part of the backend stand-in of the app's server (see Backend): the shop account's invoices (APIUser
 * invoiceList / invoiceInfo / downloadInvoice / getPermittedInvoice / submitInvoice / changeInvoiceFrom) and
 * its invoice titles. It reads InvoiceHandlers' invoices, OrderHandlers' orders, the sales, the account's addresses and the
 * account's invoiceFrom ("1" settle by order, "2" by sales; changeInvoiceFrom switches it on the users record
 * and its shop's record).
 *
 * Collections owned here (seed/invoiceTitles.json):
 * - invoiceTitles (id invoiceTitleId): userId (users), invoiceTitleType ("0" person, "1" company),
 *   invoiceTitleName, taxpayerID, address, userPhone, banks, banksID, email, isDefault ("1" the account's
 *   default, else "0"), createTime.
 * - invoiceMails: e-mails of an issued e-invoice (downloadInvoice): invoiceId (invoices), email, sendTime.
 * An invoice applied for here also carries date (the comma-joined months it bills when by sales; those
 * sales get invoiceStatus "1"); an order counts as invoiced up to the money of the invoices naming it.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.owned;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;
import static com.solbelio.caifu.backend.ShopBuyingHandlers.now;

final class ShopInvoiceHandlers {
    private static final String[] TITLE_FIELDS = {"invoiceTitleName", "taxpayerID", "address", "userPhone", "banks",
            "banksID", "email"};

    private ShopInvoiceHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIUser/invoiceList", false, ShopInvoiceHandlers::invoices);
        h.route("APIUser/invoiceInfo", false, (s, r) -> {
            JsonObject o = invoice(s, r);
            return o == null ? fail("发票不存在") : ok(o);
        });
        h.route("APIUser/downloadInvoice", false, ShopInvoiceHandlers::mail);
        h.route("APIUser/getPermittedInvoice", false, ShopInvoiceHandlers::permitted);
        h.route("APIUser/submitInvoice", false, ShopInvoiceHandlers::submit);
        h.route("APIUser/changeInvoiceFrom", false, (s, r) -> {
            r.account.addProperty("invoiceFrom", str(r.account, "invoiceFrom").equals("1") ? "2" : "1");
            JsonObject shop = s.find("shops", "shopId", str(r.account, "shopId"));
            if (shop != null) {
                shop.addProperty("invoiceFrom", str(r.account, "invoiceFrom"));
            }
            return reply(1, "结算方式已变更", JsonNull.INSTANCE);
        });
        h.route("APIUser/getInvoiceTitleList", false, ShopInvoiceHandlers::titles);
        h.route("APIUser/getInvoiceTitleInfo", false, (s, r) -> {
            JsonObject t = title(s, r);
            JsonObject data = new JsonObject();
            data.add("invoiceTitleInfo", t);
            return t == null ? fail("发票抬头不存在") : ok(data);
        });
        h.route("APIUser/addInvoiceTitle", false, (s, r) -> saveTitle(s, r, new JsonObject()));
        h.route("APIUser/editInvoiceTitle", false, (s, r) -> {
            JsonObject t = title(s, r);
            return t == null ? fail("发票抬头不存在") : saveTitle(s, r, t);
        });
        h.route("APIUser/delInvoiceTitle", false, (s, r) -> {
            JsonObject t = title(s, r);
            if (t == null) {
                return fail("发票抬头不存在");
            }
            s.list("invoiceTitles").remove(t);
            return reply(1, "删除成功", JsonNull.INSTANCE);
        });
    }

    /** The account's shop's invoices in a status ("0" pending, "1" issued), newest first, as {currPage, root}. */
    private static JsonElement invoices(Store s, Backend.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : ShopGoodsHandlers.ofShop(s, "invoices", str(r.account, "shopId"), "createTime", null)) {
            if (str(e.getAsJsonObject(), "invoiceStatus").equals(r.get("invoiceStatus", "0"))) {
                rows.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("currPage", r.getInt("currPage", 1));
        data.add("root", page(rows, r.getInt("currPage", 1), r.getInt("pageSize", 20)));
        return ok(data);
    }

    /** An invoice of the account's shop by invoiceId, or null. */
    private static JsonObject invoice(Store s, Backend.Request r) {
        JsonObject o = s.find("invoices", "invoiceId", r.get("invoiceId", ""));
        return o != null && str(o, "shopId").equals(str(r.account, "shopId")) ? o : null;
    }

    private static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Records the sending of an issued e-invoice's PDF to an e-mail address. */
    private static JsonElement mail(Store s, Backend.Request r) {
        JsonObject o = invoice(s, r);
        if (o == null || !str(o, "invoiceStatus").equals("1") || !str(o, "invoiceType").equals("0")
                || s.file("/" + str(o, "invoiceAnnex")) == null) {
            return fail("该发票不是已开具的电子发票");
        }
        String email = r.get("email", "");
        if (!isEmail(email)) {
            return fail("邮箱地址格式不正确");
        }
        JsonObject m = new JsonObject();
        m.addProperty("invoiceId", str(o, "invoiceId"));
        m.addProperty("email", email);
        m.addProperty("sendTime", now());
        s.list("invoiceMails").add(m);
        return reply(1, "发票已发送至" + email, JsonNull.INSTANCE);
    }

    private static double money(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String yuan(double v) {
        return String.format("%.2f", v);
    }

    /**
     * The shop's shipped or completed orders with what is left to invoice: each invoice's money counts against
     * the orders it names, in their order, each up to its amount.
     */
    private static Map<String, JsonObject> billableOrders(Store s, String shopId) {
        Map<String, Double> invoiced = new HashMap<>();
        for (JsonElement e : Handlers.where(s, "invoices", "shopId", shopId)) {
            double left = money(str(e.getAsJsonObject(), "invoiceMoney"));
            for (String id : str(e.getAsJsonObject(), "orderIds").split(",")) {
                JsonObject order = s.find("orders", "orderId", id.trim());
                double done = invoiced.getOrDefault(id.trim(), 0.0);
                double take = order == null ? 0 : Math.max(0, Math.min(left, money(str(order, "needPay")) - done));
                invoiced.put(id.trim(), done + take);
                left -= take;
            }
        }
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : ShopGoodsHandlers.ofShop(s, "orders", shopId, "createTime", null)) {
            JsonObject order = e.getAsJsonObject();
            double done = invoiced.getOrDefault(str(order, "orderId"), 0.0);
            double left = money(str(order, "needPay")) - done;
            if (!Arrays.asList("3", "4").contains(str(order, "orderStatus")) || left < 0.005) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", str(order, "orderId"));
            row.addProperty("orderNo", str(order, "orderNo"));
            row.addProperty("needPay", str(order, "needPay"));
            row.addProperty("isInvoiced_MoneySUM", yuan(done));
            row.addProperty("invoiceMoney", Math.round(left * 100) / 100.0);
            JsonArray goods = new JsonArray();
            int count = 0;
            for (JsonElement g : order.getAsJsonArray("goodsList")) {
                JsonObject line = new JsonObject();
                line.addProperty("goodsName", str(g.getAsJsonObject(), "goodsName"));
                line.addProperty("goodsImg", str(g.getAsJsonObject(), "goodsThums"));
                line.addProperty("goodsPrice", str(g.getAsJsonObject(), "goodsPrice"));
                line.addProperty("goodsNums", str(g.getAsJsonObject(), "goodsNums"));
                goods.add(line);
                count += (int) money(str(g.getAsJsonObject(), "goodsNums"));
            }
            row.addProperty("goodsCount", count);
            row.add("goodsList", goods);
            out.put(str(order, "orderId"), row);
        }
        return out;
    }

    /** The shop's sales not invoiced yet, by month (newest first), with their lines. */
    private static Map<String, JsonObject> billableMonths(Store s, String shopId) {
        Map<String, JsonObject> out = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonElement e : ShopGoodsHandlers.ofShop(s, "sales", shopId, "saleTime", null)) {
            JsonObject sale = e.getAsJsonObject();
            if (!str(sale, "invoiceStatus").equals("0") || str(sale, "saleTime").length() < 7) {
                continue;
            }
            JsonObject month = out.computeIfAbsent(str(sale, "saleTime").substring(0, 7), k -> {
                JsonObject m = new JsonObject();
                m.addProperty("date", k);
                m.addProperty("invoiceMoney", 0.0);
                m.addProperty("goodsCount", 0);
                m.add("list", new JsonArray());
                return m;
            });
            int count = (int) money(str(sale, "saleCount"));
            double sum = month.get("invoiceMoney").getAsDouble() + count * money(str(sale, "outboundPrice"));
            month.addProperty("invoiceMoney", Math.round(sum * 100) / 100.0);
            month.addProperty("goodsCount", month.get("goodsCount").getAsInt() + count);
            JsonObject line = new JsonObject();
            for (String f : new String[]{"goodsName", "createTime", "outboundPrice", "saleCount"}) {
                line.addProperty(f, str(sale, f));
            }
            month.getAsJsonArray("list").add(line);
        }
        return out;
    }

    /** What the shop may invoice under the account's settlement mode: orders ("1") or sales months. */
    private static JsonElement permitted(Store s, Backend.Request r) {
        String from = str(r.account, "invoiceFrom").equals("1") ? "1" : "2";
        JsonObject reply = ok(JsonNull.INSTANCE);
        JsonObject info = new JsonObject();
        info.addProperty("invoiceFrom", from);
        reply.add("invoiceInfo", info);
        JsonArray rows = new JsonArray();
        (from.equals("1") ? billableOrders(s, str(r.account, "shopId"))
                : billableMonths(s, str(r.account, "shopId"))).values().forEach(rows::add);
        reply.add(from.equals("1") ? "orders" : "salesVolume", rows);
        return reply;
    }

    /** An invoice application: its amount from the chosen orders or months, the title's data, e-mail or address. */
    private static JsonElement submit(Store s, Backend.Request r) {
        String shopId = str(r.account, "shopId");
        boolean byOrder = str(r.account, "invoiceFrom").equals("1");
        List<String> chosen = Arrays.asList(r.get(byOrder ? "orderIds" : "date", "").split(","));
        Map<String, JsonObject> billable = byOrder ? billableOrders(s, shopId) : billableMonths(s, shopId);
        double sum = 0;
        for (String key : chosen) {
            if (!billable.containsKey(key)) {
                return fail("请选择开票金额");
            }
            sum += billable.get(key).get("invoiceMoney").getAsDouble();
        }
        JsonObject t = title(s, r);
        if (t == null) {
            return fail("请选择发票抬头");
        }
        String type = r.get("invoiceType", "");
        JsonObject address = s.find("addresses", "addressId", r.get("addressId", ""));
        if (type.equals("0") && !isEmail(r.get("email", ""))) {
            return fail("请输入邮箱");
        }
        if ((type.equals("1") || type.equals("2"))
                && (address == null || !str(address, "userId").equals(str(r.account, "userId")))) {
            return fail("请选择收票地址");
        }
        if (!Arrays.asList("0", "1", "2").contains(type)) {
            return fail("请选择发票类型");
        }
        JsonObject o = new JsonObject();
        o.addProperty("invoiceId", nextId(s, "invoices", "invoiceId"));
        o.addProperty("userId", str(r.account, "userId"));
        o.addProperty("shopId", shopId);
        o.addProperty("shopName", ServiceHandlers.shopName(s, r.account));
        o.addProperty("orderIds", byOrder ? String.join(",", chosen) : "");
        o.addProperty("date", byOrder ? "" : String.join(",", chosen));
        o.addProperty("invoiceType", type);
        o.addProperty("invoiceStatus", "0");
        o.addProperty("invoiceMoney", yuan(sum));
        for (String f : new String[]{"invoiceRemarks", "invoiceAnnex", "invoiceTime", "expressId", "expressNo",
                "invoiceNo", "invoiceCode"}) {
            o.addProperty(f, "");
        }
        o.addProperty("createTime", now());
        o.addProperty("invoiceTitleType", str(t, "invoiceTitleType"));
        for (String f : TITLE_FIELDS) {
            o.addProperty(f, str(t, f));
        }
        o.addProperty("email", type.equals("0") ? r.get("email") : "");
        o.addProperty("receiverName", type.equals("0") ? "" : str(address, "userName"));
        o.addProperty("receiverPhone", type.equals("0") ? "" : str(address, "userPhone"));
        o.addProperty("receiverAddress", type.equals("0") ? "" : str(address, "areaName") + str(address, "address"));
        s.list("invoices").add(o);
        if (!byOrder) {
            for (JsonElement e : Handlers.where(s, "sales", "shopId", shopId)) {
                String day = str(e.getAsJsonObject(), "saleTime");
                if (str(e.getAsJsonObject(), "invoiceStatus").equals("0") && day.length() >= 7
                        && chosen.contains(day.substring(0, 7))) {
                    e.getAsJsonObject().addProperty("invoiceStatus", "1");
                }
            }
        }
        return reply(1, "申请成功，等待开票", JsonNull.INSTANCE);
    }

    /** The account's titles, its default first. */
    private static JsonElement titles(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (String def : new String[]{"1", "0"}) {
            for (JsonElement e : owned(s, "invoiceTitles", r.account)) {
                if (str(e.getAsJsonObject(), "isDefault").equals(def)) {
                    out.add(e);
                }
            }
        }
        return ok(out);
    }

    /** A title of the account by invoiceTitleId, or null. */
    private static JsonObject title(Store s, Backend.Request r) {
        JsonObject t = s.find("invoiceTitles", "invoiceTitleId", r.get("invoiceTitleId", ""));
        return t != null && str(t, "userId").equals(str(r.account, "userId")) ? t : null;
    }

    /** Adds or edits a title with the checks of the form; a company title needs its tax and bank data. */
    private static JsonElement saveTitle(Store s, Backend.Request r, JsonObject t) {
        String type = r.get("invoiceTitleType", str(t, "invoiceTitleType"));
        if (r.get("invoiceTitleName", "").isEmpty()) {
            return fail("请输入发票抬头");
        }
        if (type.equals("1")) {
            int taxLength = r.get("taxpayerID", "").length();
            if (taxLength < 15 || taxLength > 20) {
                return fail("纳税人识别号长度为15-20");
            }
            for (String f : new String[]{"address", "banks", "banksID"}) {
                if (r.get(f, "").isEmpty()) {
                    return fail("请完善单位信息");
                }
            }
        } else if (!type.equals("0")) {
            return fail("请选择抬头类型");
        }
        if (r.get("userPhone", "").isEmpty()) {
            return fail("请输入电话");
        }
        boolean added = !t.has("invoiceTitleId");
        if (added) {
            t.addProperty("invoiceTitleId", nextId(s, "invoiceTitles", "invoiceTitleId"));
            t.addProperty("userId", str(r.account, "userId"));
            t.addProperty("createTime", now());
        }
        t.addProperty("invoiceTitleType", type);
        for (String f : TITLE_FIELDS) {
            t.addProperty(f, type.equals("0") && !Arrays.asList("invoiceTitleName", "userPhone", "email").contains(f)
                    ? "" : r.get(f, str(t, f)));
        }
        if (r.get("isDefault", "0").equals("1")) {
            for (JsonElement e : owned(s, "invoiceTitles", r.account)) {
                e.getAsJsonObject().addProperty("isDefault", "0");
            }
        }
        t.addProperty("isDefault", r.get("isDefault", "0").equals("1") ? "1" : "0");
        if (added) {
            s.list("invoiceTitles").add(t);
        }
        return reply(1, added ? "添加成功" : "保存成功", JsonNull.INSTANCE);
    }
}
