/*
 * GET request parameters naming one staff member by staffId together with the caller's tokenId;
 * both are plain Strings with no validation, so an unset staffId remains null.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取员工待考核内容（APIHRmanagement/getStaffExaminedContent）
 * staffId:String	被考核员工id
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class Assessment extends AbstractParam {

    private String staffId;
    private String tokenId;

    public String getStaffId() {
        return staffId;
    }

    /**
     * Stores the id as given; an empty string is kept rather than treated as unset.
     */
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
