/*
 * A GET request object whose only field is tokenId, the same field set as CommonGet; tokenId is
 * null until setTokenId is called.
 */
package com.solbelio.caifu.chebangyangstore.api.arrears;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 按地区分组的售后专员列表（APIBusiness/shopPrincipalList）
 */
@RequestType(type = HttpMethod.GET)
public class FuzerenList extends AbstractParam {
    // 令牌 tokenId
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
