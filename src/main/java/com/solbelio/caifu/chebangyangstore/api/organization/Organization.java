/*
 * GET request parameters for the organization structure list; tokenId is the only field, so this
 * class supplies no filter or parent id.
 */
package com.solbelio.caifu.chebangyangstore.api.organization;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：组织架构-列表
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class Organization extends AbstractParam {
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
