/*
 * Part of the stand-in of the app's backend server (see Backend): the statistics reports (统计报表,
 * APIHRmanagement), every figure computed from the stored goods, orders, shops, arrears, staff (with their
 * resumes) and organizations. Owns no collection. Staff fields read besides the owner's: birthday (yyyy-MM…),
 * education, marriage ("0" single) from the staff record, else from its resume.
 */
package com.solbelio.caifu.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.str;

final class ReportHandlers {
    private static final List<String> EDUCATION = Arrays.asList("小学", "初中", "高中", "中专", "大专", "本科", "硕士", "博士");
    /** First day (MMdd) of each sign in the order the report lists them, from Capricorn. */
    private static final int[] SIGN_START = {1222, 120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123};

    private ReportHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIHRmanagement/productStatistics", false, ReportHandlers::products);
        h.route("APIHRmanagement/shopStatistics", false, ReportHandlers::shops);
        h.route("APIHRmanagement/hrStatistics", false, ReportHandlers::hr);
    }

    private static int num(String s) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonArray counts(Map<String, Integer> m, String name, String count) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(name, e.getKey());
            o.addProperty(count, e.getValue());
            out.add(o);
        }
        return out;
    }

    /** Goods bought in the last year (orders not cancelled), per product and per shop. */
    private static JsonElement products(Store s, Backend.Request r) {
        String from = LocalDate.now().minusYears(1).toString();
        Map<String, Integer> perGoods = new LinkedHashMap<>();
        Map<String, Integer> perShop = new LinkedHashMap<>();
        int total = 0;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "orderStatus").equals("-1") || str(o, "createTime").compareTo(from) < 0 || !o.has("goodsList")) {
                continue;
            }
            String shop = ServiceHandlers.shopName(s, o);
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                int n = num(str(g.getAsJsonObject(), "goodsNums"));
                perGoods.merge(str(g.getAsJsonObject(), "goodsName"), n, Integer::sum);
                perShop.merge(shop, n, Integer::sum);
                total += n;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("company", str(r.account, "companyName"));
        data.addProperty("totalGoods", String.valueOf(s.list("goods").size()));
        data.addProperty("totalSales", String.valueOf(total));
        data.add("purchase_goods", counts(perGoods, "goodsName", "goodsNums_total"));
        JsonArray shops = counts(perShop, "shopName", "goodsNums_total");
        for (JsonElement e : shops) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("goodsNums_total", o.get("goodsNums_total").getAsString());
        }
        data.add("purchase_shops", shops);
        return ok(data);
    }

    /** Shop counts by state and province, and each shop's outstanding and settled arrears. */
    private static JsonElement shops(Store s, Backend.Request r) {
        String month = LocalDate.now().toString().substring(0, 7);
        int cooperating = 0;
        int toAudit = 0;
        int added = 0;
        Map<String, Integer> perArea = new LinkedHashMap<>();
        JsonArray arrears = new JsonArray();
        for (JsonElement e : s.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            cooperating += str(shop, "shopStatus").equals("1") ? 1 : 0;
            toAudit += str(shop, "shopStatus").equals("0") ? 1 : 0;
            added += str(shop, "createTime").startsWith(month) ? 1 : 0;
            perArea.merge(str(shop, "areaName1"), 1, Integer::sum);
            BigDecimal owed = BigDecimal.ZERO;
            BigDecimal paid = BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (JsonElement a : Handlers.where(s, "arrears", "shopId", str(shop, "shopId"))) {
                JsonObject o = a.getAsJsonObject();
                if (str(o, "amountStatus").equals("3")) {
                    paid = paid.add(money(str(o, "amount")));
                    JsonObject line = new JsonObject();
                    line.addProperty("staffName", str(o, "staffName"));
                    line.addProperty("amount", str(o, "amount"));
                    line.addProperty("amountTime", str(o, "settlementTime"));
                    lines.add(line);
                } else {
                    owed = owed.add(money(str(o, "amount")));
                }
            }
            if (owed.signum() == 0 && lines.size() == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("shopName", str(shop, "shopName"));
            row.addProperty("areaName", str(shop, "areaName1") + str(shop, "areaName3"));
            row.addProperty("staffName", str(shop, "staffName"));
            row.addProperty("invoiceFrom", str(shop, "invoiceFrom").isEmpty() ? "0" : str(shop, "invoiceFrom"));
            row.addProperty("amountTotal", owed.setScale(2).toPlainString());
            row.addProperty("paymentTotal", paid.setScale(2).toPlainString());
            row.add("amountList", lines);
            arrears.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("company", str(r.account, "companyName"));
        data.addProperty("inCooperation_shops", cooperating);
        data.addProperty("toAudit_shops", toAudit);
        data.addProperty("newlyIncreased_shops", added);
        data.add("arealDistribution_shops", counts(perArea, "areaName", "shopCount"));
        data.add("arrears_shops", arrears);
        return ok(data);
    }

    private static JsonArray zeros(int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n; i++) {
            a.add(0);
        }
        return a;
    }

    private static void inc(JsonArray a, int i) {
        a.set(i, new JsonPrimitive(a.get(i).getAsInt() + 1));
    }

    /** A staff field, else the same field of the staff's resume. */
    private static String personal(Store s, JsonObject staff, String field) {
        String v = str(staff, field);
        return v.isEmpty() ? str(s.find("resumes", "resumeId", str(staff, "resumeId")), field) : v;
    }

    /** The staff on duty: composition, seniority, education, age, sex, marriage, area, post, zodiac, sign. */
    private static JsonElement hr(Store s, Backend.Request r) {
        LocalDate today = LocalDate.now();
        int active = 0;
        int trial = 0;
        int male = 0;
        int married = 0;
        JsonArray seniority = zeros(6);
        JsonArray education = zeros(8);
        JsonArray age = zeros(8);
        JsonArray zodiacs = zeros(12);
        JsonArray signs = zeros(12);
        Map<String, Integer> perArea = new LinkedHashMap<>();
        Map<String, Integer> perPost = new LinkedHashMap<>();
        for (JsonElement e : s.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            if (!str(staff, "workStatus").equals("1")) {
                continue;
            }
            active++;
            trial += str(staff, "isOfficial").equals("1") ? 0 : 1;
            male += str(staff, "sex").equals("1") ? 1 : 0;
            married += personal(s, staff, "marriage").equals("1") ? 1 : 0;
            perArea.merge(str(staff, "areaName"), 1, Integer::sum);
            String org = str(staff, "organizationName");
            perPost.merge(org.substring(org.lastIndexOf('-') + 1), 1, Integer::sum);
            if (str(staff, "entryDate").length() >= 10) {
                int years = Period.between(LocalDate.parse(str(staff, "entryDate").substring(0, 10)), today).getYears();
                inc(seniority, years < 1 ? 0 : years < 3 ? 1 : years < 5 ? 2 : years < 10 ? 3 : years < 15 ? 4 : 5);
            }
            int level = EDUCATION.indexOf(personal(s, staff, "education"));
            if (level >= 0) {
                inc(education, level);
            }
            String birthday = personal(s, staff, "birthday");
            if (birthday.length() >= 7) {
                int year = Integer.parseInt(birthday.substring(0, 4));
                int monthDay = Integer.parseInt(birthday.substring(5, 7)) * 100
                        + (birthday.length() >= 10 ? Integer.parseInt(birthday.substring(8, 10)) : 1);
                int years = today.getYear() - year - (today.getMonthValue() * 100 + today.getDayOfMonth() < monthDay ? 1 : 0);
                inc(age, years < 18 ? 0 : years <= 25 ? 1 : years <= 50 ? 2 + (years - 26) / 5 : 7);
                inc(zodiacs, Math.floorMod(year - 1900, 12));
                int sign = 0;
                for (int i = 1; i < 12; i++) {
                    if (monthDay >= SIGN_START[i]) {
                        sign = i;
                    }
                }
                inc(signs, monthDay >= SIGN_START[0] ? 0 : sign);
            }
        }
        int departments = 0;
        for (JsonElement e : s.list("organizations")) {
            JsonObject parent = s.find("organizations", "organizationId", str(e.getAsJsonObject(), "parentId"));
            departments += parent != null && str(parent, "parentId").equals("0") ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("company", str(r.account, "companyName"));
        data.addProperty("departmentCount", departments);
        data.addProperty("staff_active", active);
        data.addProperty("staff_trialPeriod", trial);
        data.addProperty("staff_regular", active - trial);
        data.add("seniority", seniority);
        data.add("education", education);
        data.add("age", age);
        data.addProperty("sex_male", String.valueOf(male));
        data.addProperty("sex_woman", String.valueOf(active - male));
        data.addProperty("marriage_unmarried", active - married);
        data.addProperty("marriage_married", married);
        data.add("arealDistribution_staffs", counts(perArea, "areaName", "staffCount"));
        data.add("postDistribution_staffs", counts(perPost, "organizationName", "staffCount"));
        data.add("zodiacs", zodiacs);
        data.add("astrology", signs);
        return ok(data);
    }
}
