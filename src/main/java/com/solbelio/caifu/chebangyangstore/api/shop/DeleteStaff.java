/*
 * Holds the id of the clerk account to remove, plus the login token, for a POST request.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除店员账号
 */
@RequestType(type = HttpMethod.POST)
public class DeleteStaff extends AbstractParam {
    /**
     * Identifies the account by userId, unlike StaffDelete, which takes a staffId. The two classes
     * are not interchangeable.
     */
    private String userId;
    private String tokenId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
