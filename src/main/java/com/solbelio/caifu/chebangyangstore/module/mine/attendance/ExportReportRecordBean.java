/*
 * Holds the export history response as plain getter and setter beans. Any field never set stays
 * null, including data itself, so a caller must null-check data before iterating over the records.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * 导出考勤报表记录（a=exportReportRecord）的返回：data 为导出记录列表。
 */
public class ExportReportRecordBean {

    /**
     * Null rather than empty when never set; nothing here creates a default list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条导出记录。reportURL 是相对服务器根目录的报表文件路径。
     */
    public static class DataBean {

        /**
         * All three dates are kept as the text received; nothing here parses or checks them.
         */
        private String createTime;
        private String startDate;
        private String endDate;
        /**
         * 人员范围的文字说明，原样显示。
         */
        private String personnelScope;
        /**
         * Stored exactly as received, so it has to be combined with the server root before the
         * file can be opened.
         */
        private String reportURL;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPersonnelScope() {
            return personnelScope;
        }

        public void setPersonnelScope(String personnelScope) {
            this.personnelScope = personnelScope;
        }

        public String getReportURL() {
            return reportURL;
        }

        public void setReportURL(String reportURL) {
            this.reportURL = reportURL;
        }
    }
}
