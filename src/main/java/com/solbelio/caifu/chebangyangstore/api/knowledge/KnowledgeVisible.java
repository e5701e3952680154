/*
 * Carries an article id, an isShow value and a tokenId for a POST request that sets whether a
 * knowledge article is shown; fields start null and are filled through the setters.
 */
package com.solbelio.caifu.chebangyangstore.api.knowledge;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class KnowledgeVisible extends AbstractParam {
    /**
     * 知识文章id
     */
    private String articleId;
    /**
     * Kept as a String, so any flag text is accepted unchecked; the sample in KnowledgeSubmit uses
     * "1" for this value.
     */
    private String isShow;
    private String tokenId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
