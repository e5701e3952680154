/*
 * Part of the backend stand-in (see Backend): staff accounts, areas and applicant resumes (职员管理, 人员简历),
 * each reply computed from the Store and the request.
 *
 * Collections owned here (seed/staff.json, seed/areas.json, seed/roles.json, seed/resumes.json):
 * - staff: id staffId; loginName (phone, the login), loginPwd (plain), staffName, staffNo, staffPhoto, sex ("1" 男),
 *   workStatus ("1" 在职, "0" 离职), isOfficial ("1" 已转正, "0" 试用中), staffStatus ("1" 启用, "0" 停用),
 *   areaId + areaName (-> areas), organizationId + organizationName ("root-parent-leaf", -> organizations),
 *   staffRoleId + roleName (-> roles; staff.roleName repeats it for the login JSON), jurisdiction ("1" 全国, "0" 无,
 *   or province areaIds joined by ","), resumeId (-> resumes, "" when none), entryDate (yyyy-MM-dd); also
 *   department, jobTitle, companyName, privileges (permission codes), lastTime, lastIP, commonEquipment.
 * - areas: id areaId; areaName, parentId ("0" for provinces, a province's id for its cities, a city's for districts).
 * - roles: id roleId; roleName (the roles that staff and assessments name).
 * - resumes: id resumeId; userName, userSex ("1" 男), age, telPhone, positionName, expectedSalary, education,
 *   profession, checkStatus (0 待筛选, 1 待面试, 2 待定中, 3 试岗中, 4 试用中, 5 已转正, 6 已离职, 7 已淘汰),
 *   resumeFlag ("1" normal, "-1" deleted), assessmentStatus ("1" evaluated), reasonForLeaving, eliminationReasons,
 *   personal fields (overView, marriage, nation, height, birthday, politicalStatus, health, idCard, residenceAddress,
 *   currentAddress, emergencyContact, internalReferrer, email, graduatedSchool, graduationTime), workExperience[],
 *   familyMember[], staffNo (given at hiring), createTime, evaluation {resumeType, appraiser, assessTime,
 *   list[{assessId, assessContent, assessResult, assessScore, assessRemark}]}.
 *   Hiring (checkStatus 4) adds a staff record with the resume's phone as loginName (password: its last six digits);
 *   5 makes that account official, 6 makes it left.
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class StaffHandlers {
    private static final int PAGE_SIZE = 10;

    private StaffHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIHRmanagement/getStaffList", false, StaffHandlers::staffList);
        h.route("APIHRmanagement/getStaffAccountInfo", false, StaffHandlers::staffInfo);
        h.route("APIHRmanagement/addAccountNumber", false, StaffHandlers::saveStaff);
        h.route("APIHRmanagement/delAccountNumber", false, StaffHandlers::deleteStaff);
        h.route("APIHRmanagement/getAccountRolesList", false, (s, r) -> ok(s.list("roles")));
        h.route("APIPublic/getAreasByParentId", true, (s, r) -> ok(Handlers.where(s, "areas", "parentId", r.get("parentId", "0"))));
        h.route("APIHRmanagement/getAccountResumeList", false, StaffHandlers::accountResumes);
        h.route("APIHRmanagement/resumeManagement", false, StaffHandlers::resumeList);
        h.route("APIHRmanagement/getResume", false, StaffHandlers::resume);
        h.route("APIHRmanagement/editResume", false, StaffHandlers::editResume);
        h.route("APIHRmanagement/delResume", false, (s, r) -> resumeFlag(s, r, "-1"));
        h.route("APIHRmanagement/recoveryResume", false, (s, r) -> resumeFlag(s, r, "1"));
        h.route("APIHRmanagement/getEvaluationInfo", false, StaffHandlers::evaluation);
    }

    /** Staff of the work status (all when absent) whose name, phone, number or role holds keyWords, a page of 10. */
    private static JsonElement staffList(Store s, Backend.Request r) {
        String ws = r.get("workStatus");
        String key = r.get("keyWords", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            JsonObject o = e.getAsJsonObject();
            if ((ws == null || ws.equals(str(o, "workStatus"))) && matches(o, key, "staffName", "loginName", "staffNo", "roleName")) {
                rows.add(pick(o, "staffId", "staffName", "roleName", "areaName", "workStatus", "isOfficial", "staffStatus"));
            }
        }
        return Handlers.rootPage(rows, r.getInt("currPage", 1), PAGE_SIZE);
    }

    private static JsonElement staffInfo(Store s, Backend.Request r) {
        JsonObject o = s.find("staff", "staffId", r.get("staffId", ""));
        if (o == null) {
            return fail("职员不存在");
        }
        JsonObject d = pick(o, "staffId", "loginName", "staffNo", "staffName", "staffPhoto", "staffRoleId", "roleName",
                "workStatus", "staffStatus", "isOfficial", "organizationId", "organizationName", "resumeId", "jurisdiction",
                "areaName");
        d.addProperty("areaId1", str(o, "areaId"));
        JsonObject resume = s.find("resumes", "resumeId", str(o, "resumeId"));
        d.addProperty("userName", str(resume, "userName"));
        d.addProperty("telPhone", str(resume, "telPhone"));
        List<String> names = new ArrayList<>();
        for (String id : str(o, "jurisdiction").split(",")) {
            JsonObject area = s.find("areas", "areaId", id);
            if (area != null) {
                names.add(str(area, "areaName"));
            }
        }
        d.addProperty("jurisdictionName", String.join(",", names));
        return ok(d);
    }

    /** Adds an account (no staffId; loginPwd is Base64) or edits the one of staffId. */
    private static JsonElement saveStaff(Store s, Backend.Request r) {
        for (String f : new String[]{"loginName", "staffName", "staffRoleId", "areaId", "organizationId", "jurisdiction"}) {
            if (r.get(f, "").isEmpty()) {
                return fail("缺少" + f);
            }
        }
        String staffId = r.get("staffId", "");
        JsonObject other = s.find("staff", "loginName", r.get("loginName"));
        JsonObject o;
        if (staffId.isEmpty()) {
            if (r.get("loginPwd", "").isEmpty()) {
                return fail("请输入密码");
            }
            if (other != null) {
                return fail("账号已存在");
            }
            o = newStaff(s);
            o.addProperty("loginPwd", new String(Base64.getUrlDecoder().decode(r.get("loginPwd").replaceAll("\\s", "")),
                    StandardCharsets.UTF_8));
        } else {
            o = s.find("staff", "staffId", staffId);
            if (o == null) {
                return fail("职员不存在");
            }
            if (other != null && other != o) {
                return fail("账号已存在");
            }
        }
        String error = place(s, o, r.get("areaId"), r.get("staffRoleId"), r.get("organizationId"), null);
        if (error != null) {
            return fail(error);
        }
        for (String f : new String[]{"loginName", "staffName", "staffNo", "staffStatus", "workStatus", "jurisdiction",
                "staffPhoto", "resumeId"}) {
            if (r.get(f) != null) {
                o.addProperty(f, r.get(f));
            }
        }
        return reply(1, "提交成功", JsonNull.INSTANCE);
    }

    private static JsonElement deleteStaff(Store s, Backend.Request r) {
        return s.remove("staff", "staffId", r.get("staffId", "")) ? reply(1, "删除成功", JsonNull.INSTANCE) : fail("职员不存在");
    }

    /** The resumes of an account's phone number. */
    private static JsonElement accountResumes(Store s, Backend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Handlers.where(s, "resumes", "telPhone", r.get("loginName", ""))) {
            if ("1".equals(str(e.getAsJsonObject(), "resumeFlag"))) {
                out.add(pick(e.getAsJsonObject(), "resumeId", "userName", "telPhone"));
            }
        }
        return out.size() == 0 ? fail("该手机号暂无简历") : ok(out);
    }

    /** Resumes of a status (flag -1: the deleted ones) whose name, phone or position holds the keyword, a page of 10. */
    private static JsonElement resumeList(Store s, Backend.Request r) {
        String status = r.get("checkStatus", "");
        String flag = "-1".equals(r.get("flag")) ? "-1" : "1";
        String key = r.get("keyWords", r.get("staffName", ""));
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("resumes")) {
            JsonObject o = e.getAsJsonObject();
            if (flag.equals(str(o, "resumeFlag")) && (status.isEmpty() || status.equals(str(o, "checkStatus")))
                    && matches(o, key, "userName", "telPhone", "positionName")) {
                rows.add(pick(o, "resumeId", "userName", "userSex", "age", "telPhone", "positionName", "expectedSalary",
                        "education", "profession", "checkStatus", "resumeFlag"));
            }
        }
        return Handlers.rootPage(rows, r.getInt("currPage", 1), PAGE_SIZE);
    }

    private static JsonElement resume(Store s, Backend.Request r) {
        JsonObject o = s.find("resumes", "resumeId", r.get("resumeId", ""));
        if (o == null) {
            return fail("简历不存在");
        }
        JsonObject d = o.deepCopy();
        d.remove("evaluation");
        return ok(d);
    }

    /** Moves a resume to checkStatus; 4 hires (adds the staff account), 5 makes it official, 6 makes it left. */
    private static JsonElement editResume(Store s, Backend.Request r) {
        JsonObject o = s.find("resumes", "resumeId", r.get("resumeId", ""));
        String status = r.get("checkStatus", "");
        if (o == null) {
            return fail("简历不存在");
        }
        if (!status.matches("[0-7]")) {
            return fail("状态不正确");
        }
        JsonObject staff = s.find("staff", "loginName", str(o, "telPhone"));
        if (status.equals("4")) {
            if (r.get("staffNo", "").isEmpty()) {
                return fail("请输入职员编号");
            }
            if (staff != null) {
                return fail("该手机号已有账号");
            }
            staff = newStaff(s);
            String error = place(s, staff, r.get("areaId", ""), r.get("staffRoleId", ""), r.get("organizationId", ""),
                    r.get("organizationName"));
            if (error != null) {
                s.remove("staff", "staffId", str(staff, "staffId"));
                return fail(error);
            }
            String phone = str(o, "telPhone");
            staff.addProperty("loginName", phone);
            staff.addProperty("loginPwd", phone.substring(Math.max(0, phone.length() - 6)));
            staff.addProperty("staffName", str(o, "userName"));
            staff.addProperty("sex", str(o, "userSex"));
            staff.addProperty("staffNo", r.get("staffNo"));
            staff.addProperty("resumeId", str(o, "resumeId"));
            o.addProperty("staffNo", r.get("staffNo"));
        } else if (staff != null && status.equals("5")) {
            staff.addProperty("isOfficial", "1");
        } else if (staff != null && status.equals("6")) {
            staff.addProperty("workStatus", "0");
        }
        if (status.equals("6") && r.get("remarks") != null) {
            o.addProperty("reasonForLeaving", r.get("remarks"));
        }
        if (status.equals("7") && r.get("remarks") != null) {
            o.addProperty("eliminationReasons", r.get("remarks"));
        }
        o.addProperty("checkStatus", status);
        return reply(1, "操作成功", JsonNull.INSTANCE);
    }

    private static JsonElement resumeFlag(Store s, Backend.Request r, String flag) {
        JsonObject o = s.find("resumes", "resumeId", r.get("resumeId", ""));
        if (o == null) {
            return fail("简历不存在");
        }
        o.addProperty("resumeFlag", flag);
        return reply(1, flag.equals("1") ? "恢复成功" : "删除成功", JsonNull.INSTANCE);
    }

    /** The resume's evaluation with scoreCount, the sum of its rows' scores. */
    private static JsonElement evaluation(Store s, Backend.Request r) {
        JsonObject o = s.find("resumes", "resumeId", r.get("resumeId", ""));
        if (o == null || !o.has("evaluation")) {
            return fail("暂无评估信息");
        }
        JsonObject d = o.getAsJsonObject("evaluation").deepCopy();
        int sum = 0;
        for (JsonElement e : d.getAsJsonArray("list")) {
            sum += Integer.parseInt(str(e.getAsJsonObject(), "assessScore"));
        }
        d.addProperty("scoreCount", sum);
        return ok(d);
    }

    /** A new staff record (on duty, on probation, enabled, no jurisdiction), already in the store. */
    private static JsonObject newStaff(Store s) {
        JsonObject o = new JsonObject();
        o.addProperty("staffId", Handlers.nextId(s, "staff", "staffId"));
        o.addProperty("staffPhoto", "");
        o.addProperty("staffStatus", "1");
        o.addProperty("workStatus", "1");
        o.addProperty("isOfficial", "0");
        o.addProperty("jurisdiction", "0");
        o.addProperty("resumeId", "");
        o.addProperty("companyName", "门店连锁总部");
        o.addProperty("entryDate", LocalDate.now().toString());
        o.add("privileges", new JsonArray());
        s.list("staff").add(o);
        return o;
    }

    /**
     * Sets area, role and organization with their names (the organization's as "root-parent-leaf" from the
     * organizations store, or the given name); an error text when one is unknown.
     */
    private static String place(Store s, JsonObject o, String areaId, String roleId, String orgId, String orgName) {
        JsonObject area = s.find("areas", "areaId", areaId);
        JsonObject role = s.find("roles", "roleId", roleId);
        if (area == null) {
            return "所属地区不存在";
        }
        if (role == null) {
            return "职位权限不存在";
        }
        List<String> chain = new ArrayList<>();
        for (JsonObject org = s.find("organizations", "organizationId", orgId); org != null && chain.size() < 5;
             org = s.find("organizations", "organizationId", str(org, "parentId"))) {
            chain.add(0, str(org, "organizationName"));
        }
        if (!chain.isEmpty()) {
            orgName = String.join("-", chain);
        } else if (orgName == null && !orgId.equals(str(o, "organizationId"))) {
            return "部门职位不存在";
        }
        if (orgName != null) {
            o.addProperty("organizationName", orgName);
            o.addProperty("department", chain.size() > 1 ? chain.get(chain.size() - 2) : orgName);
        }
        o.addProperty("organizationId", orgId);
        o.addProperty("areaId", areaId);
        o.addProperty("areaName", str(area, "areaName"));
        o.addProperty("staffRoleId", roleId);
        o.addProperty("roleName", str(role, "roleName"));
        o.addProperty("jobTitle", str(role, "roleName"));
        JsonObject nested = new JsonObject();
        nested.addProperty("roleName", str(role, "roleName"));
        o.add("staff", nested);
        return null;
    }

    private static boolean matches(JsonObject o, String key, String... fields) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(o, f).contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.addProperty(f, str(o, f));
        }
        return out;
    }
}
