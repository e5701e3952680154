/*
 * Wraps the organization-detail response: an int status, a message and a list of
 * OrganizationInfoData rows, each naming one child department or position with its id, display
 * flag and parent id. Only the row class implements Serializable, so a single row, not the whole
 * response, can be handed to another screen.
 */
package com.solbelio.caifu.chebangyangstore.bean.organization;

import java.io.Serializable;
import java.util.List;

/**
 * 组织详情：该组织下的子部门 / 职位列表
 */
public class OrganizationInfoBean {
    /**
     * An int, so a response without status leaves it at 0 rather than null, which cannot be told
     * apart from an explicit 0.
     */
    private int status;
    private String msg;
    private List<OrganizationInfoData> data;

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

    public List<OrganizationInfoData> getData() {
        return data;
    }

    public void setData(List<OrganizationInfoData> data) {
        this.data = data;
    }

    /**
     * Passed between screens under "OrganizationInfoData", hence Serializable.
     */
    public static class OrganizationInfoData implements Serializable {
        private String organizationId;
        private String organizationName;
        /**
         * isShow and parentId are strings; checks on them must use equals, since == compares
         * references.
         */
        private String isShow;
        private String parentId;

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
