/*
 * Models a list of notices: data wraps root, and each root entry is one notice with id, title,
 * HTML body, display period, status, signature line and creation time. Entries implement
 * Serializable. Every field is a String, so an entry can be written as is, and no field is parsed
 * or checked here.
 */
package com.solbelio.caifu.chebangyangstore.bean.news;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RootBean> root;

        public List<RootBean> getRoot() {
            return root;
        }

        public void setRoot(List<RootBean> root) {
            this.root = root;
        }

        /**
         * Passed to the detail screens as a Serializable extra.
         */
        public static class RootBean implements Serializable {
            /**
             * The id travels with the entry, so a screen given the entry can still refer back to
             * the notice by its id.
             */
            private String noticeId;
            private String noticeTitle;
            /**
             * HTML
             */
            private String noticeContent;
            /**
             * Start and end are separate text times. Nothing here checks that start comes before
             * end or compares either with the current time.
             */
            private String noticeStartTime;
            private String noticeEndTime;
            /**
             * Status is a text code; compare it as a string, and a null matches no code.
             */
            private String noticeStatus;
            /**
             * 落款
             */
            private String inscribe;
            /**
             * Creation time is kept apart from the display period above.
             */
            private String createTime;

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

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getNoticeStartTime() {
                return noticeStartTime;
            }

            public void setNoticeStartTime(String noticeStartTime) {
                this.noticeStartTime = noticeStartTime;
            }

            public String getNoticeEndTime() {
                return noticeEndTime;
            }

            public void setNoticeEndTime(String noticeEndTime) {
                this.noticeEndTime = noticeEndTime;
            }

            public String getNoticeStatus() {
                return noticeStatus;
            }

            public void setNoticeStatus(String noticeStatus) {
                this.noticeStatus = noticeStatus;
            }

            public String getInscribe() {
                return inscribe;
            }

            public void setInscribe(String inscribe) {
                this.inscribe = inscribe;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
