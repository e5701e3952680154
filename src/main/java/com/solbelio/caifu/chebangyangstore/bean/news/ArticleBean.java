/*
 * Models a list of articles: data wraps root, and each root entry holds a title, a content path,
 * the author's name and the creation time. Only the entry class implements Serializable; the
 * wrappers do not, and nothing here has logic.
 */
package com.solbelio.caifu.chebangyangstore.bean.news;

import java.io.Serializable;
import java.util.List;

/**
 * 知识库文章列表
 */
public class ArticleBean {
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
         * Passed to ArticleDetailAct as a Serializable extra.
         */
        public static class RootBean implements Serializable {
            /**
             * Only String fields, which keeps the entry serializable. A new field of a
             * non-serializable type would make writing the entry fail at run time.
             */
            private String articleTitle;
            /**
             * PDF 文件的相对路径
             */
            private String articleContent;
            /**
             * There is no id field here, unlike the knowledge base entries, so an entry is
             * identified only by its contents.
             */
            private String staffName;
            private String createTime;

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
        }
    }
}
