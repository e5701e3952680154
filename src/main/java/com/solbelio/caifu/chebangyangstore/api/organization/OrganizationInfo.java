/*
 * Holds the input for fetching one organization's details by id, together with a token id. The
 * fields match OrganizationDelete, but the @RequestType annotation marks this request as GET
 * instead of POST.
 */
package com.solbelio.caifu.chebangyangstore.api.organization;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：组织-详情
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class OrganizationInfo extends AbstractParam {
    /**
     * 组织ID
     */
    private String organizationId;
    /**
     * Stays null until setTokenId is called; the class supplies no default value.
     */
    private String tokenId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
