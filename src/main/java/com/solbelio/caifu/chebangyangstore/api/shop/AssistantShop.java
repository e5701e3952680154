/*
 * Queries the shop staff of one position through a GET request that holds the role code and the
 * login token.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 按职位取门店人员：userRoleId 4 服务顾问，6 机修师傅，3 仓库经理
 */
@RequestType(type = HttpMethod.GET)
public class AssistantShop extends AbstractParam {
    /**
     * The role code is text, so it must be passed as a string such as "4". A code outside the
     * listed ones is not rejected here.
     */
    private String userRoleId;
    private String tokenId;

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
