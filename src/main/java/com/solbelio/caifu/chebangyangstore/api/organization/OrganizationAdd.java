/*
 * Holds the input for adding an organization: a show flag, an organization name and a token id,
 * each a private String behind a plain getter and setter. The @RequestType annotation marks it as
 * a POST request, and nothing inside the class reads or checks the fields.
 */
package com.solbelio.caifu.chebangyangstore.api.organization;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：组织-新增
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class OrganizationAdd extends AbstractParam{
    /**
     * 1：显示 2：不显示
     */
    private String isShow;
    /**
     * 组织名称
     */
    private String organizationName;
    private String tokenId;

    public String getIsShow() {
        return isShow;
    }

    /**
     * Stores the value as given, with no check that it is "1" or "2", so any other string passes
     * through unchanged.
     */
    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
