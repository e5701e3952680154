/*
 * Data holder for a paged list of product reviews. totalPage is the page count, and data holds the
 * reviews on the current page. Each review has a reviewer name and photo, its text, a time and an
 * annex string.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

/**
 * 商品评价分页列表（APIAccessory/getAppraises），totalPage 与 data 在返回的顶层。
 */
public class AllAppraisesBean {
    /**
     * Declared as an int, so a value that is never set reads as 0 pages.
     */
    private int totalPage;
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One review. Every field is a String, including the time, so no date parsing happens here.
     */
    public static class DataBean {
        private String name;
        private String userPhoto;
        private String content;
        private String createTime;
        private String appraisesAnnex;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAppraisesAnnex() {
            return appraisesAnnex;
        }

        public void setAppraisesAnnex(String appraisesAnnex) {
            this.appraisesAnnex = appraisesAnnex;
        }
    }
}
