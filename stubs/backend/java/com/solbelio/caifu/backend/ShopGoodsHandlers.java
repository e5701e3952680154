/*
 * Part of the backend stand-in (see Backend): partner shops, shop allocation, a shop's procurement list and
 * records, and the products (goods, categories) on the employee side. Each reply is computed from the Store.
 *
 * Collections owned here (seed: stubs/backend/seed/{goods,categories,shops,shopGoods,sales}.json); all ids
 * and numbers are strings:
 * - goods: goodsId (id), goodsSn, goodsName, goodsImgs (array of image paths relative to the host root),
 *   goodsCatId1/2/3 (-> categories, levels 1-3), goodsMinPrice, goodsMaxPrice (the price limits of a
 *   shop's purchase price), goodsUnit, packingSpec, packageMax, goodsStock, goodsSales, goodsStatus
 *   ("1" on shelf, "0" off shelf), unitWeight (kg), unitVolume (m³), goodsDetail (HTML), createTime.
 * - categories: catId (id), parentId ("0" at the top level), catName. Three levels.
 * - shops: shopId (id), userId (-> users, the shop account; "" when it has none), loginName (the shop
 *   account's login), shopName, shopImg, shopAddress, shopStatus ("0" pending, "1" approved, "-1" stopped,
 *   "-2" refused), shopCompany, userName / userPhone (the owner), userRoleId / userRoleName, principalId
 *   (-> staff.staffId, the after-sales specialist; "" = not allocated) and staffName (that staff's name),
 *   areaId1/2/3 + areaName1/2/3 (province, city, district; -> areas), latitude, longitude, invoiceFrom
 *   ("1" settle by order, "2" by sales), createTime.
 * - shopGoods: a shop's procurement list: shopId, goodsId, shopGoodsPrice (the shop's purchase price).
 * - sales: sales a shop records: salesId (id), shopId, userId (-> users), orderId (-> orders), goodsId,
 *   goodsName, saleCount, outboundPrice, saleTime (yyyy-MM-dd), createTime (yyyy-MM-dd HH:mm:ss),
 *   storeKeeperId/Name, serviceAdvisorId/Name, mechanicId/Name, remarks, invoiceStatus ("0" not invoiced).
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.nextId;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.page;
import static com.solbelio.caifu.backend.Handlers.reply;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopGoodsHandlers {
    private static final int PAGE_SIZE = 10;

    private ShopGoodsHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIBusiness/goodsShopList", false, (s, r) -> byArea(shops(s, r, null), "暂无店铺"));
        h.route("APIBusiness/shopInfo", false, (s, r) -> recordOrFail(s.find("shops", "shopId", r.get("shopId")), "店铺不存在"));
        h.route("APIBusiness/getShopAllocationList", false, ShopGoodsHandlers::allocationList);
        h.route("APIBusiness/allocationShopPrincipal", false, ShopGoodsHandlers::allocate);
        h.route("APIBusiness/addShop", false, ShopGoodsHandlers::saveShop);
        h.route("APIBusiness/editShopInfo", false, ShopGoodsHandlers::saveShop);
        h.route("APIBusiness/getProcurementList", false, ShopGoodsHandlers::procurementList);
        h.route("APIBusiness/addProcurementListGoods", false, ShopGoodsHandlers::addProcurement);
        h.route("APIBusiness/delProcurementListGoods", false, ShopGoodsHandlers::delProcurement);
        h.route("APIBusiness/getProcurementRecord", false, ShopGoodsHandlers::procurementRecords);
        h.route("APIBusiness/getShopSalesVolumeRecord", false, ShopGoodsHandlers::salesRecords);
        h.route("APIBusiness/getShopMonthlySalesList", false, (s, r) -> shopOrFail(s, r) != null
                ? monthlyRanks(s, r.get("shopId"), r.get("date", YearMonth.now().toString())) : fail("店铺不存在"));
        h.route("APIBusiness/getTrainRecord", false, (s, r) -> shopRecords(s, r, "trainings"));
        h.route("APIBusiness/getMaintainRecord", false, (s, r) -> shopRecords(s, r, "repairs"));
        h.route("APIBusiness/getDunningRecord", false, (s, r) -> shopRecords(s, r, "arrears"));
        h.route("APIFinance/productList", false, ShopGoodsHandlers::productList);
        h.route("APIFinance/productType", false, ShopGoodsHandlers::productType);
        h.route("APIFinance/getProductInfo", false, (s, r) -> recordOrFail(s.find("goods", "goodsId", r.get("goodsId")), "商品不存在"));
        h.route("APIFinance/editStatus", false, ShopGoodsHandlers::editStatus);
        h.route("APIFinance/editProduct", false, ShopGoodsHandlers::editProduct);
    }

    private static JsonElement recordOrFail(JsonObject record, String msg) {
        return record == null ? fail(msg) : ok(record);
    }

    private static JsonObject shopOrFail(Store s, Backend.Request r) {
        return s.find("shops", "shopId", r.get("shopId"));
    }

    /** Shops matching the keyword (name, address, account) and, when given, the allocation state. */
    private static List<JsonObject> shops(Store s, Backend.Request r, String isAllocation) {
        String key = r.get("keyWords", "");
        String area = r.get("areaId1", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            boolean allocated = !str(shop, "principalId").isEmpty();
            if ((str(shop, "shopName") + str(shop, "shopAddress") + str(shop, "loginName")).contains(key)
                    && (isAllocation == null || allocated == "1".equals(isAllocation))
                    && (area.isEmpty() || area.equals(str(shop, "areaId1")) || area.equals(str(shop, "areaId2"))
                    || area.equals(str(shop, "areaId3")))) {
                out.add(shop);
            }
        }
        return out;
    }

    /** Shops grouped by province: [{areaName, shopList: [...]}]; none → status 0. */
    private static JsonElement byArea(List<JsonObject> shops, String empty) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject shop : shops) {
            groups.computeIfAbsent(str(shop, "areaName1"), k -> new JsonArray()).add(shop);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject area = new JsonObject();
            area.addProperty("areaName", g.getKey());
            area.add("shopList", g.getValue());
            data.add(area);
        }
        return data.size() == 0 ? fail(empty) : ok(data);
    }

    private static JsonElement allocationList(Store s, Backend.Request r) {
        List<JsonObject> all = shops(s, r, r.get("isAllocation", "0"));
        int from = (Math.max(r.getInt("currPage", 1), 1) - 1) * 20;
        return byArea(all.subList(Math.min(from, all.size()), Math.min(from + 20, all.size())), "暂无店铺");
    }

    private static JsonElement allocate(Store s, Backend.Request r) {
        JsonObject shop = shopOrFail(s, r);
        JsonObject staff = s.find("staff", "staffId", r.get("staffId"));
        if (shop == null || staff == null) {
            return fail(shop == null ? "店铺不存在" : "售后专员不存在");
        }
        shop.addProperty("principalId", str(staff, "staffId"));
        shop.addProperty("staffName", str(staff, "staffName"));
        return reply(1, "分配成功", JsonNull.INSTANCE);
    }

    /** addShop (new shop + its shop account) and editShopInfo (shopId given, password kept). */
    private static JsonElement saveShop(Store s, Backend.Request r) {
        boolean add = "addShop".equals(r.action);
        JsonObject shop = add ? new JsonObject() : shopOrFail(s, r);
        if (shop == null) {
            return fail("店铺不存在");
        }
        for (String f : new String[]{"areaId3", "loginName", "shopName", "userRoleId", "principalId", "userName",
                "userPhone", "shopCompany", "latitude"}) {
            if (r.get(f, "").isEmpty()) {
                return fail("缺少参数" + f);
            }
        }
        String login = r.get("loginName");
        JsonObject sameLogin = s.find("users", "loginName", login);
        JsonObject sameShop = s.find("shops", "loginName", login);
        if ((sameLogin != null && !str(sameLogin, "shopId").equals(str(shop, "shopId")))
                || (sameShop != null && sameShop != shop)) {
            return fail("店铺账号已存在");
        }
        JsonObject staff = s.find("staff", "staffId", r.get("principalId"));
        if (staff == null) {
            return fail("售后专员不存在");
        }
        String pwd = "";
        if (add) {
            try {
                pwd = new String(Base64.getUrlDecoder().decode(r.get("loginPwd", "").replaceAll("\\s", "")),
                        StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                pwd = "";
            }
            if (pwd.isEmpty()) {
                return fail("请输入密码");
            }
            if (r.get("shopImg", "").isEmpty()) {
                return fail("请上传店铺图片");
            }
        }
        for (int level = 1; level <= 3; level++) {
            JsonObject area = s.find("areas", "areaId", r.get("areaId" + level));
            if (area == null) {
                return fail("所属地区不存在");
            }
            shop.addProperty("areaId" + level, str(area, "areaId"));
            shop.addProperty("areaName" + level, str(area, "areaName"));
        }
        JsonObject role = s.find("shopRoles", "roleId", r.get("userRoleId"));
        for (String f : new String[]{"loginName", "shopName", "shopImg", "shopAddress", "shopCompany", "userName",
                "userPhone", "userRoleId", "latitude", "longitude"}) {
            if (r.get(f) != null) {
                shop.addProperty(f, r.get(f));
            }
        }
        shop.addProperty("userRoleName", role == null ? str(shop, "userRoleName") : str(role, "roleName"));
        shop.addProperty("principalId", str(staff, "staffId"));
        shop.addProperty("staffName", str(staff, "staffName"));
        if (add) {
            shop.addProperty("shopId", nextId(s, "shops", "shopId"));
            shop.addProperty("shopStatus", r.get("shopStatus", "0"));
            shop.addProperty("invoiceFrom", r.get("invoiceFrom", ""));
            shop.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonObject user = new JsonObject();
            user.addProperty("userId", nextId(s, "users", "userId"));
            user.addProperty("shopId", str(shop, "shopId"));
            user.addProperty("loginPwd", pwd);
            user.addProperty("userPhoto", "");
            user.add("privileges", role == null || !role.has("privileges") ? new JsonArray() : role.get("privileges"));
            shop.addProperty("userId", str(user, "userId"));
            s.list("users").add(user);
            s.list("shops").add(shop);
        }
        JsonObject user = s.find("users", "userId", str(shop, "userId"));
        if (user != null) {
            user.addProperty("loginName", str(shop, "loginName"));
            user.addProperty("userName", str(shop, "userName"));
            user.addProperty("shopName", str(shop, "shopName"));
            user.addProperty("invoiceFrom", str(shop, "invoiceFrom"));
            JsonObject roleName = new JsonObject();
            roleName.addProperty("roleName", str(shop, "userRoleName"));
            user.add("staff", roleName);
        }
        return reply(1, add ? "添加成功" : "修改成功", JsonNull.INSTANCE);
    }

    /** A shop's procurement list: its shopGoods joined with the goods. */
    private static JsonElement procurementList(Store s, Backend.Request r) {
        if (shopOrFail(s, r) == null) {
            return fail("店铺不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Handlers.where(s, "shopGoods", "shopId", r.get("shopId"))) {
            JsonObject goods = s.find("goods", "goodsId", str(e.getAsJsonObject(), "goodsId"));
            if (goods != null) {
                JsonObject row = goods.deepCopy();
                row.addProperty("shopGoodsPrice", str(e.getAsJsonObject(), "shopGoodsPrice"));
                data.add(row);
            }
        }
        return ok(data);
    }

    private static JsonObject procurement(Store s, String shopId, String goodsId) {
        for (JsonElement e : s.list("shopGoods")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "shopId").equals(shopId) && str(o, "goodsId").equals(goodsId)) {
                return o;
            }
        }
        return null;
    }

    private static JsonElement addProcurement(Store s, Backend.Request r) {
        JsonObject goods = s.find("goods", "goodsId", r.get("goodsId"));
        if (shopOrFail(s, r) == null || goods == null) {
            return fail(goods == null ? "商品不存在" : "店铺不存在");
        }
        double price;
        try {
            price = Double.parseDouble(r.get("shopGoodsPrice", ""));
        } catch (NumberFormatException e) {
            return fail("请输入采购价格");
        }
        if (price < Double.parseDouble(str(goods, "goodsMinPrice")) - 0.000001) {
            return fail("价格低于商品下限");
        }
        if (price > Double.parseDouble(str(goods, "goodsMaxPrice")) + 0.000001) {
            return fail("价格高于商品上限");
        }
        JsonObject row = procurement(s, r.get("shopId"), r.get("goodsId"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("shopId", r.get("shopId"));
            row.addProperty("goodsId", r.get("goodsId"));
            s.list("shopGoods").add(row);
        }
        row.addProperty("shopGoodsPrice", String.format("%.2f", price));
        return reply(1, "添加成功", JsonNull.INSTANCE);
    }

    private static JsonElement delProcurement(Store s, Backend.Request r) {
        JsonObject row = procurement(s, r.get("shopId"), r.get("goodsId"));
        if (row == null) {
            return fail("采购清单中没有该商品");
        }
        s.list("shopGoods").remove(row);
        return reply(1, "删除成功", JsonNull.INSTANCE);
    }

    /** The records of one shop in a collection, newest first, whose time field starts with the month. */
    static JsonArray ofShop(Store s, String collection, String shopId, String timeField, String month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Handlers.where(s, collection, "shopId", shopId)) {
            if (month == null || str(e.getAsJsonObject(), timeField).startsWith(month)) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> str(b, timeField).compareTo(str(a, timeField)));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** {root: one page, total, currPage, pageSize} */
    static JsonElement paged(JsonArray all, Backend.Request r, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("currPage", Math.max(r.getInt("currPage", 1), 1));
        data.addProperty("pageSize", size);
        data.addProperty("totalPage", (all.size() + size - 1) / size);
        data.add("root", page(all, r.getInt("currPage", 1), size));
        return ok(data);
    }

    private static JsonElement procurementRecords(Store s, Backend.Request r) {
        if (shopOrFail(s, r) == null) {
            return fail("店铺不存在");
        }
        return paged(ofShop(s, "orders", r.get("shopId"), "createTime", r.get("date", YearMonth.now().toString())),
                r, PAGE_SIZE);
    }

    private static JsonElement salesRecords(Store s, Backend.Request r) {
        if (shopOrFail(s, r) == null) {
            return fail("店铺不存在");
        }
        return paged(ofShop(s, "sales", r.get("shopId"), "createTime", r.get("date", YearMonth.now().toString())),
                r, r.getInt("pageSize", 0) > 0 ? r.getInt("pageSize", 0) : PAGE_SIZE);
    }

    /** A month's sales of a shop summed per goods, service advisor and mechanic, biggest first (no data wrapper). */
    static JsonObject monthlyRanks(Store s, String shopId, String month) {
        JsonObject reply = reply(1, "操作成功", JsonNull.INSTANCE);
        JsonArray sales = ofShop(s, "sales", shopId, "createTime", month);
        String[][] lists = {{"goodsList", "goodsName"}, {"serviceAdvisorList", "serviceAdvisorName"},
                {"mechanicList", "mechanicName"}};
        for (String[] list : lists) {
            Map<String, Integer> sums = new LinkedHashMap<>();
            for (JsonElement e : sales) {
                sums.merge(str(e.getAsJsonObject(), list[1]), Integer.parseInt(str(e.getAsJsonObject(), "saleCount")),
                        Integer::sum);
            }
            JsonArray rows = new JsonArray();
            sums.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(en -> {
                JsonObject row = new JsonObject();
                row.addProperty(list[1], en.getKey());
                row.addProperty("saleCount", en.getValue());
                rows.add(row);
            });
            reply.add(list[0], rows);
        }
        return reply;
    }

    /** Trainings, repairs or arrears of one shop, newest first, named with the shop's current name. */
    private static JsonElement shopRecords(Store s, Backend.Request r, String collection) {
        JsonObject shop = shopOrFail(s, r);
        if (shop == null) {
            return fail("店铺不存在");
        }
        String time = collection.equals("arrears") ? "amountTime" : "createTime";
        JsonArray rows = new JsonArray();
        for (JsonElement e : ofShop(s, collection, r.get("shopId"), time, null)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("shopName", str(shop, "shopName"));
            rows.add(row);
        }
        return paged(rows, r, PAGE_SIZE);
    }

    /** A goods record as the product lists show it: first image, level-3 category name. */
    private static JsonObject productRow(Store s, JsonObject goods) {
        JsonObject row = goods.deepCopy();
        JsonArray imgs = goods.has("goodsImgs") ? goods.getAsJsonArray("goodsImgs") : new JsonArray();
        row.addProperty("goodsImgs", imgs.size() == 0 ? "" : imgs.get(0).getAsString());
        JsonObject cat = s.find("categories", "catId", str(goods, "goodsCatId3"));
        row.addProperty("catName", cat == null ? "" : str(cat, "catName"));
        return row;
    }

    private static JsonElement productList(Store s, Backend.Request r) {
        String key = r.get("keyWords", "");
        String cat = r.get("goodsCatId3", "");
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((str(g, "goodsName") + str(g, "goodsSn")).contains(key)
                    && (cat.isEmpty() || cat.equals(str(g, "goodsCatId3")))) {
                all.add(productRow(s, g));
            }
        }
        if (page(all, r.getInt("currPage", 1), PAGE_SIZE).size() == 0) {
            return fail("暂无数据");
        }
        return paged(all, r, PAGE_SIZE);
    }

    /** The categories under catId (the top level when none is sent): [{catId, catName}]. */
    private static JsonElement productType(Store s, Backend.Request r) {
        String parent = r.get("catId", "0");
        if (!parent.equals("0") && s.find("categories", "catId", parent) == null) {
            return fail("分类不存在");
        }
        return ok(Handlers.where(s, "categories", "parentId", parent));
    }

    private static JsonElement editStatus(Store s, Backend.Request r) {
        JsonObject goods = s.find("goods", "goodsId", r.get("goodsId"));
        String status = r.get("goodsStatus", "");
        if (goods == null || !(status.equals("0") || status.equals("1"))) {
            return fail(goods == null ? "商品不存在" : "状态错误");
        }
        goods.addProperty("goodsStatus", status);
        return reply(1, status.equals("1") ? "上架成功" : "下架成功", JsonNull.INSTANCE);
    }

    private static JsonElement editProduct(Store s, Backend.Request r) {
        JsonObject goods = s.find("goods", "goodsId", r.get("goodsId"));
        if (goods == null) {
            return fail("商品不存在");
        }
        String[] fields = {"goodsName", "goodsSn", "goodsCatId1", "goodsCatId2", "goodsCatId3", "goodsMinPrice",
                "goodsMaxPrice", "goodsUnit", "unitWeight", "unitVolume", "packingSpec", "packageMax", "goodsStatus"};
        for (String f : fields) {
            if (r.get(f, "").isEmpty()) {
                return fail("缺少参数" + f);
            }
        }
        for (int level = 1; level <= 3; level++) {
            if (s.find("categories", "catId", r.get("goodsCatId" + level)) == null) {
                return fail("分类不存在");
            }
        }
        try {
            Double.parseDouble(r.get("goodsMinPrice"));
            Double.parseDouble(r.get("goodsMaxPrice"));
        } catch (NumberFormatException e) {
            return fail("价格格式错误");
        }
        for (String f : fields) {
            goods.addProperty(f, r.get(f));
        }
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }
}
