/*
 * Holds a list of assessment targets under a data wrapper. Each entry keeps its own id, a
 * parentId, name, type, role id and name, assessment type, criteria, score and a visibility flag.
 * Only the entry class is Serializable, so a single entry can be passed between screens while the
 * wrappers cannot. All values are Strings, so numeric and flag checks need string comparison or
 * parsing.
 */
package com.solbelio.caifu.chebangyangstore.bean.assessment;

import java.io.Serializable;
import java.util.List;

/**
 * 考核项目下的考核指标分页列表。
 */
public class AssessmentDetailBean {
    private AssessmentDetailData data;

    public AssessmentDetailData getData() {
        return data;
    }

    public void setData(AssessmentDetailData data) {
        this.data = data;
    }

    public static class AssessmentDetailData {
        /**
         * Null until setRoot is called, so handle null separately from an empty list.
         */
        private List<AssessmentDetailRoot> root;

        public List<AssessmentDetailRoot> getRoot() {
            return root;
        }

        public void setRoot(List<AssessmentDetailRoot> root) {
            this.root = root;
        }

        /**
         * 考核指标，编辑时经 Bundle 的 "AssessmentDetailRoot" 传递。
         */
        public static class AssessmentDetailRoot implements Serializable {
            private String itemId;
            /**
             * Links this target to a parent entry by id, and nothing here checks that such a
             * parent exists.
             */
            private String parentId;
            private String itemName;
            private String itemType;
            private String roleId;
            private String roleName;
            private String examineType;
            private String examineCriteria;
            /**
             * The score is text, and Integer.parseInt("8.5") throws, so use a decimal parser if
             * scores can carry fractions.
             */
            private String examineScore;
            /**
             * "1" 显示，"0" 隐藏
             */
            private String isShow;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getExamineType() {
                return examineType;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getExamineCriteria() {
                return examineCriteria;
            }

            public void setExamineCriteria(String examineCriteria) {
                this.examineCriteria = examineCriteria;
            }

            public String getExamineScore() {
                return examineScore;
            }

            public void setExamineScore(String examineScore) {
                this.examineScore = examineScore;
            }

            /**
             * Returns the raw flag. Testing with "1".equals(getIsShow()) gives false for a null
             * flag instead of throwing.
             */
            public String getIsShow() {
                return isShow;
            }

            /**
             * Accepts any string, so values other than "1" and "0" are stored as given.
             */
            public void setIsShow(String isShow) {
                this.isShow = isShow;
            }
        }
    }
}
