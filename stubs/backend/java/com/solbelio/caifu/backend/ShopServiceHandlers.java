/*
 * Part of the backend stand-in of the app's server (see Backend): the shop account's training and repair
 * requests (APIUser getTrainList / addTrainApply / getMaintainList / addMaintainApply). They are the
 * trainings and repairs records (field lists in ServiceHandlers), which the employee side assigns and completes.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;
import static com.solbelio.caifu.backend.ServiceHandlers.root;
import static com.solbelio.caifu.backend.ServiceHandlers.rows;

final class ShopServiceHandlers {
    private ShopServiceHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIUser/getTrainList", false, (s, r) -> list(rows(s, r, "trainings", "trainStatus", true)));
        h.route("APIUser/getMaintainList", false, (s, r) -> list(rows(s, r, "repairs", "maintainStatus", true)));
        h.route("APIUser/addTrainApply", false, ShopServiceHandlers::applyTraining);
        h.route("APIUser/addMaintainApply", false, ShopServiceHandlers::applyRepair);
    }

    /** One page of the account's requests as {root: rows}, or status 0 "暂无数据" past its end. */
    private static JsonObject list(JsonArray page) {
        return page.size() == 0 ? fail("暂无数据") : ok(root(page));
    }

    /** A new request of the account's shop, waiting for a person in charge (status "1"). */
    private static JsonObject request(Store s, Backend.Request r, String collection, String idField, String prefix) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, nextId(s, collection, idField));
        o.addProperty("shopId", str(r.account, "shopId"));
        o.addProperty("shopName", ServiceHandlers.shopName(s, r.account));
        o.addProperty("userId", str(r.account, "userId"));
        o.addProperty("userName", str(r.account, "userName"));
        o.addProperty(prefix + "Status", "1");
        for (String f : new String[]{"staffId", "staffName", "appointerId", "appointerName", "appointedTime",
                prefix + "Time", prefix + "Remarks"}) {
            o.addProperty(f, "");
        }
        o.addProperty("createTime", ServiceHandlers.now());
        s.list(collection).add(o);
        return o;
    }

    private static JsonElement applyTraining(Store s, Backend.Request r) {
        String type = r.get("trainType", "");
        if (!type.equals("1") && !type.equals("2")) {
            return fail("请选择培训类型");
        }
        if (r.get("trainReason", "").trim().isEmpty()) {
            return fail("请输入培训目的");
        }
        JsonObject o = request(s, r, "trainings", "trainId", "train");
        o.addProperty("trainType", type);
        o.addProperty("trainReason", r.get("trainReason"));
        o.addProperty("trainImage", "");
        o.addProperty("signCode", "");
        o.add("signs", new JsonArray());
        return reply(1, "申请成功", JsonNull.INSTANCE);
    }

    private static JsonElement applyRepair(Store s, Backend.Request r) {
        if (r.get("deviceName", "").trim().isEmpty()) {
            return fail("请输入名称");
        }
        if (r.get("maintainReason", "").trim().isEmpty()) {
            return fail("请输入原因");
        }
        JsonObject o = request(s, r, "repairs", "maintainId", "maintain");
        o.addProperty("deviceName", r.get("deviceName"));
        o.addProperty("maintainReason", r.get("maintainReason"));
        return reply(1, "申请成功", JsonNull.INSTANCE);
    }
}
