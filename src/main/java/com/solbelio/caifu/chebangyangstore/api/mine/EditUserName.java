/*
 * Holds a new staffName and a tokenId for a GET request that edits the user's name, exposed
 * through plain getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 编辑用户名
 */
@RequestType(type = HttpMethod.GET)
public class EditUserName extends AbstractParam {
    /**
     * No length or emptiness check is made, so an empty name is kept as given.
     */
    private String staffName;
    private String tokenId;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
