/*
 * Parses an organization list whose data is a bare array rather than a data.root wrapper, with
 * each BumenData holding only an id and a display name. Only BumenData is Serializable, so a
 * chosen entry can be put into an Intent, but the list wrapper cannot.
 */
package com.solbelio.caifu.chebangyangstore.bean.staff;

import java.io.Serializable;
import java.util.List;

/**
 * 部门（组织）列表，按 organizationId 取下级。
 */
public class BumenBean {
    private List<BumenData> data;

    public List<BumenData> getData() {
        return data;
    }

    public void setData(List<BumenData> data) {
        this.data = data;
    }

    /**
     * 选中的部门经 Intent 的 "BumenData"/"BumenData_parent"/"BumenData_root" 传回。
     */
    public static class BumenData implements Serializable {
        private String organizationId;
        private String organizationName;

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
    }
}
