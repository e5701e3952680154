/*
 * Request parameters by GET for looking up the shop whose arrears are being handled. The shop is
 * chosen by shopId, with a page number and tokenId alongside. The fields have plain accessors, and
 * getA is not overridden.
 */
package com.solbelio.caifu.chebangyangstore.api.arrears;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 处理欠款 查询欠款门店信息
 * shopId	String	门店编码
 */
@RequestType(type = HttpMethod.GET)
public class ArrearsShop extends AbstractParam {

    /**
     * Stays 0 unless the setter is called.
     */
    private int currPage;
    private String shopId;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
