/*
 * Models one page of knowledge base articles: data wraps root, and each root entry is one article
 * with id, title, content, author name, creation time and a show flag. Unlike the article entry in
 * the news package, entries here are not Serializable and carry an id and a show flag. Getters and
 * setters only store values.
 */
package com.solbelio.caifu.chebangyangstore.bean.knowledge;

import java.util.List;

/**
 * 知识库文章分页列表（APIBusiness/getArticleManagementList）。
 */
public class KnowledgeBean {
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

        public static class RootBean {
            private String articleId;
            private String articleTitle;
            /**
             * Content is a single string; the class neither parses nor loads it.
             */
            private String articleContent;
            private String staffName;
            private String createTime;
            /**
             * A text flag, so checks compare strings such as "1" rather than numbers or booleans.
             * A null matches no value.
             */
            private String isShow;

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public void setArticleContent(String articleContent) {
                this.articleContent = articleContent;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIsShow() {
                return isShow;
            }

            public void setIsShow(String isShow) {
                this.isShow = isShow;
            }
        }
    }
}
