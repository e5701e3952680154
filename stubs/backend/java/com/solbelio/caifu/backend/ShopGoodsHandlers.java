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

final class ShopGoodsHandlers {
    private ShopGoodsHandlers() {
    }

    static void register(Handlers h) {
    }
}
