/*
 * Holds the article id and tokenId for a POST request that removes a knowledge article; both are
 * plain String fields read and written only through the accessors below.
 */
package com.solbelio.caifu.chebangyangstore.api.knowledge;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class KnowledgeDelete extends AbstractParam {
    /**
     * 文章id
     */
    private String articleId;
    private String tokenId;

    /**
     * Accessors do no checking, so null or empty ids pass through exactly as set.
     */
    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
