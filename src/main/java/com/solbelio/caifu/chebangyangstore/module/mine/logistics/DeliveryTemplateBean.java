/*
 * Holds a parsed delivery-template response: a status and message plus a nested DataBean with the
 * pricing rules for one template. FreightManagementActivity fills it with Gson from the template
 * request. It reads only DataBean's valuation way and the four start and add numbers, which it
 * uses to price an order.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.logistics;

public class DeliveryTemplateBean {

    /**
     * Stays null when the response has no data key, because Gson leaves absent fields at their
     * defaults.
     */
    private DataBean data;
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String templateDests;
        private String templateId;
        /**
         * Compared as a string by the activity: "1" labels the dialog by count, "2" by weight in
         * kg, and any other value by volume in m³.
         */
        private String valustionWay;
        /**
         * Quantity covered by the starting fee alone; any typed quantity up to this value is
         * priced at exactly templateStartFees.
         */
        private double templateStartStandards;
        private double templateStartFees;
        /**
         * Size of one add-on unit; the activity divides the quantity above the start standard by
         * this value to count add-on units.
         */
        private double templateAddStandards;
        /**
         * Charge per add-on unit, multiplied by that unit count, which can be fractional, and
         * added to the starting fee.
         */
        private double templateAddFees;

        public String getTemplateDests() {
            return templateDests;
        }

        public void setTemplateDests(String templateDests) {
            this.templateDests = templateDests;
        }

        public double getTemplateStartStandards() {
            return templateStartStandards;
        }

        public void setTemplateStartStandards(double templateStartStandards) {
            this.templateStartStandards = templateStartStandards;
        }

        public double getTemplateStartFees() {
            return templateStartFees;
        }

        public void setTemplateStartFees(double templateStartFees) {
            this.templateStartFees = templateStartFees;
        }

        public double getTemplateAddStandards() {
            return templateAddStandards;
        }

        public void setTemplateAddStandards(double templateAddStandards) {
            this.templateAddStandards = templateAddStandards;
        }

        public double getTemplateAddFees() {
            return templateAddFees;
        }

        public void setTemplateAddFees(double templateAddFees) {
            this.templateAddFees = templateAddFees;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getValustionWay() {
            return valustionWay;
        }

        public void setValustionWay(String valustionWay) {
            this.valustionWay = valustionWay;
        }


    }
}
