/*
 * Part of the backend stand-in of the app's server (see Backend): the shop accounts' purchase orders as the
 * employee side processes them (APIStaffOrders), the couriers and their waybill traces, freight
 * (APIFinance delivery money and templates), stock records and goods reviews.
 *
 * Collections owned here (seed files stubs/backend/seed/<collection>.json):
 * - orders (id orderId): orderNo, orderunique (transaction no.), userId (users: the shop account that bought),
 *   shopId + shopName (shops), userName, userPhone, userAddress, areaId1 (province id, picks the freight
 *   template), needPay (goods total, freight not included), createTime, orderStatus ("1" 待受理, "2" 待发货,
 *   "3" 待收货, "4" 已完结, "-1" 已取消, "-3" 退换中, "-4" 退换同意, "-5" 退换拒绝), deliverType ("1" factory:
 *   deliveryman + deliveryManPhone; "2" courier, "3" logistics: expressId (expresses) + expressNo),
 *   deliveryTime, receiveTime, deliverMoney (freight), refundType ("1" return, other exchange), refundTime,
 *   refundReason, refundRemark, refundExpressName, refundExpressNo, refundAnnex (image path), refuseReason,
 *   goodsList [{goodsId (goods), goodsName, goodsPrice, goodsNums, goodsThums}]. Unset fields are "".
 * - expresses (id expressId): expressName, templates [{templateId, areaId ("0" = any area), templateDests,
 *   valustionWay ("1" quantity, "2" weight, other volume), templateStartStandards, templateStartFees,
 *   templateAddStandards, templateAddFees}], waybills [{expressNo, traces [{time, context}], newest first}].
 * - appraises (id appraiseId): goodsId (goods), userId (users), name, userPhoto, content, createTime,
 *   appraisesAnnex (comma-separated image paths).
 */
package com.solbelio.caifu.backend;

final class OrderHandlers {
    private OrderHandlers() {
    }

    static void register(Handlers h) {
    }
}
