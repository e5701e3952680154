/*
 * GET request parameters for the contact list, holding a search name and tokenId, with the action
 * text fixed in a final field.
 */
package com.solbelio.caifu.chebangyangstore.api.contacts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：通讯录列表（按姓名搜索，staffName 为空时取全部）
 * 接口动作 addressBookList，与请求地址一致
 */
@RequestType(type = HttpMethod.GET)
public class Contacts extends AbstractParam {
    private final String a = "addressBookList";

    private String staffName;
    private String tokenId;

    /**
     * Overrides the parent's getA to return the constant, so this object cannot change the action.
     */
    @Override
    public String getA() {
        return a;
    }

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
