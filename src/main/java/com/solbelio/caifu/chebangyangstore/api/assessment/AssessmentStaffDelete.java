/*
 * POST request parameters naming one item by itemId along with tokenId; no field says whether the
 * id is an assessment item or an indicator, so the same itemId serves both.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除考核项目或考核指标（APIHRmanagement/delExamTopic）
 * itemId:String	数据项id
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.POST)
public class AssessmentStaffDelete extends AbstractParam {

    private String itemId;
    private String tokenId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
