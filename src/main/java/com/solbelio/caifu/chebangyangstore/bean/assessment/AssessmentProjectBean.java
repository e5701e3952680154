/*
 * Holds a list of assessment items under a data wrapper. Each item keeps an id, name, type, role
 * id and name, an assessment type code, a score and a visibility flag. Only the item class is
 * Serializable, so one item can be handed to another screen on its own. Codes and flags are
 * Strings, so tests must compare text such as "1" rather than numbers.
 */
package com.solbelio.caifu.chebangyangstore.bean.assessment;

import java.io.Serializable;
import java.util.List;

/**
 * 考核项目分页列表。
 */
public class AssessmentProjectBean {
    private AssessmentProjectData data;

    public AssessmentProjectData getData() {
        return data;
    }

    public void setData(AssessmentProjectData data) {
        this.data = data;
    }

    public static class AssessmentProjectData {
        /**
         * Null until setRoot is called, and iterating it without a null check throws
         * NullPointerException.
         */
        private List<AssessmentProjectRoot> root;

        public List<AssessmentProjectRoot> getRoot() {
            return root;
        }

        public void setRoot(List<AssessmentProjectRoot> root) {
            this.root = root;
        }

        /**
         * 考核项目，经 Bundle 的 "AssessmentProjectRoot" 传递。
         */
        public static class AssessmentProjectRoot implements Serializable {
            /**
             * Compare ids with equals, because two equal ids held in separate String objects fail
             * ==.
             */
            private String itemId;
            private String itemName;
            private String itemType;
            private String roleId;
            private String roleName;
            /**
             * "1" 转正考核，"2" 业绩考核
             */
            private String examineType;
            /**
             * The score is text, so "100" and "100.0" are different strings even though they are
             * the same number.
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

            /**
             * Stores any string as given, and nothing limits it to the two listed codes.
             */
            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getExamineScore() {
                return examineScore;
            }

            public void setExamineScore(String examineScore) {
                this.examineScore = examineScore;
            }

            public String getIsShow() {
                return isShow;
            }

            /**
             * The flag is kept as text, and "1".equals(getIsShow()) is false for null or for any
             * value other than "1".
             */
            public void setIsShow(String isShow) {
                this.isShow = isShow;
            }
        }
    }
}
