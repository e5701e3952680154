/*
 * Part of the backend stand-in (see Backend): the assessment actions of APIHRmanagement (items, their
 * indicators, staff scoring, monthly records and ranking), computed from the Store.
 *
 * Owned collections (seed/assessments.json):
 * - assessments, id itemId: parentId ("0" for an assessment item, else the item's itemId for one of its
 *   indicators), itemName (item name / indicator name), itemType ("1" item, "2" indicator), roleId and roleName
 *   (the evaluating role), examineType ("1" 转正考核, "2" 业绩考核), examineCriteria, examineScore (full
 *   score), isShow ("1" shown, "0" hidden).
 * - assessmentRecords, id examineId: one score of one indicator: staffId (who was assessed), examinePeriod
 *   (yyyy-MM), itemName, examineTarget (indicator name), examineCriteria, examineScore (full), actualScore,
 *   remark, evaluatorName, examineTime (yyyy-MM-dd HH:mm:ss).
 * Reads staff (staffId, staffName, staffPhoto, isOfficial, workStatus, areaName, organizationId = position in
 * organizations) and roles (roleId, roleName: an item's evaluating role; getAccountRolesList is StaffHandlers').
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;
import static com.solbelio.caifu.backend.Handlers.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AssessmentHandlers {
    private AssessmentHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIHRmanagement/getExamTopicList", false, AssessmentHandlers::topics);
        h.route("APIHRmanagement/addExamTopic", false, AssessmentHandlers::add);
        h.route("APIHRmanagement/editExamTopic", false, AssessmentHandlers::edit);
        h.route("APIHRmanagement/editIsShow", false, AssessmentHandlers::showHide);
        h.route("APIHRmanagement/delExamTopic", false, AssessmentHandlers::delete);
        h.route("APIHRmanagement/staffAssessmentManagementList", false, AssessmentHandlers::staff);
        h.route("APIHRmanagement/getStaffExaminedContent", false, AssessmentHandlers::content);
        h.route("APIHRmanagement/staffAssessmentPerformance", false, AssessmentHandlers::score);
        h.route("APIHRmanagement/getStaffAssessmentRecord", false, AssessmentHandlers::record);
        h.route("APIHRmanagement/getStaffAssessmentRanking", false, AssessmentHandlers::ranking);
    }

    private static JsonElement root(JsonArray all, Backend.Request r) {
        return Handlers.rootPage(all, r.getInt("currPage", 1), 10);
    }

    /** The items (without itemId) or one item's indicators, ten a page. */
    private static JsonElement topics(Store s, Backend.Request r) {
        String parentId = r.get("itemId", "0");
        if (!parentId.equals("0") && s.find("assessments", "itemId", parentId) == null) {
            return fail("考核项目不存在");
        }
        return root(where(s, "assessments", "parentId", parentId).deepCopy(), r);
    }

    private static JsonElement add(Store s, Backend.Request r) {
        String parentId = r.get("parentId", "0");
        if (!parentId.equals("0") && s.find("assessments", "itemId", parentId) == null) {
            return fail("考核项目不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("itemId", nextId(s, "assessments", "itemId"));
        o.addProperty("parentId", parentId);
        o.addProperty("itemType", parentId.equals("0") ? "1" : "2");
        o.addProperty("examineScore", parentId.equals("0") ? "100" : "");
        o.addProperty("examineCriteria", "");
        o.addProperty("isShow", "1");
        String msg = apply(s, r, o);
        if (msg != null) {
            return fail(msg);
        }
        s.list("assessments").add(o);
        return reply(1, "添加成功", JsonNull.INSTANCE);
    }

    private static JsonElement edit(Store s, Backend.Request r) {
        JsonObject o = s.find("assessments", "itemId", r.get("itemId", ""));
        if (o == null) {
            return fail("考核项目不存在");
        }
        JsonObject changed = o.deepCopy();
        String msg = apply(s, r, changed);
        if (msg != null) {
            return fail(msg);
        }
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }

    /** Copies the sent fields onto the record; the check that fails, or null. */
    private static String apply(Store s, Backend.Request r, JsonObject o) {
        for (String f : new String[]{"itemName", "isShow", "roleId", "examineType", "examineScore", "examineCriteria"}) {
            o.addProperty(f, r.get(f, str(o, f)));
        }
        JsonObject role = s.find("roles", "roleId", str(o, "roleId"));
        if (str(o, "itemName").trim().isEmpty()) {
            return "请输入项目";
        }
        if (role == null) {
            return "请选择考核项目";
        }
        if (!str(o, "examineType").matches("[12]")) {
            return "请选择考核类型";
        }
        if (!str(o, "parentId").equals("0") && !str(o, "examineScore").matches("\\d+(\\.\\d+)?")) {
            return "请输入考核分值";
        }
        o.addProperty("roleName", str(role, "roleName"));
        return null;
    }

    private static JsonElement showHide(Store s, Backend.Request r) {
        JsonObject o = s.find("assessments", "itemId", r.get("itemId", ""));
        if (o == null) {
            return fail("考核项目不存在");
        }
        if (!r.get("isShow", "").matches("[01]")) {
            return fail("状态错误");
        }
        o.addProperty("isShow", r.get("isShow"));
        return reply(1, r.get("isShow").equals("1") ? "已显示" : "已隐藏", JsonNull.INSTANCE);
    }

    /** Deletes an item with its indicators, or one indicator. */
    private static JsonElement delete(Store s, Backend.Request r) {
        String id = r.get("itemId", "");
        if (s.find("assessments", "itemId", id) == null) {
            return fail("考核项目不存在");
        }
        s.remove("assessments", "parentId", id);
        s.remove("assessments", "itemId", id);
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    /** The staff member as the assessment screens show them, with the position name under organizationName. */
    private static JsonObject staffRow(Store s, JsonObject staff) {
        JsonObject position = s.find("organizations", "organizationId", str(staff, "organizationId"));
        JsonObject row = new JsonObject();
        for (String f : new String[]{"staffId", "staffName", "staffPhoto", "isOfficial", "workStatus", "areaName"}) {
            row.addProperty(f, str(staff, f));
        }
        row.addProperty("organizationName", position == null ? str(staff, "jobTitle") : str(position, "organizationName"));
        return row;
    }

    /** Staff filtered by workStatus, isOfficial and a part of the name, ten a page. */
    private static JsonElement staff(Store s, Backend.Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            JsonObject o = e.getAsJsonObject();
            if (r.get("workStatus", str(o, "workStatus")).equals(str(o, "workStatus"))
                    && r.get("isOfficial", str(o, "isOfficial")).equals(str(o, "isOfficial"))
                    && str(o, "staffName").contains(r.get("staffName", ""))) {
                all.add(staffRow(s, o));
            }
        }
        return root(all, r);
    }

    /** The shown items with their shown indicators, to score a staff member by. */
    private static JsonElement content(Store s, Backend.Request r) {
        JsonObject staff = s.find("staff", "staffId", r.get("staffId", ""));
        if (staff == null) {
            return fail("员工不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : where(s, "assessments", "parentId", "0")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray targets = new JsonArray();
            for (JsonElement t : where(s, "assessments", "parentId", str(item, "itemId"))) {
                JsonObject indicator = t.getAsJsonObject();
                if (str(indicator, "isShow").equals("1")) {
                    JsonObject target = new JsonObject();
                    target.addProperty("itemId", str(indicator, "itemId"));
                    target.addProperty("examineTarget", str(indicator, "itemName"));
                    target.addProperty("examineCriteria", str(indicator, "examineCriteria"));
                    target.addProperty("examineScore", str(indicator, "examineScore"));
                    targets.add(target);
                }
            }
            if (str(item, "isShow").equals("1") && targets.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("itemName", str(item, "itemName"));
                row.add("target", targets);
                items.add(row);
            }
        }
        JsonObject data = staffRow(s, staff);
        data.addProperty("evaluatorName", str(r.account, "staffName"));
        data.add("examineItem", items);
        return ok(data);
    }

    /** Stores the scores of examinedata ("item_target_criteria_full_score_remark;…") for the month. */
    private static JsonElement score(Store s, Backend.Request r) {
        String staffId = r.get("staffId", "");
        String period = r.get("examinePeriod", "");
        if (s.find("staff", "staffId", staffId) == null) {
            return fail("员工不存在");
        }
        if (!period.matches("\\d{4}-\\d{2}")) {
            return fail("请选择考核月份");
        }
        List<String[]> scores = new ArrayList<>();
        for (String line : r.get("examinedata", "").split(";")) {
            String[] f = line.split("_", -1);
            if (f.length != 6 || !f[4].matches("\\d+(\\.\\d+)?")) {
                return fail("考核内容有误");
            }
            scores.add(f);
        }
        for (String[] f : scores) {
            for (JsonElement e : where(s, "assessmentRecords", "staffId", staffId)) {
                JsonObject old = e.getAsJsonObject();
                if (str(old, "examinePeriod").equals(period) && str(old, "itemName").equals(f[0])
                        && str(old, "examineTarget").equals(f[1])) {
                    s.remove("assessmentRecords", "examineId", str(old, "examineId"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("examineId", nextId(s, "assessmentRecords", "examineId"));
            o.addProperty("staffId", staffId);
            o.addProperty("examinePeriod", period);
            String[] names = {"itemName", "examineTarget", "examineCriteria", "examineScore", "actualScore", "remark"};
            for (int i = 0; i < names.length; i++) {
                o.addProperty(names[i], f[i]);
            }
            o.addProperty("evaluatorName", r.get("evaluatorName", str(r.account, "staffName")));
            o.addProperty("examineTime", ServiceHandlers.now());
            s.list("assessmentRecords").add(o);
        }
        return reply(1, "考核成功", JsonNull.INSTANCE);
    }

    private static String month(Backend.Request r) {
        return r.get("date", YearMonth.now().toString());
    }

    private static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String whole(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A staff member's records of a month, grouped by item, with item and month totals. */
    private static JsonElement record(Store s, Backend.Request r) {
        JsonObject staff = s.find("staff", "staffId", r.get("staffId", ""));
        if (staff == null) {
            return fail("员工不存在");
        }
        String period = month(r);
        Map<String, List<JsonObject>> byItem = new LinkedHashMap<>();
        String time = "";
        for (JsonElement e : where(s, "assessmentRecords", "staffId", str(staff, "staffId"))) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "examinePeriod").equals(period)) {
                byItem.computeIfAbsent(str(o, "itemName"), k -> new ArrayList<>()).add(o);
                time = str(o, "examineTime").compareTo(time) > 0 ? str(o, "examineTime") : time;
            }
        }
        if (byItem.isEmpty()) {
            return fail(period + "暂无考核记录");
        }
        JsonObject data = staffRow(s, staff);
        data.addProperty("examinePeriod", period);
        data.addProperty("examineTime", time);
        JsonArray records = new JsonArray();
        double total = 0;
        double actual = 0;
        for (Map.Entry<String, List<JsonObject>> item : byItem.entrySet()) {
            JsonObject rec = new JsonObject();
            JsonArray targets = new JsonArray();
            double itemTotal = 0;
            double itemActual = 0;
            for (JsonObject o : item.getValue()) {
                JsonObject t = new JsonObject();
                for (String f : new String[]{"examineId", "examineTarget", "examineCriteria", "examineScore",
                        "actualScore", "remark"}) {
                    t.addProperty(f, str(o, f));
                }
                targets.add(t);
                itemTotal += num(o, "examineScore");
                itemActual += num(o, "actualScore");
                rec.addProperty("evaluatorName", str(o, "evaluatorName"));
            }
            rec.addProperty("itemName", item.getKey());
            rec.addProperty("itemName_totalScore", whole(itemTotal));
            rec.addProperty("itemName_actualScore", whole(itemActual));
            rec.add("examineTargetList", targets);
            records.add(rec);
            total += itemTotal;
            actual += itemActual;
        }
        data.addProperty("assessment_totalScore", Math.round(total));
        data.addProperty("assessment_actualScore", Math.round(actual));
        data.add("examineRecord", records);
        return ok(data);
    }

    /** The staff assessed in the month, by their total score, highest first. */
    private static JsonElement ranking(Store s, Backend.Request r) {
        String period = month(r);
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonElement e : s.list("assessmentRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "examinePeriod").equals(period)) {
                totals.merge(str(o, "staffId"), num(o, "actualScore"), Double::sum);
            }
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : sorted) {
            JsonObject staff = s.find("staff", "staffId", e.getKey());
            if (staff != null) {
                JsonObject row = staffRow(s, staff);
                row.addProperty("totalActualScore", whole(e.getValue()));
                out.add(row);
            }
        }
        return ok(out);
    }
}
