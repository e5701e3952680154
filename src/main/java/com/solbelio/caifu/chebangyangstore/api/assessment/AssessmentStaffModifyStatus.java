/*
 * POST request parameters that set the visibility of one item; isShow is a String rather than a
 * boolean or int, so callers pass the text flag and nothing here rejects other values.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 显示/隐藏考核项目或考核指标（APIHRmanagement/editIsShow）
 * isShow:String	1：显示；0：隐藏
 * itemId:String	数据项id
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.POST)
public class AssessmentStaffModifyStatus extends AbstractParam {

    private String isShow;
    private String itemId;
    private String tokenId;

    public String getIsShow() {
        return isShow;
    }

    /**
     * Stored unchanged; a null value means the field was never set.
     */
    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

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
