/*
 * Holds one reply that pairs a status and message with three parts: a list of AfficheBean entries,
 * a ShopsInfoBean record and a TatisticsInfoBean set of figures. The outer class only stores
 * references, so each part is null until its setter runs, and the list is shared with whoever
 * passed it in. ShopsInfoBean keeps thirteen String fields, TatisticsInfoBean keeps fourteen
 * String figures and three doubles, and AfficheBean keeps three strings. No method computes,
 * validates or converts anything, so all parsing of the string figures falls to callers.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

public class IndexBean {
    private int status;
    private String msg;
    /**
     * Null until setAffiche runs; code iterating the entries must treat a null list and an empty
     * list as two distinct cases.
     */
    private List<AfficheBean> affiche;
    private ShopsInfoBean shopsInfo;
    private TatisticsInfoBean tatisticsInfo;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's contents.
     */
    public List<AfficheBean> getAffiche() {
        return affiche;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setAffiche(List<AfficheBean> affiche) {
        this.affiche = affiche;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ShopsInfoBean getShopsInfo() {
        return shopsInfo;
    }

    public void setShopsInfo(ShopsInfoBean shopsInfo) {
        this.shopsInfo = shopsInfo;
    }

    public TatisticsInfoBean getTatisticsInfo() {
        return tatisticsInfo;
    }

    public void setTatisticsInfo(TatisticsInfoBean tatisticsInfo) {
        this.tatisticsInfo = tatisticsInfo;
    }

    /**
     * Static nested record whose thirteen fields are all strings, the is-prefixed ones included;
     * those are not booleans, so their values must be compared as text with equals.
     */
    public static class ShopsInfoBean {
        private String shopId;
        private String shopSn;
        private String shopType;
        private String shopName;
        private String isInvoice;
        private String invoiceType;
        private String shopAtive;
        private String businessScope;
        private String isUseCouponPT;
        private String shopStatus;
        private String isProtocol;
        /**
         * userId and userPhone live in the same record as the shop fields; callers reach them
         * through getShopsInfo, which may return null.
         */
        private String userId;
        private String userPhone;

        public String getIsProtocol() {
            return isProtocol;
        }

        public void setIsProtocol(String isProtocol) {
            this.isProtocol = isProtocol;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopSn() {
            return shopSn;
        }

        public void setShopSn(String shopSn) {
            this.shopSn = shopSn;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getShopAtive() {
            return shopAtive;
        }

        public void setShopAtive(String shopAtive) {
            this.shopAtive = shopAtive;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getIsUseCouponPT() {
            return isUseCouponPT;
        }

        public void setIsUseCouponPT(String isUseCouponPT) {
            this.isUseCouponPT = isUseCouponPT;
        }

        public String getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(String shopStatus) {
            this.shopStatus = shopStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * Static nested set of figures: counts are stored as strings, while the three money figures
     * are double and read 0.0 when never set.
     */
    public static class TatisticsInfoBean {
        /**
         * Kept as plain text; nothing here parses it or checks its format.
         */
        private String statisticalTime;
        private String unreadMessageCnt;
        private String todayOrderCnt;
        /**
         * Being a double, a decimal amount may not be held exactly; 0.1 plus 0.2 gives
         * 0.30000000000000004, so rounding or formatting is needed before showing or comparing it.
         */
        private double todayOrderMoney;
        private String todayCustomerCnt;
        private String yesterdayPVCnt;
        private String yesterdayUVCnt;
        private String weekOrderCnt;
        /**
         * Same double type as todayOrderMoney, so the same rounding care applies; weekly and
         * monthly totals are stored on their own and never derived from the daily figures here.
         */
        private double weekOrderMoney;
        private String monthOrderCnt;
        private double monthOrderMoney;
        /**
         * Pending counts are strings; turning "3" into a number with Integer.parseInt throws
         * NumberFormatException on null or non-numeric text, so callers must guard that.
         */
        private String pendingOrderCnt;
        private String pendingInvoiceCnt;
        private String pendingGoodsCnt;
        private String pendingCouponCnt;
        private String appraisesCnt;
        private String pendingComplainsOrderCnt;

        public String getStatisticalTime() {
            return statisticalTime;
        }

        public void setStatisticalTime(String statisticalTime) {
            this.statisticalTime = statisticalTime;
        }

        public String getUnreadMessageCnt() {
            return unreadMessageCnt;
        }

        public void setUnreadMessageCnt(String unreadMessageCnt) {
            this.unreadMessageCnt = unreadMessageCnt;
        }

        public String getTodayOrderCnt() {
            return todayOrderCnt;
        }

        public void setTodayOrderCnt(String todayOrderCnt) {
            this.todayOrderCnt = todayOrderCnt;
        }

        public double getTodayOrderMoney() {
            return todayOrderMoney;
        }

        public void setTodayOrderMoney(double todayOrderMoney) {
            this.todayOrderMoney = todayOrderMoney;
        }

        public String getTodayCustomerCnt() {
            return todayCustomerCnt;
        }

        public void setTodayCustomerCnt(String todayCustomerCnt) {
            this.todayCustomerCnt = todayCustomerCnt;
        }

        /**
         * The PV and UV figures are separate strings; nothing in this class derives one from the
         * other.
         */
        public String getYesterdayPVCnt() {
            return yesterdayPVCnt;
        }

        public void setYesterdayPVCnt(String yesterdayPVCnt) {
            this.yesterdayPVCnt = yesterdayPVCnt;
        }

        public String getYesterdayUVCnt() {
            return yesterdayUVCnt;
        }

        public void setYesterdayUVCnt(String yesterdayUVCnt) {
            this.yesterdayUVCnt = yesterdayUVCnt;
        }

        public String getWeekOrderCnt() {
            return weekOrderCnt;
        }

        public void setWeekOrderCnt(String weekOrderCnt) {
            this.weekOrderCnt = weekOrderCnt;
        }

        public double getWeekOrderMoney() {
            return weekOrderMoney;
        }

        public void setWeekOrderMoney(double weekOrderMoney) {
            this.weekOrderMoney = weekOrderMoney;
        }

        public String getMonthOrderCnt() {
            return monthOrderCnt;
        }

        public void setMonthOrderCnt(String monthOrderCnt) {
            this.monthOrderCnt = monthOrderCnt;
        }

        public double getMonthOrderMoney() {
            return monthOrderMoney;
        }

        public void setMonthOrderMoney(double monthOrderMoney) {
            this.monthOrderMoney = monthOrderMoney;
        }

        public String getPendingOrderCnt() {
            return pendingOrderCnt;
        }

        public void setPendingOrderCnt(String pendingOrderCnt) {
            this.pendingOrderCnt = pendingOrderCnt;
        }

        public String getPendingInvoiceCnt() {
            return pendingInvoiceCnt;
        }

        public void setPendingInvoiceCnt(String pendingInvoiceCnt) {
            this.pendingInvoiceCnt = pendingInvoiceCnt;
        }

        public String getPendingGoodsCnt() {
            return pendingGoodsCnt;
        }

        public void setPendingGoodsCnt(String pendingGoodsCnt) {
            this.pendingGoodsCnt = pendingGoodsCnt;
        }

        public String getPendingCouponCnt() {
            return pendingCouponCnt;
        }

        public void setPendingCouponCnt(String pendingCouponCnt) {
            this.pendingCouponCnt = pendingCouponCnt;
        }

        public String getAppraisesCnt() {
            return appraisesCnt;
        }

        public void setAppraisesCnt(String appraisesCnt) {
            this.appraisesCnt = appraisesCnt;
        }

        public String getPendingComplainsOrderCnt() {
            return pendingComplainsOrderCnt;
        }

        public void setPendingComplainsOrderCnt(String pendingComplainsOrderCnt) {
            this.pendingComplainsOrderCnt = pendingComplainsOrderCnt;
        }
    }

    /**
     * Static nested entry of the affiche list; each item holds a content, an id and a title
     * string, any of which may be null.
     */
    public static class AfficheBean {
        private String noticeContent;

        private String noticeId;
        private String noticeTitle;

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }
    }
}
