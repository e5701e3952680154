/*
 * Part of the backend stand-in (see Backend): the employee home area — address book, notices and
 * knowledge-base list of the messages tab, own profile (name, photo, password), password recovery
 * (SMS code, account check, new password), feedback and the privacy policy — computed from the Store.
 *
 * Owned collection (seed/feedback.json):
 * - feedback, id feedbackId: userFrom ("1" employee, else shop account), staffId (userFrom "1") or userId,
 *   feedbackType (3 功能异常, 2 功能建议, 1 性能体验, 0 其他), content, feedbackAnnex (comma-ended list of
 *   uploaded photo paths), createTime.
 * Kept here too: smsCodes (userPhone, code, createTime), the codes sent for password recovery.
 * Reads staff (staffId, loginName, staffName, workStatus "0" = left, organizationName / department, companyName,
 * jobTitle, areaName, email), users (loginName, userPhone), notices (NoticeHandlers; the messages tab lists those in
 * force by noticeStartTime / noticeEndTime), articles (ServiceHandlers' knowledge base; isShow "0" hidden); the privacy policy is the
 * file privacy/privacy-right.html of the file store.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

final class HomeHandlers {
    /** First GB2312 code of each pinyin initial (GB2312 level 1 is ordered by pinyin). */
    private static final int[] GB_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int PAGE_SIZE = 10;

    private HomeHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIStaff/addressBookList", false, HomeHandlers::addressBookList);
        h.route("APIStaff/addressBookDetail", false, HomeHandlers::addressBookDetail);
        h.route("APIStaff/getNoticesList", false, (s, r) -> newest(s, r, "notices", HomeHandlers::inForce));
        h.route("APIStaff/getArticleList", false, (s, r) -> newest(s, r, "articles",
                a -> !"0".equals(Handlers.str(a, "isShow"))));
        h.route("APIStaff/editStaffData", false, (s, r) -> edit(r, "staffName", "请输入姓名"));
        h.route("APIStaff/editUserPhoto", false, (s, r) -> edit(r, "staffPhoto", "请上传头像"));
        h.route("APIStaff/editPwd", false, HomeHandlers::editPwd);
        h.route("APIUser/editPwd", false, HomeHandlers::editPwd);
        h.route("APIPublic/SMSS", true, HomeHandlers::sendCode);
        h.route("APIStaff/checkLoginName", true, (s, r) -> checkLoginName(s, r, "staff"));
        h.route("APIUser/checkLoginName", true, (s, r) -> checkLoginName(s, r, "users"));
        h.route("APIPublic/addSuggest", false, HomeHandlers::addSuggest);
        h.route("APIPublic/getPrivacyRight", true, HomeHandlers::privacy);
    }

    /** Colleagues still employed (optionally those whose name holds staffName), each with the initial of the name. */
    private static JsonElement addressBookList(Store s, Backend.Request r) {
        String name = r.get("staffName", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            if ("0".equals(Handlers.str(staff, "workStatus")) || !Handlers.str(staff, "staffName").contains(name)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("staffId", Handlers.str(staff, "staffId"));
            row.addProperty("staffName", Handlers.str(staff, "staffName"));
            row.addProperty("letter", initial(Handlers.str(staff, "staffName")));
            row.addProperty("organizationName", organization(staff));
            out.add(row);
        }
        return Handlers.ok(out);
    }

    private static JsonElement addressBookDetail(Store s, Backend.Request r) {
        JsonObject staff = s.find("staff", "staffId", r.get("staffId", ""));
        if (staff == null) {
            return Handlers.fail("该员工不存在");
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"staffName", "companyName", "jobTitle", "areaName", "loginName", "email"}) {
            data.addProperty(f, Handlers.str(staff, f));
        }
        return Handlers.ok(data);
    }

    /** A page (currPage) of the shown records of a collection, newest createTime first, as {root: [...]}. */
    private static JsonElement newest(Store s, Backend.Request r, String collection, Predicate<JsonObject> shown) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.list(collection)) {
            if (shown.test(e.getAsJsonObject())) {
                all.add(e);
            }
        }
        all.sort(Comparator.comparing((JsonElement e) -> Handlers.str(e.getAsJsonObject(), "createTime")).reversed());
        JsonArray sorted = new JsonArray();
        all.forEach(sorted::add);
        JsonObject data = new JsonObject();
        data.add("root", Handlers.page(sorted, r.getInt("currPage", 1), PAGE_SIZE));
        data.addProperty("total", all.size());
        return Handlers.ok(data);
    }

    /** A notice between its start and end day (either may be left open). */
    private static boolean inForce(JsonObject notice) {
        String today = LocalDate.now().toString();
        String start = Handlers.str(notice, "noticeStartTime");
        String end = Handlers.str(notice, "noticeEndTime");
        return start.compareTo(today) <= 0 && (end.isEmpty() || end.compareTo(today) >= 0);
    }

    /** Sets one field of the signed-in account from the request. */
    private static JsonElement edit(Backend.Request r, String field, String missing) {
        String value = r.get(field, "");
        if (value.trim().isEmpty()) {
            return Handlers.fail(missing);
        }
        r.account.addProperty(field, value);
        return Handlers.ok(JsonNull.INSTANCE);
    }

    /**
     * New password of the signed-in account (employee or shop user): loginPwdKey = Base64(Base64url(new) + "_" +
     * Base64url(again)), the outer layer URL-safe (change password) or plain (password recovery).
     */
    private static JsonElement editPwd(Store s, Backend.Request r) {
        String[] pwd = Handlers.decodeLoginKey(r.get("loginPwdKey", ""));
        if (pwd == null || pwd[0].trim().isEmpty()) {
            return Handlers.fail("请输入密码");
        }
        if (!pwd[0].equals(pwd[1])) {
            return Handlers.fail("两次密码不一致");
        }
        r.account.addProperty("loginPwd", pwd[0]);
        return Handlers.reply(1, "修改成功", JsonNull.INSTANCE);
    }

    /** Sends (keeps) a 6-digit code for an account's phone: an employee's login name or a shop user's. */
    private static JsonElement sendCode(Store s, Backend.Request r) {
        String phone = r.get("userPhone", "");
        if (account(s, "staff", phone) == null && account(s, "users", phone) == null) {
            return Handlers.fail("该手机号未注册");
        }
        s.remove("smsCodes", "userPhone", phone);
        JsonObject code = new JsonObject();
        code.addProperty("userPhone", phone);
        code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
        code.addProperty("createTime", now());
        s.list("smsCodes").add(code);
        return Handlers.reply(1, "验证码已发送", JsonNull.INSTANCE);
    }

    /** loginKey carries the account and the SMS code; a match gives a token of that account. */
    private static JsonElement checkLoginName(Store s, Backend.Request r, String collection) {
        String[] nameCode = Handlers.decodeLoginKey(r.get("loginKey", ""));
        if (nameCode == null) {
            return Handlers.fail("请输入手机号和验证码");
        }
        JsonObject account = account(s, collection, nameCode[0]);
        if (account == null) {
            return Handlers.fail("账号不存在");
        }
        JsonObject sent = s.find("smsCodes", "userPhone", nameCode[0]);
        if (sent == null || !Handlers.str(sent, "code").equals(nameCode[1])) {
            return Handlers.fail("验证码错误");
        }
        s.remove("smsCodes", "userPhone", nameCode[0]);
        JsonObject data = new JsonObject();
        data.addProperty("tokenId", s.issueToken(account));
        return Handlers.ok(data);
    }

    private static JsonElement addSuggest(Store s, Backend.Request r) {
        String content = r.get("content", "");
        if (content.trim().isEmpty()) {
            return Handlers.fail("请输入内容");
        }
        JsonObject fb = new JsonObject();
        fb.addProperty("feedbackId", Handlers.nextId(s, "feedback", "feedbackId"));
        String from = r.get("userFrom", "");
        fb.addProperty("userFrom", from);
        String owner = "1".equals(from) ? "staffId" : "userId";
        fb.addProperty(owner, Handlers.str(r.account, owner));
        fb.addProperty("feedbackType", r.get("feedbackType", "0"));
        fb.addProperty("content", content);
        fb.addProperty("feedbackAnnex", r.get("feedbackAnnex", ""));
        fb.addProperty("createTime", now());
        s.list("feedback").add(fb);
        return Handlers.reply(1, "反馈成功", JsonNull.INSTANCE);
    }

    private static JsonElement privacy(Store s, Backend.Request r) {
        byte[] page = s.file("/privacy/privacy-right.html");
        if (page == null) {
            return Handlers.fail("暂无内容");
        }
        JsonObject data = new JsonObject();
        data.addProperty("articleContent", new String(page, StandardCharsets.UTF_8));
        return Handlers.ok(data);
    }

    /** An account by its login name, or for shop users also by their phone. */
    private static JsonObject account(Store s, String collection, String name) {
        JsonObject a = s.find(collection, "loginName", name);
        return a != null || !collection.equals("users") ? a : s.find("users", "userPhone", name);
    }

    private static String organization(JsonObject staff) {
        for (String f : new String[]{"organizationName", "departmentName", "department"}) {
            if (!Handlers.str(staff, f).isEmpty()) {
                return Handlers.str(staff, f);
            }
        }
        return "";
    }

    /** The A–Z initial of a name: a Latin letter as it is, a common Chinese character by its pinyin; else "#". */
    static String initial(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length == 2) {
            int code = (gb[0] & 0xff) << 8 | (gb[1] & 0xff);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_START[i] && code < GB_START[i + 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
