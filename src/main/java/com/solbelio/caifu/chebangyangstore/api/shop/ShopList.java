/*
 * Holds a keyword and a token for a request annotated with HttpMethod.GET; both are private
 * Strings reached only through accessors that store and return the values unchanged.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 门店列表接口
 */
@RequestType(type = HttpMethod.GET)
public class ShopList extends AbstractParam {
//    查询关键词
    private String keyWords ;
//    令牌
    private String tokenId;

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * No null or empty check is done, so a keyword that is never set reads back as null.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * The token is stored as given, without checking.
     */
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
