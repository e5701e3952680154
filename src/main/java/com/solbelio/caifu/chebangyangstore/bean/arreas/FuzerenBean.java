/*
 * Holds a list of areas, each with its name and the people responsible for it. Only the innermost
 * person type is Serializable, so a chosen person can be passed between screens without its area.
 */
package com.solbelio.caifu.chebangyangstore.bean.arreas;

import java.io.Serializable;
import java.util.List;

/**
 * 负责人列表：按区域分组，每个区域带其负责人。
 */
public class FuzerenBean {
    private List<FuzerenData> data;

    public List<FuzerenData> getData() {
        return data;
    }

    public void setData(List<FuzerenData> data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the person type it contains.
     */
    public static class FuzerenData {
        private String areaName;
        /**
         * Each area owns its own list, so the same staffId could appear under two areas, and
         * nothing here merges them.
         */
        private List<FuzerenPrincipal> principalList;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<FuzerenPrincipal> getPrincipalList() {
            return principalList;
        }

        public void setPrincipalList(List<FuzerenPrincipal> principalList) {
            this.principalList = principalList;
        }

        /**
         * 选中后经 Intent 的 "FuzerenPrincipal" 传回。
         */
        public static class FuzerenPrincipal implements Serializable {
            /**
             * All three values are plain Strings with no checks. Two entries are equal only if
             * they are the same object, since equals is not overridden.
             */
            private String staffId;
            private String staffName;
            private String organizationName;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }
        }
    }
}
