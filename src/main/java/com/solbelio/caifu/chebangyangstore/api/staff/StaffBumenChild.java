/*
 * GET request parameters kept in private fields behind plain getters and setters; unlike most
 * siblings it does not override getA, so its action comes from AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.staff;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class StaffBumenChild extends AbstractParam {
    /**
     * Stays null until setOrganizationId is called, since no default is assigned.
     */
    private String organizationId;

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

    private String tokenId;

}
