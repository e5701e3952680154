/*
 * Holds the address id and user token for a request marked POST rather than GET; both values pass
 * through plain accessors without checks.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除已有地址
 */
@RequestType(type = HttpMethod.POST)
public class DeleteAddress extends AbstractParam {
    private String addressId;//地址id
    /**
     * tokenId stays null until setTokenId is called.
     */
    private String tokenId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
