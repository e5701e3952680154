/*
 * Request parameters by GET for a paged arrears list, filtered by amountStatus and authorised by
 * tokenId. All fields are private and reached only through getter and setter pairs, and getA is
 * not overridden, so the action name comes from AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.arrears;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 欠款列表
 * a:arrearsList(await：待处理 done：已处理)
 * tokenId:	String	用户凭证
 * amountStatus	String	状态:await：待处理、done：已处理
 * currPage	int
 */
@RequestType(type = HttpMethod.GET)
public class ArrearsList extends AbstractParam {
    /**
     * An int, so it stays 0 when never set.
     */
    private int currPage;
    /**
     * The class notes allow await (pending) or done (handled), but the setter accepts any string.
     */
    private String amountStatus;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getAmountStatus() {
        return amountStatus;
    }

    public void setAmountStatus(String amountStatus) {
        this.amountStatus = amountStatus;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    private String tokenId;
}
