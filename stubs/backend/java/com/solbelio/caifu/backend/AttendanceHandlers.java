/*
 * Part of the backend stand-in (see Backend): the attendance actions of APIHRmanagement (clock card,
 * clocks, attendance groups, statistics, report export), computed from the Store.
 *
 * Owned collections (seed/attendance.json):
 * - attendanceGroups, id rulesId: groupName, participant (comma list of staff.staffId), isFixedTime "1"/"0",
 *   commuterPeriod (comma list of weekdays 0=Sunday..6), commuterTime ("HH:mm-HH:mm,…", slot n = clockTimeFrame n,
 *   1-based), isFixedLocation, location, latitude, longitude, errorRange (metres), isWiFi, wifiName, isUpdate,
 *   updateFrequency, isFixedEquipment, isEnablePicture, isEnableRules ("1" enabled, "0" disabled), companyId,
 *   createTime.
 * - clocks, id attendanceId: rulesId, staffId, clockDate (yyyy-MM-dd), clockTimeFrame (slot, 1-based), clockType
 *   ("1" in, "2" out), clockTime (HH:mm:ss), clockStatus ("1" normal, "2" abnormal), abnormalCause (迟到 / 早退 /
 *   外勤 / 非常用设备, "" when normal), isLegwork ("1" out of range), isUpdateClock ("1" = replaced by a later
 *   clock of the same slot and type), isEffective, clockLocation, latitude, longitude, clockEquipment,
 *   clockNetwork, clockAnnex (uploaded photo path), clockRemarks.
 * - attendanceExports, id exportId: staffId (who exported), createTime, startDate, endDate, personnelScope
 *   ("1" company, "2" organizations, "3" staff), rulesId, staffIds, reportURL (path in the file store).
 * Reads staff (staffId, staffName, staffPhoto, commonEquipment, workStatus, organizationId/organizationName) and
 * organizations (organizationId, organizationName).
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AttendanceHandlers {
    private static final String HR = "APIHRmanagement/";
    private static final String[] GROUP_FIELDS = {"groupName", "participant", "isFixedTime", "commuterPeriod",
            "commuterTime", "isFixedLocation", "location", "latitude", "longitude", "errorRange", "isWiFi", "wifiName",
            "isUpdate", "updateFrequency", "isFixedEquipment", "isEnablePicture", "isEnableRules"};

    private AttendanceHandlers() {
    }

    static void register(Handlers h) {
        h.route(HR + "attendanceIndex", false, AttendanceHandlers::index);
        h.route(HR + "addAttendanceRecord", false, AttendanceHandlers::addClock);
        h.route(HR + "getAttendanceRules", false, AttendanceHandlers::rules);
        h.route(HR + "getAttendanceGroupList", false, AttendanceHandlers::groupList);
        h.route(HR + "setIsEnableRules", false, AttendanceHandlers::enable);
        h.route(HR + "delAttendanceRules", false, AttendanceHandlers::delete);
        h.route(HR + "getAttendanceGroupInfo", false, AttendanceHandlers::groupInfo);
        h.route(HR + "addAttendanceRules", false, AttendanceHandlers::saveGroup);
        h.route(HR + "getStaffOrganizationalStructure", false, AttendanceHandlers::structure);
        h.route(HR + "getPersonalDailyAttendanceRecord", false, AttendanceHandlers::personalDay);
        h.route(HR + "getAttendanceMonthlySummary", false, AttendanceHandlers::monthSummary);
        h.route(HR + "getTeamsDailyAttendanceSummary", false, AttendanceHandlers::teamDay);
        h.route(HR + "exportAttendanceReport", false, AttendanceHandlers::export);
        h.route(HR + "exportReportRecord", false, AttendanceHandlers::exportList);
    }

    /** Today's card: the account's group, its slots with today's effective clocks, today's counts. */
    private static JsonElement index(Store s, Backend.Request r) {
        String staffId = Handlers.str(r.account, "staffId");
        JsonObject group = groupOf(s, staffId);
        if (group == null) {
            return Handlers.fail("您还没有加入考勤组");
        }
        String today = LocalDate.now().toString();
        JsonObject data = staffInfo(s, staffId);
        group.entrySet().forEach(e -> data.add(e.getKey(), e.getValue().deepCopy()));
        JsonArray frames = new JsonArray();
        List<String[]> slots = slots(group);
        int clocked = 0;
        for (int i = 0; i < slots.size(); i++) {
            JsonObject frame = new JsonObject();
            frame.addProperty("clockTimeFrame", i + 1);
            frame.addProperty("startTime", slots.get(i)[0]);
            frame.addProperty("endTime", slots.get(i)[1]);
            JsonObject in = effective(s, staffId, today, i + 1, "1");
            JsonObject out = effective(s, staffId, today, i + 1, "2");
            frame.add("startClockRecord", in == null ? JsonNull.INSTANCE : in);
            frame.add("endClockRecord", out == null ? JsonNull.INSTANCE : out);
            clocked += (in == null ? 0 : 1) + (out == null ? 0 : 1);
            frames.add(frame);
        }
        int[] day = dayCounts(s, staffId, group, LocalDate.now());
        data.addProperty("isDayOff_today", workDay(group, LocalDate.now()) ? 0 : 1);
        data.addProperty("lateCount_today", day[0]);
        data.addProperty("leaveEarlyCount_today", day[1]);
        data.addProperty("notClockCount_today", day[3]);
        data.addProperty("updateCount_today", updates(s, staffId, today));
        data.addProperty("clockCount_today", clocked);
        data.add("clockTimeFrame", frames);
        return Handlers.ok(data);
    }

    /** A clock: late / early judged from the slot, out of range from the distance, another phone. */
    private static JsonElement addClock(Store s, Backend.Request r) {
        String staffId = Handlers.str(r.account, "staffId");
        JsonObject group = groupOf(s, staffId);
        if (group == null) {
            return Handlers.fail("您还没有加入考勤组");
        }
        String type = r.get("clockType", "");
        String time = r.get("clockTime", "");
        int slot = r.getInt("clockTimeFrame", 0);
        List<String[]> slots = slots(group);
        if (!type.equals("1") && !type.equals("2") || !time.matches("\\d\\d:\\d\\d(:\\d\\d)?")) {
            return Handlers.fail("打卡类型或时间有误");
        }
        if (slot < 1 || slot > slots.size()) {
            return Handlers.fail("没有这个考勤时段");
        }
        if ("1".equals(Handlers.str(group, "isEnablePicture")) && r.get("clockAnnex", "").isEmpty()) {
            return Handlers.fail("请先拍照");
        }
        String today = LocalDate.now().toString();
        JsonObject before = effective(s, staffId, today, slot, type);
        if (before != null) {
            if (type.equals("1") || !"1".equals(Handlers.str(group, "isUpdate"))) {
                return Handlers.fail("该时段已打卡");
            }
            if (updates(s, staffId, today) >= parse(Handlers.str(group, "updateFrequency"))) {
                return Handlers.fail("今日更新打卡次数已用完");
            }
            before.addProperty("isUpdateClock", "1");
        }
        List<String> causes = new ArrayList<>();
        String hhmm = time.substring(0, 5);
        if (type.equals("1") && hhmm.compareTo(slots.get(slot - 1)[0]) > 0) {
            causes.add("迟到");
        }
        if (type.equals("2") && hhmm.compareTo(slots.get(slot - 1)[1]) < 0) {
            causes.add("早退");
        }
        boolean legwork = "1".equals(Handlers.str(group, "isFixedLocation"))
                && distance(group, r.get("latitude", ""), r.get("longitude", "")) > parseD(Handlers.str(group, "errorRange"));
        if (legwork) {
            causes.add("外勤");
        }
        JsonObject staff = s.find("staff", "staffId", staffId);
        if ("1".equals(Handlers.str(group, "isFixedEquipment"))
                && !r.get("clockEquipment", "").equals(Handlers.str(staff, "commonEquipment"))) {
            causes.add("非常用设备");
        }
        JsonObject clock = new JsonObject();
        clock.addProperty("attendanceId", Handlers.nextId(s, "clocks", "attendanceId"));
        clock.addProperty("rulesId", Handlers.str(group, "rulesId"));
        clock.addProperty("staffId", staffId);
        clock.addProperty("clockDate", today);
        clock.addProperty("clockTimeFrame", String.valueOf(slot));
        clock.addProperty("clockType", type);
        clock.addProperty("clockTime", time);
        clock.addProperty("clockStatus", causes.isEmpty() ? "1" : "2");
        clock.addProperty("abnormalCause", String.join("、", causes));
        clock.addProperty("isLegwork", legwork ? "1" : "0");
        clock.addProperty("isUpdateClock", "0");
        clock.addProperty("isEffective", "1");
        for (String f : new String[]{"clockLocation", "latitude", "longitude", "clockEquipment", "clockNetwork",
                "clockAnnex", "clockRemarks"}) {
            clock.addProperty(f, r.get(f, ""));
        }
        s.list("clocks").add(clock);
        return Handlers.reply(1, causes.isEmpty() ? "打卡成功" : "打卡成功（" + clock.get("abnormalCause").getAsString() + "）",
                JsonNull.INSTANCE);
    }

    private static JsonElement rules(Store s, Backend.Request r) {
        String staffId = Handlers.str(r.account, "staffId");
        JsonObject group = groupOf(s, staffId);
        if (group == null) {
            return Handlers.fail("您还没有加入考勤组");
        }
        JsonObject data = staffInfo(s, staffId);
        group.entrySet().forEach(e -> data.add(e.getKey(), e.getValue().deepCopy()));
        return Handlers.ok(data);
    }

    private static JsonElement groupList(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("attendanceGroups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("participant_total", String.valueOf(ids(Handlers.str(g, "participant")).size()));
            out.add(g);
        }
        return Handlers.ok(out);
    }

    private static JsonElement enable(Store s, Backend.Request r) {
        JsonObject group = s.find("attendanceGroups", "rulesId", r.get("rulesId", ""));
        String flag = r.get("isEnableRules", "");
        if (group == null) {
            return Handlers.fail("考勤组不存在");
        }
        if (!flag.equals("0") && !flag.equals("1")) {
            return Handlers.fail("缺少启用状态");
        }
        group.addProperty("isEnableRules", flag);
        return Handlers.reply(1, flag.equals("1") ? "已启用" : "已停用", JsonNull.INSTANCE);
    }

    private static JsonElement delete(Store s, Backend.Request r) {
        if (!s.remove("attendanceGroups", "rulesId", r.get("rulesId", ""))) {
            return Handlers.fail("考勤组不存在");
        }
        return Handlers.reply(1, "删除成功", JsonNull.INSTANCE);
    }

    private static JsonElement groupInfo(Store s, Backend.Request r) {
        JsonObject group = s.find("attendanceGroups", "rulesId", r.get("rulesId", ""));
        if (group == null) {
            return Handlers.fail("考勤组不存在");
        }
        JsonObject data = group.deepCopy();
        JsonArray staffs = new JsonArray();
        for (String id : ids(Handlers.str(group, "participant"))) {
            JsonObject staff = s.find("staff", "staffId", id);
            if (staff != null) {
                JsonObject o = new JsonObject();
                o.addProperty("staffId", id);
                o.addProperty("staffName", Handlers.str(staff, "staffName"));
                staffs.add(o);
            }
        }
        data.add("staffs", staffs);
        return Handlers.ok(data);
    }

    /** Creates a group (no rulesId) or saves the one named. */
    private static JsonElement saveGroup(Store s, Backend.Request r) {
        if (r.get("groupName", "").isEmpty() || r.get("participant", "").isEmpty()) {
            return Handlers.fail("请填写组别名称和参与人员");
        }
        for (String id : ids(r.get("participant", ""))) {
            if (s.find("staff", "staffId", id) == null) {
                return Handlers.fail("员工不存在：" + id);
            }
        }
        String rulesId = r.get("rulesId", "");
        JsonObject group = rulesId.isEmpty() ? new JsonObject() : s.find("attendanceGroups", "rulesId", rulesId);
        if (group == null) {
            return Handlers.fail("考勤组不存在");
        }
        for (String f : GROUP_FIELDS) {
            group.addProperty(f, r.get(f, ""));
        }
        if (rulesId.isEmpty()) {
            group.addProperty("rulesId", Handlers.nextId(s, "attendanceGroups", "rulesId"));
            group.addProperty("companyId", "1");
            group.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.list("attendanceGroups").add(group);
            return Handlers.reply(1, "新增成功", JsonNull.INSTANCE);
        }
        return Handlers.reply(1, "保存成功", JsonNull.INSTANCE);
    }

    /** Organizations with their staff: {chdir: [{organizationId, organizationName, chdir: [staff]}]}. */
    private static JsonElement structure(Store s, Backend.Request r) {
        Map<String, JsonObject> orgs = new LinkedHashMap<>();
        for (JsonElement e : s.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            if ("0".equals(Handlers.str(staff, "workStatus"))) {
                continue;
            }
            String[] org = organization(s, staff);
            JsonObject o = orgs.computeIfAbsent(org[0], k -> {
                JsonObject n = new JsonObject();
                n.addProperty("organizationId", org[0]);
                n.addProperty("organizationName", org[1]);
                n.add("chdir", new JsonArray());
                return n;
            });
            o.getAsJsonArray("chdir").add(staffRow(s, staff));
        }
        JsonArray chdir = new JsonArray();
        orgs.values().forEach(chdir::add);
        JsonObject data = new JsonObject();
        data.add("chdir", chdir);
        return Handlers.ok(data);
    }

    /** One staff member's day (every clock, updated ones too) and month counts. */
    private static JsonElement personalDay(Store s, Backend.Request r) {
        String staffId = r.get("staffId", Handlers.str(r.account, "staffId"));
        LocalDate date = date(r.get("date", ""));
        if (date == null) {
            return Handlers.fail("请选择日期");
        }
        JsonObject group = groupOf(s, staffId);
        if (group == null) {
            return Handlers.fail(s.find("staff", "staffId", staffId) == null ? "员工不存在" : "该员工没有加入考勤组");
        }
        JsonArray frames = new JsonArray();
        List<String[]> slots = slots(group);
        for (int i = 0; i < slots.size(); i++) {
            JsonObject frame = new JsonObject();
            frame.addProperty("startTime", slots.get(i)[0]);
            frame.addProperty("endTime", slots.get(i)[1]);
            for (String type : new String[]{"1", "2"}) {
                JsonArray records = new JsonArray();
                for (JsonElement e : s.list("clocks")) {
                    JsonObject c = e.getAsJsonObject();
                    if (same(c, staffId, date.toString(), i + 1, type)) {
                        JsonObject o = c.deepCopy();
                        o.addProperty("startTime", slots.get(i)[0]);
                        o.addProperty("endTime", slots.get(i)[1]);
                        o.addProperty("isDayOff", workDay(group, date) ? "0" : "1");
                        records.add(o);
                    }
                }
                frame.add(type.equals("1") ? "startClockRecord" : "endClockRecord", records);
            }
            frames.add(frame);
        }
        JsonObject data = month(s, Collections.singleton(staffId), date);
        data.addProperty("commuterTime", Handlers.str(group, "commuterTime"));
        data.add("clockTimeFrame", frames);
        return Handlers.ok(data);
    }

    /** The month's late / early / out-of-range counts of the staff named (tag 1: the account when none). */
    private static JsonElement monthSummary(Store s, Backend.Request r) {
        LocalDate date = date(r.get("date", ""));
        if (date == null) {
            return Handlers.fail("请选择日期");
        }
        Set<String> staff = ids(r.get("staffIds", ""));
        if (staff.isEmpty() && "1".equals(r.get("tag", ""))) {
            staff.add(Handlers.str(r.account, "staffId"));
        }
        if (staff.isEmpty()) {
            return Handlers.fail("没有考勤人员");
        }
        return Handlers.ok(month(s, staff, date));
    }

    /** The enabled groups' staff on a day: present, headcount, missing clocks and abnormal counts. */
    private static JsonElement teamDay(Store s, Backend.Request r) {
        LocalDate date = date(r.get("date", ""));
        if (date == null) {
            return Handlers.fail("请选择日期");
        }
        JsonArray groups = new JsonArray();
        Set<String> all = new LinkedHashSet<>();
        int[] sum = new int[4];
        int present = 0;
        for (JsonElement e : s.list("attendanceGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(Handlers.str(g, "isEnableRules"))) {
                continue;
            }
            JsonArray staffs = new JsonArray();
            for (String id : ids(Handlers.str(g, "participant"))) {
                JsonObject staff = s.find("staff", "staffId", id);
                if (staff == null || !all.add(id)) {
                    continue;
                }
                staffs.add(staffRow(s, staff));
                int[] day = dayCounts(s, id, g, date);
                for (int k = 0; k < 4; k++) {
                    sum[k] += day[k];
                }
                present += day[4] > 0 ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("groupName", Handlers.str(g, "groupName"));
            o.add("staffs", staffs);
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("attendance", present);
        data.addProperty("headcount", all.size());
        data.addProperty("notClockCount_today", sum[3]);
        data.addProperty("lateCount_today", sum[0]);
        data.addProperty("leaveEarlyCount_today", sum[1]);
        data.addProperty("legworkCount_today", sum[2]);
        data.addProperty("staffIds", String.join(",", all));
        data.add("attendanceGroup", groups);
        return Handlers.ok(data);
    }

    /** Writes the report (CSV of the clocks of the dates and people asked for) and records the export. */
    private static JsonElement export(Store s, Backend.Request r) {
        LocalDate from = date(r.get("startDate", ""));
        LocalDate to = date(r.get("endDate", ""));
        String scope = r.get("personnelScope", "");
        if (from == null || to == null || from.isAfter(to)) {
            return Handlers.fail("日期范围有误");
        }
        Set<String> staff = new LinkedHashSet<>();
        Set<String> orgIds = ids(r.get("rulesId", ""));
        Set<String> staffIds = ids(r.get("staffIds", ""));
        for (JsonElement e : s.list("staff")) {
            JsonObject o = e.getAsJsonObject();
            boolean onDuty = !"0".equals(Handlers.str(o, "workStatus"));
            if (onDuty && (scope.equals("1") || scope.equals("2") && orgIds.contains(organization(s, o)[0]))
                    || scope.equals("3") && staffIds.contains(Handlers.str(o, "staffId"))) {
                staff.add(Handlers.str(o, "staffId"));
            }
        }
        if (!scope.matches("[123]") || staff.isEmpty()) {
            return Handlers.fail(scope.equals("2") ? "请选择考勤组" : scope.equals("3") ? "请选择考勤员工" : "没有考勤人员");
        }
        StringBuilder csv = new StringBuilder("员工,日期,时段,类型,打卡时间,状态,异常原因,地点\n");
        for (JsonElement e : s.list("clocks")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate day = date(Handlers.str(c, "clockDate"));
            if (staff.contains(Handlers.str(c, "staffId")) && day != null && !day.isBefore(from) && !day.isAfter(to)) {
                JsonObject who = s.find("staff", "staffId", Handlers.str(c, "staffId"));
                csv.append(String.join(",", Handlers.str(who, "staffName"), day.toString(),
                        Handlers.str(c, "clockTimeFrame"), Handlers.str(c, "clockType").equals("1") ? "上班" : "下班",
                        Handlers.str(c, "clockTime"), Handlers.str(c, "clockStatus").equals("1") ? "正常" : "异常",
                        Handlers.str(c, "abnormalCause"), Handlers.str(c, "clockLocation"))).append('\n');
            }
        }
        String id = Handlers.nextId(s, "attendanceExports", "exportId");
        String url = "Upload/report/attendance-" + id + ".csv";
        s.putFile(url, csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("exportId", id);
        o.addProperty("staffId", Handlers.str(r.account, "staffId"));
        o.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("startDate", from.toString());
        o.addProperty("endDate", to.toString());
        o.addProperty("personnelScope", scope);
        o.addProperty("rulesId", r.get("rulesId", ""));
        o.addProperty("staffIds", String.join(",", staff));
        o.addProperty("reportURL", url);
        s.list("attendanceExports").add(o);
        return Handlers.reply(1, "导出成功", JsonNull.INSTANCE);
    }

    /** The account's exports, newest first, with the people range in words. */
    private static JsonElement exportList(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Handlers.where(s, "attendanceExports", "staffId", Handlers.str(r.account, "staffId"))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String scope = Handlers.str(o, "personnelScope");
            List<String> names = new ArrayList<>();
            for (String id : ids(Handlers.str(o, "staffIds"))) {
                names.add(Handlers.str(s.find("staff", "staffId", id), "staffName"));
            }
            o.addProperty("personnelScope", scope.equals("1") ? "全公司" : String.join("、", names));
            out.add(o);
        }
        JsonArray sorted = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            sorted.add(out.get(i));
        }
        return Handlers.ok(sorted);
    }

    // ---- look-ups ----

    /** The enabled group whose participants hold the staff member (else any group holding them). */
    private static JsonObject groupOf(Store s, String staffId) {
        JsonObject any = null;
        for (JsonElement e : s.list("attendanceGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (ids(Handlers.str(g, "participant")).contains(staffId)) {
                if ("1".equals(Handlers.str(g, "isEnableRules"))) {
                    return g;
                }
                any = any == null ? g : any;
            }
        }
        return any;
    }

    private static JsonObject staffInfo(Store s, String staffId) {
        JsonObject staff = s.find("staff", "staffId", staffId);
        JsonObject o = new JsonObject();
        o.addProperty("staffId", staffId);
        o.addProperty("staffName", Handlers.str(staff, "staffName"));
        o.addProperty("staffPhoto", Handlers.str(staff, "staffPhoto"));
        o.addProperty("commonEquipment", Handlers.str(staff, "commonEquipment"));
        o.addProperty("organizationName", organization(s, staff)[1]);
        return o;
    }

    private static JsonObject staffRow(Store s, JsonObject staff) {
        JsonObject o = new JsonObject();
        o.addProperty("staffId", Handlers.str(staff, "staffId"));
        o.addProperty("staffName", Handlers.str(staff, "staffName"));
        o.addProperty("organizationName", first(staff, "organizationName", "department"));
        return o;
    }

    /** A staff member's organization as {id, name}: its organizations record (else the staff record's fields). */
    private static String[] organization(Store s, JsonObject staff) {
        String id = first(staff, "organizationId", "departmentId", "department");
        String name = first(staff, "organizationName", "departmentName", "department");
        JsonObject org = s.find("organizations", "organizationId", id);
        if (org != null && !Handlers.str(org, "organizationName").isEmpty()) {
            name = Handlers.str(org, "organizationName");
        }
        return new String[]{id, name};
    }

    private static String first(JsonObject o, String... fields) {
        for (String f : fields) {
            if (!Handlers.str(o, f).isEmpty()) {
                return Handlers.str(o, f);
            }
        }
        return "";
    }

    private static List<String[]> slots(JsonObject group) {
        List<String[]> out = new ArrayList<>();
        for (String slot : Handlers.str(group, "commuterTime").split(",")) {
            String[] ends = slot.trim().split("-");
            if (ends.length == 2 && ends[0].matches("\\d\\d:\\d\\d") && ends[1].matches("\\d\\d:\\d\\d")) {
                out.add(ends);
            }
        }
        return out;
    }

    private static boolean same(JsonObject c, String staffId, String date, int slot, String type) {
        return Handlers.str(c, "staffId").equals(staffId) && Handlers.str(c, "clockDate").equals(date)
                && Handlers.str(c, "clockTimeFrame").equals(String.valueOf(slot)) && Handlers.str(c, "clockType").equals(type);
    }

    /** The clock of a slot and type that counts (not replaced by an update), or null. */
    private static JsonObject effective(Store s, String staffId, String date, int slot, String type) {
        for (JsonElement e : s.list("clocks")) {
            JsonObject c = e.getAsJsonObject();
            if (same(c, staffId, date, slot, type) && !"1".equals(Handlers.str(c, "isUpdateClock"))) {
                return c;
            }
        }
        return null;
    }

    private static int updates(Store s, String staffId, String date) {
        int n = 0;
        for (JsonElement e : s.list("clocks")) {
            JsonObject c = e.getAsJsonObject();
            if (Handlers.str(c, "staffId").equals(staffId) && Handlers.str(c, "clockDate").equals(date)
                    && "1".equals(Handlers.str(c, "isUpdateClock"))) {
                n++;
            }
        }
        return n;
    }

    /** A day's {late, early, out of range, missing clocks, clocks} of one staff member. */
    private static int[] dayCounts(Store s, String staffId, JsonObject group, LocalDate date) {
        int[] n = new int[5];
        List<String[]> slots = slots(group);
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < slots.size(); i++) {
            for (String type : new String[]{"1", "2"}) {
                JsonObject c = effective(s, staffId, date.toString(), i + 1, type);
                if (c != null) {
                    n[0] += Handlers.str(c, "abnormalCause").contains("迟到") ? 1 : 0;
                    n[1] += Handlers.str(c, "abnormalCause").contains("早退") ? 1 : 0;
                    n[2] += "1".equals(Handlers.str(c, "isLegwork")) ? 1 : 0;
                    n[4]++;
                } else if (workDay(group, date)
                        && date.atTime(LocalTime.parse(slots.get(i)[type.equals("1") ? 0 : 1])).isBefore(now)) {
                    n[3]++;
                }
            }
        }
        return n;
    }

    /** Month counts of the staff named, as the summary screens read them (strings). */
    private static JsonObject month(Store s, Set<String> staff, LocalDate date) {
        int late = 0;
        int early = 0;
        int legwork = 0;
        for (JsonElement e : s.list("clocks")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate day = date(Handlers.str(c, "clockDate"));
            if (staff.contains(Handlers.str(c, "staffId")) && day != null && day.getYear() == date.getYear()
                    && day.getMonth() == date.getMonth() && !"1".equals(Handlers.str(c, "isUpdateClock"))) {
                late += Handlers.str(c, "abnormalCause").contains("迟到") ? 1 : 0;
                early += Handlers.str(c, "abnormalCause").contains("早退") ? 1 : 0;
                legwork += "1".equals(Handlers.str(c, "isLegwork")) ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("lateCount_Month", String.valueOf(late));
        o.addProperty("leaveEarlyCount_Month", String.valueOf(early));
        o.addProperty("legworkCount_Month", String.valueOf(legwork));
        return o;
    }

    private static boolean workDay(JsonObject group, LocalDate date) {
        return ids(Handlers.str(group, "commuterPeriod")).contains(String.valueOf(date.getDayOfWeek().getValue() % 7));
    }

    /** yyyy-M-d (the calendar's unpadded form too), or null. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Set<String> ids(String list) {
        Set<String> out = new LinkedHashSet<>(Arrays.asList(list.split(",")));
        out.remove("");
        return out;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseD(String n) {
        try {
            return Double.parseDouble(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between the group's place and the point (haversine); unknown points count as far away. */
    private static double distance(JsonObject group, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(Handlers.str(group, "latitude")));
            double la2 = Math.toRadians(Double.parseDouble(lat));
            double dLa = la2 - la1;
            double dLo = Math.toRadians(Double.parseDouble(lng) - Double.parseDouble(Handlers.str(group, "longitude")));
            double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
