/*
 * Holds amountStatus and tokenId for a GET request built on AbstractParam; both are private
 * Strings with accessors that store and return the values as given.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 判断是不是能走代付
 */
@RequestType(type = HttpMethod.GET)
public class DaiPay extends AbstractParam {

    /**
     * amountStatus is free text here, and this class checks it against no list of allowed values.
     */
    private String amountStatus;
    private String tokenId;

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
}
