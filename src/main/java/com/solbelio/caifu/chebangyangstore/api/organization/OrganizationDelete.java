/*
 * Holds the input for deleting one organization, identified by its id and sent with a token id.
 * Both fields are private Strings behind plain accessors, and the @RequestType annotation marks
 * the request as POST.
 */
package com.solbelio.caifu.chebangyangstore.api.organization;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：组织-删除
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class OrganizationDelete extends AbstractParam{
    /**
     * 组织ID
     */
    private String organizationId;
    /**
     * Has no doc comment like its neighbour; like every field here it stays null until its setter
     * is called.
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
