/*
 * Reuses the parent-id area query of GetAreasByParentId, marked for GET, and adds a login token.
 * parentId is declared in the parent class, and this class adds public accessors for it and for
 * its own tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.api.province.GetAreasByParentId;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取下级地区（带登录 token），parentId 与接口动作 getAreasByParentId 沿用 GetAreasByParentId
 */
@RequestType(type = HttpMethod.GET)
public class Area extends GetAreasByParentId {
    /**
     * Login token; it is the only field this class declares itself.
     */
    private String tokenId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
