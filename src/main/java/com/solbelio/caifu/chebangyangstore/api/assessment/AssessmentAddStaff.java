/*
 * A GET request object with tokenId as its only field, so the role list it asks for takes no
 * filter or paging input from this class.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取可选的考核岗位（角色）列表（APIHRmanagement/getAccountRolesList）
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class AssessmentAddStaff extends AbstractParam {

    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
