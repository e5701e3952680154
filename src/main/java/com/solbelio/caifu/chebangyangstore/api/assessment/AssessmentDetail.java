/*
 * GET request parameters combining an item id, a page number and tokenId; there is no page size
 * field, so this class does not choose the page length.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取考核项目下的考核指标（APIHRmanagement/getExamTopicList）
 * itemId:String	考核项目id
 * tokenId:String	用户凭证
 * currPage	int	页码
 */
@RequestType(type = HttpMethod.GET)
public class AssessmentDetail extends AbstractParam {

    /**
     * An int that defaults to 0, so an object built without setCurrPage holds page 0 rather than
     * no page.
     */
    private int currPage;
    private String itemId;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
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
