/*
 * Holds the staff organisation tree as two levels of nested beans. DataBean.chdir lists
 * organisations as ChdirBeanX, and each organisation's chdir lists its staff as ChdirBean. Both
 * levels keep their list in a field named chdir, so only the element type tells the levels apart.
 * Only the organisation level carries an id and a tick state; a staff bean holds just its own id,
 * its name and the organisation name, so finding a staff member's organisation id means walking
 * the tree.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * 员工组织架构（a=getStaffOrganizationalStructure）的返回：data.chdir 为组织列表，
 * 每个组织的 chdir 为其下的员工。
 */
public class StaffOrganizationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when never set; nothing here substitutes an empty list.
         */
        private List<ChdirBeanX> chdir;

        public List<ChdirBeanX> getChdir() {
            return chdir;
        }

        public void setChdir(List<ChdirBeanX> chdir) {
            this.chdir = chdir;
        }

        /**
         * 一个组织。checked 只是选择列表里的勾选状态，接口不返回。
         */
        public static class ChdirBeanX {

            /**
             * The only id at this level. A staff bean refers back to its organisation by
             * organizationName alone.
             */
            private String organizationId;
            private String organizationName;
            /**
             * Holds this organisation's staff. It may be null, and nothing here replaces a null
             * list with an empty one.
             */
            private List<ChdirBean> chdir;
            private boolean checked;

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

            public List<ChdirBean> getChdir() {
                return chdir;
            }

            public void setChdir(List<ChdirBean> chdir) {
                this.chdir = chdir;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                // Ticks the whole organisation; the staff beans below have no tick state of their
                // own.
                this.checked = checked;
            }

            /**
             * 组织下的一名员工。
             */
            public static class ChdirBean {

                private String staffId;
                private String staffName;
                /**
                 * Repeats the owning organisation's name on every staff entry, so a staff bean can
                 * be shown without its parent.
                 */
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
}
