/*
 * Holds one article-content string inside a nested data object. getData() returns null until
 * setData is called, so callers reach the text through two getters.
 */
package com.solbelio.caifu.chebangyangstore.bean;

/**
 * 法律责任及隐私政策（APIPublic/getPrivacyRight），articleContent 为 HTML。
 */
public class GetClauseAgreementBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String articleContent;

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }
    }
}
