/*
 * Holds paging, filter and token values for a GET request built on AbstractParam. Each value is
 * private and is read or written through a plain getter and setter pair that stores it as given,
 * with no check or conversion.
 */
package com.solbelio.caifu.chebangyangstore.api.shopfp;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ShopFP extends AbstractParam {

    /**
     * currPage is an int, so it reads 0 until setCurrPage is called.
     */
    private int currPage;
    /**
     * isAllocation is a String, so whatever flag text the caller picks is stored unchanged.
     */
    private String isAllocation;//是否是调拨申请
    private String tokenId;
    private String areaId1;
    /**
     * keyWords is kept as one String; any splitting into several words happens outside this class.
     */
    private String keyWords;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getIsAllocation() {
        return isAllocation;
    }

    public void setIsAllocation(String isAllocation) {
        this.isAllocation = isAllocation;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAreaId1() {
        return areaId1;
    }

    public void setAreaId1(String areaId1) {
        this.areaId1 = areaId1;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
