/*
 * Holds invoiceTitleId and tokenId for a GET request built on AbstractParam, read and written
 * through plain accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 我的订单-修改进来的的发票抬头
 */
@RequestType(type = HttpMethod.GET)
public class TaitouInfo extends AbstractParam {

    /**
     * Both fields start null, so a holder used before setInvoiceTitleId returns null from
     * getInvoiceTitleId.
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
