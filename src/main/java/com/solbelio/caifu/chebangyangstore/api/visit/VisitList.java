/*
 * Request parameters for a GET call that carry only the token. The RequestType annotation marks
 * the HTTP method, and the class extends AbstractParam like the other visit request classes.
 */
package com.solbelio.caifu.chebangyangstore.api.visit;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 可拜访的店铺列表（APIBusiness/visitShopList）
 */
@RequestType(type = HttpMethod.GET)
public class VisitList extends AbstractParam {
    // 令牌 tokenId
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
