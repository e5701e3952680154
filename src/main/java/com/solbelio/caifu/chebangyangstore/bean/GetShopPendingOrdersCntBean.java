/*
 * Carries an int status, a message and one nested record of ten int counters, each with a plain
 * getter and setter. Because the counters are primitives, a counter that was never set reads 0, so
 * an unset value and a real zero look the same. The nested record itself stays null until
 * setTatisticsOrders runs, and nothing totals the counters or checks them against each other.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class GetShopPendingOrdersCntBean {
    private int status;
    private String msg;
    /**
     * Null until assigned; any caller reading a counter must check getTatisticsOrders for null
     * first.
     */
    private TatisticsOrdersBean tatisticsOrders;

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

    public TatisticsOrdersBean getTatisticsOrders() {
        return tatisticsOrders;
    }

    public void setTatisticsOrders(TatisticsOrdersBean tatisticsOrders) {
        this.tatisticsOrders = tatisticsOrders;
    }

    /**
     * Static nested, so it can be built on its own and has no access to the outer status or
     * message.
     */
    public static class TatisticsOrdersBean {
        /**
         * The only counter without the Cnt suffix its nine siblings share; its accessors follow
         * the field name, as getWaitPaymentOrders and setWaitPaymentOrders.
         */
        private int waitPaymentOrders;
        private int waitAcceptOrderCnt;
        private int haveAcceptedOrderCnt;
        private int waitPackOrderCnt;
        private int inTransitOrderCnt;
        private int waitServiceOrderCnt;
        private int inServiceOrderCnt;
        private int waitReceiveOrderCnt;
        private int refundOrderCnt;
        /**
         * Each counter is a 32-bit int, so values above 2147483647 cannot be held, and adding
         * several counters together can overflow unless done in long.
         */
        private int finishedOrderCnt;

        public int getWaitPaymentOrders() {
            return waitPaymentOrders;
        }

        public void setWaitPaymentOrders(int waitPaymentOrders) {
            this.waitPaymentOrders = waitPaymentOrders;
        }

        public int getWaitAcceptOrderCnt() {
            return waitAcceptOrderCnt;
        }

        public void setWaitAcceptOrderCnt(int waitAcceptOrderCnt) {
            this.waitAcceptOrderCnt = waitAcceptOrderCnt;
        }

        public int getHaveAcceptedOrderCnt() {
            return haveAcceptedOrderCnt;
        }

        public void setHaveAcceptedOrderCnt(int haveAcceptedOrderCnt) {
            this.haveAcceptedOrderCnt = haveAcceptedOrderCnt;
        }

        public int getWaitPackOrderCnt() {
            return waitPackOrderCnt;
        }

        public void setWaitPackOrderCnt(int waitPackOrderCnt) {
            this.waitPackOrderCnt = waitPackOrderCnt;
        }

        public int getInTransitOrderCnt() {
            return inTransitOrderCnt;
        }

        public void setInTransitOrderCnt(int inTransitOrderCnt) {
            this.inTransitOrderCnt = inTransitOrderCnt;
        }

        public int getWaitServiceOrderCnt() {
            return waitServiceOrderCnt;
        }

        public void setWaitServiceOrderCnt(int waitServiceOrderCnt) {
            this.waitServiceOrderCnt = waitServiceOrderCnt;
        }

        public int getInServiceOrderCnt() {
            return inServiceOrderCnt;
        }

        public void setInServiceOrderCnt(int inServiceOrderCnt) {
            this.inServiceOrderCnt = inServiceOrderCnt;
        }

        public int getWaitReceiveOrderCnt() {
            return waitReceiveOrderCnt;
        }

        public void setWaitReceiveOrderCnt(int waitReceiveOrderCnt) {
            this.waitReceiveOrderCnt = waitReceiveOrderCnt;
        }

        public int getRefundOrderCnt() {
            return refundOrderCnt;
        }

        public void setRefundOrderCnt(int refundOrderCnt) {
            this.refundOrderCnt = refundOrderCnt;
        }

        public int getFinishedOrderCnt() {
            return finishedOrderCnt;
        }

        public void setFinishedOrderCnt(int finishedOrderCnt) {
            this.finishedOrderCnt = finishedOrderCnt;
        }
    }
}
