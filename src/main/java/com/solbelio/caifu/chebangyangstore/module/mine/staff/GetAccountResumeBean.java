/*
 * Holds the resume-list reply: a numeric status, a message and a list of resume rows. Each row has
 * an id, a name and a phone number, all with plain accessors.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import java.util.List;

/**
 * Reply of getAccountResumeList: the resumes filed under a login name (phone number).
 */
public class GetAccountResumeBean {
    /**
     * status is an int and reads 0 if the reply omits it; nothing here says which values mean
     * success.
     */
    private int status;
    private String msg;
    /**
     * Null when absent, so callers should check it before iterating; an empty list yields no rows.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * resumeId : 简历ID
         * userName : 姓名
         * telPhone : 手机号
         */
        private String resumeId;
        private String userName;
        private String telPhone;

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }
    }
}
