/*
 * Holds a reply made of an int status, a text message and one nested DataBean record, each read
 * and written only through its own getter and setter, with no checks and no defaults beyond Java's
 * own (0 for status, null for the rest). DataBean keeps twelve String fields and five List<String>
 * fields, and nothing pairs an area figure with the image list named after it. All figures, counts
 * included, stay as text, so callers parse and match them themselves.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

public class GetScaleFunctionBean {
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so code reading getData must handle a missing nested
     * record before touching any of its fields.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a GetScaleFunctionBean instance and keeps
     * no link back to the outer status or message.
     */
    public static class DataBean {
        private String shopId;
        private String wifi;
        private String teaWater;
        private String clientMeal;
        private String massageChair;
        private String convenienceStore;
        private String TVComputer;
        /**
         * The four area fields are strings, so any arithmetic on them needs parsing first, and a
         * null or non-numeric value is not caught anywhere in this class.
         */
        private String coveredArea;
        private String exhibitionHallArea;
        private String guestLeisureArea;
        private String maintenanceArea;
        /**
         * Stored as a String even though it holds a count; a value such as "12" must be parsed
         * before it is compared or added.
         */
        private String workstationNum;
        /**
         * Each image list is a reference separate from its area field; no method checks that both
         * are present or that the list is non-empty.
         */
        private List<String> coveredImg;
        private List<String> exhibitionHallImg;
        private List<String> guestLeisureImg;
        private List<String> maintenanceImg;
        private List<String> workstationImg;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public String getTeaWater() {
            return teaWater;
        }

        public void setTeaWater(String teaWater) {
            this.teaWater = teaWater;
        }

        public String getClientMeal() {
            return clientMeal;
        }

        public void setClientMeal(String clientMeal) {
            this.clientMeal = clientMeal;
        }

        public String getMassageChair() {
            return massageChair;
        }

        public void setMassageChair(String massageChair) {
            this.massageChair = massageChair;
        }

        public String getConvenienceStore() {
            return convenienceStore;
        }

        public void setConvenienceStore(String convenienceStore) {
            this.convenienceStore = convenienceStore;
        }

        public String getTVComputer() {
            return TVComputer;
        }

        public void setTVComputer(String TVComputer) {
            this.TVComputer = TVComputer;
        }

        public String getCoveredArea() {
            return coveredArea;
        }

        public void setCoveredArea(String coveredArea) {
            this.coveredArea = coveredArea;
        }

        public String getExhibitionHallArea() {
            return exhibitionHallArea;
        }

        public void setExhibitionHallArea(String exhibitionHallArea) {
            this.exhibitionHallArea = exhibitionHallArea;
        }

        public String getGuestLeisureArea() {
            return guestLeisureArea;
        }

        public void setGuestLeisureArea(String guestLeisureArea) {
            this.guestLeisureArea = guestLeisureArea;
        }

        public String getMaintenanceArea() {
            return maintenanceArea;
        }

        public void setMaintenanceArea(String maintenanceArea) {
            this.maintenanceArea = maintenanceArea;
        }

        public String getWorkstationNum() {
            return workstationNum;
        }

        public void setWorkstationNum(String workstationNum) {
            this.workstationNum = workstationNum;
        }

        public List<String> getCoveredImg() {
            return coveredImg;
        }

        /**
         * Stores the caller's list reference itself rather than a copy, so later changes to that
         * list show through getCoveredImg; the other four list setters behave the same way.
         */
        public void setCoveredImg(List<String> coveredImg) {
            this.coveredImg = coveredImg;
        }

        public List<String> getExhibitionHallImg() {
            return exhibitionHallImg;
        }

        public void setExhibitionHallImg(List<String> exhibitionHallImg) {
            this.exhibitionHallImg = exhibitionHallImg;
        }

        public List<String> getGuestLeisureImg() {
            return guestLeisureImg;
        }

        public void setGuestLeisureImg(List<String> guestLeisureImg) {
            this.guestLeisureImg = guestLeisureImg;
        }

        public List<String> getMaintenanceImg() {
            return maintenanceImg;
        }

        public void setMaintenanceImg(List<String> maintenanceImg) {
            this.maintenanceImg = maintenanceImg;
        }

        public List<String> getWorkstationImg() {
            return workstationImg;
        }

        public void setWorkstationImg(List<String> workstationImg) {
            this.workstationImg = workstationImg;
        }
    }
}
