/*
 * Part of the stand-in of the app's backend server (see Backend): repairs, trainings, shop visits and the
 * knowledge base, employee side (the shop side reads the same records). Replies are computed from the Store.
 *
 * Collections owned here (seed/trainings.json, repairs.json, visits.json, articles.json):
 * - repairs: maintainId (id), shopId (→ shops), shopName (fallback when shops lacks it), userId/userName (the
 *   shop account that filed it), deviceName, maintainReason, maintainStatus ("1" waiting for a person,
 *   "2" being repaired, "3" done), staffId/staffName (the person in charge), appointerId/appointerName (who
 *   assigned), createTime, appointedTime, maintainTime ("yyyy-MM-dd HH:mm:ss", "" when not yet),
 *   maintainRemarks (the repair result).
 * - trainings: trainId (id), shopId, shopName, userId/userName (shop account that applied), trainType ("1"
 *   equipment, "2" marketing), trainReason, trainStatus ("1" waiting for a trainer, "2" under way, "3" done),
 *   staffId/staffName (the trainer in charge), appointerId/appointerName (who assigned), createTime,
 *   appointedTime, trainTime, trainRemarks, trainImage (uploaded path), signCode (text of the sign-in QR code:
 *   8 characters + trainId), signs: [{userId (shop account), userName, userRoleName, userPhoto, signInTime,
 *   signInPlace, signBackTime, signBackPlace, appraisesScore (0, 1..5), appraisesContent, appraisesTime}].
 * - visits: visitId (id), staffId/staffName (who visited), shopId, shopName, latitude, longitude,
 *   visitedAnnex (photo path), visitedRemarks, createTime.
 * - articles: articleId (id), articleTitle, articleContent (PDF path in the file store), staffId/staffName
 *   (uploader), createTime, isShow ("1" shown, "0" hidden).
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

final class ServiceHandlers {
    private ServiceHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIBusiness/serviceList", false, (s, r) -> ok(root(rows(s, r, "repairs", "maintainStatus", false))));
        h.route("APIBusiness/servicePrincipal", false, (s, r) -> assign(s, r, "repairs", "maintainId"));
        h.route("APIBusiness/setServiceStatus", false, ServiceHandlers::repaired);
        h.route("APIBusiness/trainingList", false, (s, r) -> ok(root(rows(s, r, "trainings", "trainStatus", false))));
        h.route("APIBusiness/trainingPrincipal", false, (s, r) -> assign(s, r, "trainings", "trainId"));
        h.route("APIBusiness/setTrainingStatus", false, ServiceHandlers::trained);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject root(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("root", rows);
        return data;
    }

    /** The shop's name from the shops collection, else the one the record carries. */
    static String shopName(Store s, JsonObject rec) {
        JsonObject shop = s.find("shops", "shopId", str(rec, "shopId"));
        String name = str(shop, "shopName");
        return name.isEmpty() ? str(rec, "shopName") : name;
    }

    /**
     * A page of repairs or trainings in the requested status (newest first), each with its shop's name;
     * own = only the shop account's records.
     */
    static JsonArray rows(Store s, Backend.Request r, String collection, String statusField, boolean own) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (r.get(statusField, "").equals(str(o, statusField))
                    && (!own || str(o, "userId").equals(str(r.account, "userId")))) {
                JsonObject row = o.deepCopy();
                row.addProperty("shopName", shopName(s, o));
                row.remove("signs");
                all.add(row);
            }
        }
        JsonArray sorted = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            sorted.add(all.get(i));
        }
        return page(sorted, r.getInt("currPage", 1), r.getInt("pageSize", 20));
    }

    /** A record by its id param; null when missing. */
    static JsonObject byId(Store s, Backend.Request r, String collection, String idField) {
        String id = r.get(idField, "");
        return id.isEmpty() ? null : s.find(collection, idField, id);
    }

    /** Puts a person in charge of a waiting repair or training; it moves to status "2". */
    private static JsonElement assign(Store s, Backend.Request r, String collection, String idField) {
        JsonObject rec = byId(s, r, collection, idField);
        String statusField = collection.equals("repairs") ? "maintainStatus" : "trainStatus";
        if (rec == null) {
            return fail("记录不存在");
        }
        JsonObject staff = s.find("staff", "staffId", r.get("staffId", ""));
        if (staff == null) {
            return fail("负责人不存在");
        }
        if (!str(rec, statusField).equals("1")) {
            return fail("已指派负责人");
        }
        rec.addProperty("staffId", str(staff, "staffId"));
        rec.addProperty("staffName", r.get("staffName", str(staff, "staffName")));
        rec.addProperty("appointerId", str(r.account, "staffId"));
        rec.addProperty("appointerName", str(r.account, "staffName"));
        rec.addProperty("appointedTime", now());
        rec.addProperty(statusField, "2");
        return reply(1, "指派成功", rec.deepCopy());
    }

    /** Records a repair's result; it moves to status "3". */
    private static JsonElement repaired(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "repairs", "maintainId");
        if (rec == null) {
            return fail("维修记录不存在");
        }
        if (r.get("maintainRemarks", "").trim().isEmpty()) {
            return fail("请输入维修结果");
        }
        if (!str(rec, "maintainStatus").equals("2")) {
            return fail("该维修不在维修中");
        }
        rec.addProperty("maintainRemarks", r.get("maintainRemarks"));
        rec.addProperty("maintainTime", now());
        rec.addProperty("maintainStatus", "3");
        return reply(1, "提交成功", rec.deepCopy());
    }

    /** Completes a training under way with its remarks (and the result image when sent). */
    private static JsonElement trained(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "trainings", "trainId");
        if (rec == null) {
            return fail("培训记录不存在");
        }
        if (r.get("trainRemarks", "").trim().isEmpty()) {
            return fail("请输入培训结果");
        }
        if (!str(rec, "trainStatus").equals("2")) {
            return fail("该培训不在培训中");
        }
        rec.addProperty("trainRemarks", r.get("trainRemarks"));
        rec.addProperty("trainImage", r.get("trainImage", str(rec, "trainImage")));
        rec.addProperty("trainTime", now());
        rec.addProperty("trainStatus", "3");
        return reply(1, "培训完成", rec.deepCopy());
    }
}
