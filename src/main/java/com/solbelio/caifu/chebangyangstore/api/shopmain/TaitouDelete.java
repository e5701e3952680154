/*
 * Carries invoiceTitleId and tokenId for a POST request built on AbstractParam; both are private
 * Strings reached only through their getter and setter pairs.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 我的订单-删除发票抬头
 */
@RequestType(type = HttpMethod.POST)
public class TaitouDelete extends AbstractParam {

    /**
     * invoiceTitleId is null until setInvoiceTitleId is called, and nothing here rejects an empty
     * id.
     */
    private String invoiceTitleId;
    private String tokenId;

    public String getInvoiceTitleId() {
        return invoiceTitleId;
    }

    public void setInvoiceTitleId(String invoiceTitleId) {
        this.invoiceTitleId = invoiceTitleId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
