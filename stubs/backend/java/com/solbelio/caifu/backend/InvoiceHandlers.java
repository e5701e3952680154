/*
 * Part of the backend stand-in of the app's server (see Backend): invoice management on the employee side
 * (APIFinance invoiceManagement / invoiceInfo / handleInvoice) and arrears collection (APIBusiness dunning*).
 *
 * Collections owned here (seed files stubs/backend/seed/<collection>.json):
 * - invoices (id invoiceId): userId (users) + shopId + shopName (shops), orderIds (comma-separated orders
 *   ids), invoiceType ("0" electronic, "1" paper, "2" special VAT paper), invoiceStatus ("0" 开票中, "1" 开票成功),
 *   invoiceMoney, invoiceRemarks, invoiceAnnex (path of the issued PDF in the file store), createTime,
 *   invoiceTime (issued), invoiceTitleType ("0" person, "1" company), invoiceTitleName, taxpayerID, address,
 *   userPhone, banks, banksID, email, receiverName, receiverPhone, receiverAddress, expressId (expresses) +
 *   expressNo (mailing of a paper invoice), invoiceNo + invoiceCode (of the issued invoice). Unset fields are "".
 * - arrears (id arrearsId): shopId + shopName (shops), staffId + staffName (staff: the assigned collector),
 *   amount, amountStatus ("1" 欠款中, "2" 收款中 (assigned), "3" 已结清), amountTime (date owed),
 *   appointedTime, settlementTime, certificate (path of the payment proof image).
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.str;
import static com.solbelio.caifu.backend.OrderHandlers.done;
import static com.solbelio.caifu.backend.OrderHandlers.newest;
import static com.solbelio.caifu.backend.OrderHandlers.now;

final class InvoiceHandlers {
    private InvoiceHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIFinance/invoiceManagement", false, InvoiceHandlers::invoices);
        h.route("APIFinance/invoiceInfo", false, InvoiceHandlers::invoice);
        h.route("APIFinance/handleInvoice", false, InvoiceHandlers::issue);
        h.route("APIBusiness/dunningList", false, InvoiceHandlers::arrears);
        h.route("APIBusiness/shopPrincipalList", false, InvoiceHandlers::principals);
        h.route("APIBusiness/dunningPrincipal", false, InvoiceHandlers::assign);
        h.route("APIBusiness/setDunningStatus", false, InvoiceHandlers::settle);
    }

    /** The invoices in a status ("0" to issue, "1" issued), newest first, as data {currPage, root}. */
    private static JsonElement invoices(Store s, Backend.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(s.list("invoices"))) {
            if (str(e.getAsJsonObject(), "invoiceStatus").equals(r.get("invoiceStatus", "0"))) {
                rows.add(e);
            }
        }
        int currPage = r.getInt("currPage", 1);
        JsonObject data = new JsonObject();
        data.addProperty("currPage", currPage);
        data.add("root", page(rows, currPage, r.getInt("pageSize", 10)));
        return ok(data);
    }

    private static JsonElement invoice(Store s, Backend.Request r) {
        JsonObject o = s.find("invoices", "invoiceId", r.get("invoiceId", ""));
        return o == null ? fail("发票不存在") : ok(o);
    }

    /** Issues an invoice: its number, code and date, plus the PDF (electronic) or the mailing waybill (paper). */
    private static JsonElement issue(Store s, Backend.Request r) {
        JsonObject o = s.find("invoices", "invoiceId", r.get("invoiceId", ""));
        if (o == null || !str(o, "invoiceStatus").equals("0")) {
            return fail("发票不存在或已开具");
        }
        boolean electronic = str(o, "invoiceType").equals("0");
        if (r.get("invoiceNo", "").isEmpty() || r.get("invoiceCode", "").isEmpty() || r.get("invoiceTime", "").isEmpty()
                || (electronic ? s.file("/" + r.get("invoiceAnnex", "")) == null
                        : s.find("expresses", "expressId", r.get("expressId", "")) == null || r.get("expressNo", "").isEmpty())) {
            return fail("开票信息不完整");
        }
        for (String f : new String[]{"invoiceNo", "invoiceCode", "invoiceTime"}) {
            o.addProperty(f, r.get(f));
        }
        if (electronic) {
            o.addProperty("invoiceAnnex", r.get("invoiceAnnex"));
        } else {
            JsonObject express = s.find("expresses", "expressId", r.get("expressId"));
            o.addProperty("expressId", r.get("expressId"));
            o.addProperty("expressNo", r.get("expressNo"));
            JsonObject trace = new JsonObject();
            trace.addProperty("time", now());
            trace.addProperty("context", str(express, "expressName") + " 已收取快件（发票）");
            JsonArray traces = new JsonArray();
            traces.add(trace);
            JsonObject waybill = new JsonObject();
            waybill.addProperty("expressNo", r.get("expressNo"));
            waybill.add("traces", traces);
            express.getAsJsonArray("waybills").add(waybill);
        }
        o.addProperty("invoiceStatus", "1");
        return done("开票信息已提交");
    }

    /** The arrears in a status ("1" owed, "2" collecting, "3" settled), 10 a page, as data {root}. */
    private static JsonElement arrears(Store s, Backend.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("arrears")) {
            if (str(e.getAsJsonObject(), "amountStatus").equals(r.get("amountStatus", "1"))) {
                rows.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("root", page(rows, r.getInt("currPage", 1), 10));
        return ok(data);
    }

    /** The staff by area, each area with the principals on duty there. */
    private static JsonElement principals(Store s, Backend.Request r) {
        Map<String, JsonArray> areas = new LinkedHashMap<>();
        for (JsonElement e : s.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            JsonArray list = areas.computeIfAbsent(str(staff, "areaName"), k -> new JsonArray());
            if (str(staff, "workStatus").equals("1")) {
                JsonObject p = new JsonObject();
                p.addProperty("staffId", str(staff, "staffId"));
                p.addProperty("staffName", str(staff, "staffName"));
                p.addProperty("organizationName", str(staff, "organizationName"));
                list.add(p);
            }
        }
        JsonArray data = new JsonArray();
        areas.forEach((name, list) -> {
            JsonObject area = new JsonObject();
            area.addProperty("areaName", name);
            area.add("principalList", list);
            data.add(area);
        });
        return ok(data);
    }

    private static JsonElement assign(Store s, Backend.Request r) {
        JsonObject o = s.find("arrears", "arrearsId", r.get("arrearsId", ""));
        JsonObject staff = s.find("staff", "staffId", r.get("staffId", ""));
        if (o == null || !str(o, "amountStatus").equals("1")) {
            return fail("欠款记录不存在或已指派");
        }
        if (staff == null) {
            return fail("请选择负责人");
        }
        o.addProperty("staffId", str(staff, "staffId"));
        o.addProperty("staffName", str(staff, "staffName"));
        o.addProperty("appointedTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        o.addProperty("amountStatus", "2");
        return done("指派成功");
    }

    /** Records the payment: the proof image (already in the file store) settles the arrears. */
    private static JsonElement settle(Store s, Backend.Request r) {
        JsonObject o = s.find("arrears", "arrearsId", r.get("arrearsId", ""));
        if (o == null || !str(o, "amountStatus").equals("2")) {
            return fail("欠款记录不存在或不在收款中");
        }
        if (s.file("/" + r.get("certificate", "")) == null) {
            return fail("请上传凭证");
        }
        o.addProperty("certificate", r.get("certificate"));
        o.addProperty("settlementTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        o.addProperty("amountStatus", "3");
        return done("收款成功");
    }
}
