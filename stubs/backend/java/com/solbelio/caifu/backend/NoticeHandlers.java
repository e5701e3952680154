/*
 * Part of the backend stand-in (see Backend): the notice management actions of APIHRmanagement, computed
 * from the Store.
 *
 * Owned collection (seed/notices.json):
 * - notices, id noticeId: noticeTitle, noticeContent (HTML), noticeStartTime and noticeEndTime (yyyy-MM-dd),
 *   inscribe (who signs it), createTime (yyyy-MM-dd HH:mm:ss), staffId (who published it). The status shown
 *   (noticeStatus 未开始 / 进行中 / 已结束) is computed from the dates and today, not stored.
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NoticeHandlers {
    private NoticeHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIHRmanagement/noticesManagementList", false, NoticeHandlers::list);
        h.route("APIHRmanagement/annouce", false, NoticeHandlers::publish);
        h.route("APIHRmanagement/delNotices", false, NoticeHandlers::delete);
    }

    /** The notices, newest first, ten a page, each with its status for today; "暂无数据！" past the end. */
    private static JsonElement list(Store s, Backend.Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("notices")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        JsonArray rows = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonObject o : all) {
            JsonObject row = o.deepCopy();
            row.addProperty("noticeStatus", today.compareTo(str(o, "noticeStartTime")) < 0 ? "未开始"
                    : today.compareTo(str(o, "noticeEndTime")) > 0 ? "已结束" : "进行中");
            rows.add(row);
        }
        if (page(rows, r.getInt("currPage", 1), 10).size() == 0) {
            return fail("暂无数据！");
        }
        return Handlers.rootPage(rows, r.getInt("currPage", 1), 10);
    }

    private static JsonElement publish(Store s, Backend.Request r) {
        String[][] required = {{"noticeTitle", "请输入标题"}, {"noticeContent", "请输入内容"},
                {"noticeStartTime", "请选择开始时间"}, {"noticeEndTime", "请输入结束时间"}};
        JsonObject o = new JsonObject();
        o.addProperty("noticeId", nextId(s, "notices", "noticeId"));
        for (String[] field : required) {
            if (r.get(field[0], "").trim().isEmpty()) {
                return fail(field[1]);
            }
            o.addProperty(field[0], r.get(field[0]));
        }
        String company = str(r.account, "companyName");
        o.addProperty("inscribe", company.isEmpty() ? str(r.account, "staffName") : company);
        o.addProperty("createTime", ServiceHandlers.now());
        o.addProperty("staffId", str(r.account, "staffId"));
        s.list("notices").add(o);
        return reply(1, "发布成功", JsonNull.INSTANCE);
    }

    /** Deletes the notices named in noticeId ("1,3"); nothing is deleted when one id is unknown. */
    private static JsonElement delete(Store s, Backend.Request r) {
        String ids = r.get("noticeId", "").trim();
        if (ids.isEmpty()) {
            return fail("请选择要删除的公告");
        }
        for (String id : ids.split(",")) {
            if (s.find("notices", "noticeId", id.trim()) == null) {
                return fail("公告不存在");
            }
        }
        for (String id : ids.split(",")) {
            s.remove("notices", "noticeId", id.trim());
        }
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }
}
