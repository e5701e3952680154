/*
 * Holds the staff id and login token for a GET request returning one staff member's details.
 */
package com.solbelio.caifu.chebangyangstore.api.staff;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：职员-详情
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class StaffDetail extends AbstractParam {
    /**
     * Same field pair as StaffDelete. Only the class annotation differs: GET here, POST there.
     */
    private String staffId;
    private String tokenId;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
