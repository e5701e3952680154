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
 * APIBusiness/getvisitingRecord serves both the staff history (staff/staffId) and a shop's (shopId);
 * APIUser/uploadFile stores a document as APIPublic/uploadPic does.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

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
        h.route("APIPublic/getTrainingInfo", false, ServiceHandlers::trainingInfo);
        h.route("APIBusiness/getSignInQRCode", false, ServiceHandlers::signInQRCode);
        h.route("APIUser/trainSignIn", false, ServiceHandlers::signIn);
        h.route("APIUser/trainAppraises", false, ServiceHandlers::appraise);
        h.route("APIBusiness/visitShopList", false, ServiceHandlers::shopsToVisit);
        h.route("APIBusiness/visitShop", false, ServiceHandlers::visit);
        h.route("APIBusiness/getvisitingRecord", false, ServiceHandlers::visitRecords);
        h.route("APIBusiness/getArticleManagementList", false, (s, r) -> ok(root(page(newestFirst(s.list("articles")),
                r.getInt("currPage", 1), 10))));
        h.route("APIBusiness/editIsShow", false, ServiceHandlers::showArticle);
        h.route("APIBusiness/delArticle", false, ServiceHandlers::deleteArticles);
        h.route("APIBusiness/addArticle", false, ServiceHandlers::addArticle);
        h.route("APIUser/uploadFile", false, Handlers::uploadPic);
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
        return page(newestFirst(all), r.getInt("currPage", 1), r.getInt("pageSize", 20));
    }

    /** The records, last added first. */
    static JsonArray newestFirst(JsonArray all) {
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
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

    /** The sign entry of a shop account at a training, or null (always for a staff account). */
    private static JsonObject ownSign(JsonObject training, JsonObject account) {
        if (str(account, "userId").isEmpty()) {
            return null;
        }
        for (JsonElement e : training.getAsJsonArray("signs")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(account, "userId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A training with its sign-ins and ratings; isSignBack / isAppraises for the asking shop account. */
    private static JsonElement trainingInfo(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "trainings", "trainId");
        if (rec == null) {
            return fail("培训记录不存在");
        }
        JsonObject info = rec.deepCopy();
        info.addProperty("shopName", shopName(s, rec));
        info.addProperty("appointerName", str(rec, "staffName"));
        info.remove("signs");
        JsonArray signs = new JsonArray();
        for (JsonElement e : rec.getAsJsonArray("signs")) {
            JsonObject sign = e.getAsJsonObject().deepCopy();
            if (str(sign, "appraisesTime").isEmpty()) {
                sign.add("appraisesTime", JsonNull.INSTANCE);
            }
            signs.add(sign);
        }
        JsonObject own = ownSign(rec, r.account);
        JsonObject data = new JsonObject();
        data.addProperty("isSignBack", own != null && !str(own, "signBackTime").isEmpty() ? 1 : 0);
        data.addProperty("isAppraises", own != null && !str(own, "appraisesTime").isEmpty() ? 1 : 0);
        data.add("trainInfo", info);
        data.add("signInfo", signs);
        return ok(data);
    }

    /** Renders the training's sign-in QR code (8 characters + trainId) into the file store; signCode is its path. */
    private static JsonElement signInQRCode(Store s, Backend.Request r) throws Exception {
        JsonObject rec = byId(s, r, "trainings", "trainId");
        if (rec == null) {
            return fail("培训记录不存在");
        }
        if (str(rec, "signCode").isEmpty()) {
            rec.addProperty("signCode", "TRAINSIG" + str(rec, "trainId"));
        }
        BitMatrix m = new QRCodeWriter().encode(str(rec, "signCode"), BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String path = "Upload/qrcode/train" + str(rec, "trainId") + ".png";
        s.putFile(path, png.toByteArray());
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("signCode", path);
        return reply;
    }

    /** A shop account signs in at a training under way, or, already signed in, signs back. */
    private static JsonElement signIn(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "trainings", "trainId");
        if (rec == null) {
            return fail("签到码无效");
        }
        if (!str(rec, "trainStatus").equals("2")) {
            return fail("培训不在进行中");
        }
        if (r.get("trainPlace", "").isEmpty()) {
            return fail("请先定位");
        }
        if (str(r.account, "userId").isEmpty()) {
            return fail("请使用店铺账号签到");
        }
        JsonObject sign = ownSign(rec, r.account);
        if (sign == null) {
            sign = new JsonObject();
            sign.addProperty("userId", str(r.account, "userId"));
            sign.addProperty("userName", str(r.account, "userName"));
            sign.addProperty("userRoleName", str(r.account.getAsJsonObject("staff"), "roleName"));
            sign.addProperty("userPhoto", str(r.account, "userPhoto"));
            sign.addProperty("signInTime", now());
            sign.addProperty("signInPlace", r.get("trainPlace"));
            sign.addProperty("signBackTime", "");
            sign.addProperty("signBackPlace", "");
            sign.addProperty("appraisesScore", 0);
            sign.addProperty("appraisesContent", "");
            sign.addProperty("appraisesTime", "");
            rec.getAsJsonArray("signs").add(sign);
            return reply(1, "签到成功", JsonNull.INSTANCE);
        }
        if (!str(sign, "signBackTime").isEmpty()) {
            return fail("已签退");
        }
        sign.addProperty("signBackTime", now());
        sign.addProperty("signBackPlace", r.get("trainPlace"));
        return reply(1, "签退成功", JsonNull.INSTANCE);
    }

    /** A shop account that signed in rates the training (score 1..5 and text). */
    private static JsonElement appraise(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "trainings", "trainId");
        if (rec == null) {
            return fail("培训记录不存在");
        }
        int score = r.getInt("appraisesScore", 0);
        if (score < 1 || score > 5 || r.get("appraisesContent", "").isEmpty()) {
            return fail("请评价培训内容");
        }
        JsonObject sign = ownSign(rec, r.account);
        if (sign == null) {
            return fail("请先签到");
        }
        if (!str(sign, "appraisesTime").isEmpty()) {
            return fail("已评价");
        }
        sign.addProperty("appraisesScore", score);
        sign.addProperty("appraisesContent", r.get("appraisesContent"));
        sign.addProperty("appraisesTime", now());
        return reply(1, "评价成功", JsonNull.INSTANCE);
    }

    /** The cooperating shops (shopStatus "1"), isVisited 1 when the account visited them today. */
    private static JsonElement shopsToVisit(Store s, Backend.Request r) {
        String today = now().substring(0, 10);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (!str(shop, "shopStatus").equals("1")) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"shopId", "shopName", "shopAddress", "shopImg", "loginName", "staffName",
                    "latitude", "longitude"}) {
                row.addProperty(f, str(shop, f));
            }
            int visited = 0;
            for (JsonElement v : s.list("visits")) {
                JsonObject o = v.getAsJsonObject();
                if (str(o, "shopId").equals(str(shop, "shopId")) && str(o, "staffId").equals(str(r.account, "staffId"))
                        && str(o, "createTime").startsWith(today)) {
                    visited = 1;
                }
            }
            row.addProperty("isVisited", visited);
            out.add(row);
        }
        return ok(out);
    }

    /** Stores a visit of the account at a shop (photo required). */
    private static JsonElement visit(Store s, Backend.Request r) {
        JsonObject shop = s.find("shops", "shopId", r.get("shopId", ""));
        if (shop == null) {
            return fail("店铺不存在");
        }
        if (r.get("visitedAnnex", "").isEmpty()) {
            return fail("请上传图片");
        }
        JsonObject v = new JsonObject();
        v.addProperty("visitId", Handlers.nextId(s, "visits", "visitId"));
        v.addProperty("staffId", str(r.account, "staffId"));
        v.addProperty("staffName", str(r.account, "staffName"));
        v.addProperty("shopId", str(shop, "shopId"));
        v.addProperty("shopName", str(shop, "shopName"));
        v.addProperty("latitude", r.get("latitude", ""));
        v.addProperty("longitude", r.get("longitude", ""));
        v.addProperty("visitedAnnex", r.get("visitedAnnex"));
        v.addProperty("visitedRemarks", r.get("visitedRemarks", ""));
        v.addProperty("createTime", now());
        s.list("visits").add(v);
        return reply(1, "拜访成功", JsonNull.INSTANCE);
    }

    /**
     * Visits grouped by day, newest first: of a shop (shopId), of a staff member (staff "0" + staffId) or the
     * account's own (staff "1"); in the month date (yyyy-MM), or in the last 30 days without one.
     */
    private static JsonElement visitRecords(Store s, Backend.Request r) {
        String date = r.get("date", "");
        String from = LocalDate.now().minusDays(30).toString();
        String staffId = r.get("staff", "1").equals("0") ? r.get("staffId", "") : str(r.account, "staffId");
        Map<String, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : s.list("visits")) {
            JsonObject o = e.getAsJsonObject();
            String time = str(o, "createTime");
            boolean who = r.params.containsKey("shopId") ? str(o, "shopId").equals(r.get("shopId"))
                    : str(o, "staffId").equals(staffId);
            if (who && (date.isEmpty() ? time.compareTo(from) >= 0 : time.startsWith(date))) {
                days.computeIfAbsent(time.substring(0, 10), k -> new JsonArray()).add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", day.getKey());
            d.add("visitingRecord", newestFirst(day.getValue()));
            out.add(d);
        }
        return ok(out);
    }

    /** Shows ("1") or hides ("0") an article. */
    private static JsonElement showArticle(Store s, Backend.Request r) {
        JsonObject rec = byId(s, r, "articles", "articleId");
        if (rec == null) {
            return fail("文章不存在");
        }
        String show = r.get("isShow", "");
        if (!show.equals("0") && !show.equals("1")) {
            return fail("参数错误");
        }
        rec.addProperty("isShow", show);
        return reply(1, show.equals("1") ? "已显示" : "已隐藏", JsonNull.INSTANCE);
    }

    /** Deletes the articles of a comma-joined id list. */
    private static JsonElement deleteArticles(Store s, Backend.Request r) {
        String[] ids = r.get("articleId", "").split(",");
        for (String id : ids) {
            if (s.find("articles", "articleId", id.trim()) == null) {
                return fail("请选择要删除的文章");
            }
        }
        for (String id : ids) {
            s.remove("articles", "articleId", id.trim());
        }
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    /** Adds an article whose PDF was uploaded before (articleContent names it in the file store). */
    private static JsonElement addArticle(Store s, Backend.Request r) {
        String title = r.get("articleTitle", "");
        String content = r.get("articleContent", "");
        if (title.isEmpty() || content.isEmpty()) {
            return fail("请输入文件标题并上传文件");
        }
        if (s.file("/" + content) == null) {
            return fail("文件不存在");
        }
        JsonObject a = new JsonObject();
        a.addProperty("articleId", Handlers.nextId(s, "articles", "articleId"));
        a.addProperty("articleTitle", title);
        a.addProperty("articleContent", content);
        a.addProperty("staffId", str(r.account, "staffId"));
        a.addProperty("staffName", str(r.account, "staffName"));
        a.addProperty("createTime", now());
        a.addProperty("isShow", r.get("isShow", "1"));
        s.list("articles").add(a);
        return reply(1, "上传成功", JsonNull.INSTANCE);
    }
}
