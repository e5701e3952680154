/*
 * Part of the backend stand-in (see Backend): the organization structure actions of APIHRmanagement,
 * computed from the Store.
 *
 * Owned collection (seed/organizations.json):
 * - organizations, id organizationId: organizationName, isShow ("1" shown, "0" hidden), parentId ("0" for a
 *   top-level organization). Three levels: organization (parentId "0") → department (parentId = the
 *   organization) → position (parentId = the department).
 * Staff link to the tree by staff.organizationId = their position (or department); isOfficial "0" probation,
 * "1" regular; workStatus "1" on duty, "0" left (fields of StaffHandlers' staff records). Only staff on duty sit in
 * the tree. getOrganizationalInfo without organizationId lists the top-level organizations (the staff
 * screens' department picker starts there).
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;
import static com.solbelio.caifu.backend.Handlers.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class OrganizationHandlers {
    private OrganizationHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIHRmanagement/organizationalStructure", false, (s, r) -> ok(structure(s)));
        h.route("APIHRmanagement/getOrganizationalInfo", false, OrganizationHandlers::info);
        h.route("APIHRmanagement/addOrganizational", false, OrganizationHandlers::add);
        h.route("APIHRmanagement/editOrganizational", false, OrganizationHandlers::edit);
        h.route("APIHRmanagement/delOrganizational", false, OrganizationHandlers::delete);
    }

    /** Organizations, each with its departments, each with the staff on duty in it or in its positions. */
    private static JsonArray structure(Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(s, "organizations", "parentId", "0")) {
            JsonObject org = node(e.getAsJsonObject());
            JsonArray departments = new JsonArray();
            for (JsonElement d : where(s, "organizations", "parentId", str(org, "organizationId"))) {
                JsonObject department = node(d.getAsJsonObject());
                department.add("chdir", staffUnder(s, str(department, "organizationId")));
                departments.add(department);
            }
            org.add("chdir", departments);
            out.add(org);
        }
        return out;
    }

    private static JsonObject node(JsonObject o) {
        JsonObject n = new JsonObject();
        n.addProperty("organizationId", str(o, "organizationId"));
        n.addProperty("organizationName", str(o, "organizationName"));
        n.addProperty("isShow", str(o, "isShow"));
        return n;
    }

    /** The staff on duty whose organizationId is the department or one of its positions. */
    private static JsonArray staffUnder(Store s, String departmentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            JsonObject position = s.find("organizations", "organizationId", str(staff, "organizationId"));
            if (position == null || !str(staff, "workStatus").equals("1")
                    || !(departmentId.equals(str(position, "organizationId"))
                    || departmentId.equals(str(position, "parentId")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("organizationName", str(position, "organizationName"));
            row.addProperty("staffId", str(staff, "staffId"));
            row.addProperty("staffName", str(staff, "staffName"));
            row.addProperty("staffPhoto", str(staff, "staffPhoto"));
            row.addProperty("isOfficial", str(staff, "isOfficial"));
            row.addProperty("attendanceRulesId", rulesOf(s, str(staff, "staffId")));
            out.add(row);
        }
        return out;
    }

    /** The attendance group whose participants name the staff member ("" when none). */
    private static String rulesOf(Store s, String staffId) {
        for (JsonElement e : s.list("attendanceGroups")) {
            if (("," + str(e.getAsJsonObject(), "participant") + ",").contains("," + staffId + ",")) {
                return str(e.getAsJsonObject(), "rulesId");
            }
        }
        return "";
    }

    /** The children of a node (the top-level organizations without organizationId). */
    private static JsonElement info(Store s, Backend.Request r) {
        String id = r.get("organizationId", "0");
        if (!id.equals("0") && s.find("organizations", "organizationId", id) == null) {
            return fail("组织不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : where(s, "organizations", "parentId", id)) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return ok(out);
    }

    private static JsonElement add(Store s, Backend.Request r) {
        String name = r.get("organizationName", "").trim();
        String parentId = r.get("parentId", "0");
        if (name.isEmpty()) {
            return fail("请输入名称");
        }
        if (!parentId.equals("0") && s.find("organizations", "organizationId", parentId) == null) {
            return fail("上级组织不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("organizationId", nextId(s, "organizations", "organizationId"));
        o.addProperty("organizationName", name);
        o.addProperty("isShow", r.get("isShow", "1"));
        o.addProperty("parentId", parentId);
        s.list("organizations").add(o);
        return reply(1, "添加成功", JsonNull.INSTANCE);
    }

    private static JsonElement edit(Store s, Backend.Request r) {
        JsonObject o = s.find("organizations", "organizationId", r.get("organizationId", ""));
        String name = r.get("organizationName", "").trim();
        if (o == null) {
            return fail("组织不存在");
        }
        if (name.isEmpty()) {
            return fail("请输入名称");
        }
        o.addProperty("organizationName", name);
        o.addProperty("isShow", r.get("isShow", str(o, "isShow")));
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }

    /** Removes the node with everything under it. */
    private static JsonElement delete(Store s, Backend.Request r) {
        String id = r.get("organizationId", "");
        if (s.find("organizations", "organizationId", id) == null) {
            return fail("组织不存在");
        }
        removeTree(s, id);
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    private static void removeTree(Store s, String id) {
        for (JsonElement e : where(s, "organizations", "parentId", id)) {
            removeTree(s, str(e.getAsJsonObject(), "organizationId"));
        }
        s.remove("organizations", "organizationId", id);
    }
}
