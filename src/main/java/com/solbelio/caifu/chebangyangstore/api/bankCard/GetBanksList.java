/*
 * Holds the parameters for an HTTP GET request with only a tokenId field; getA returns the string
 * kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.bankCard;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetBanksList extends AbstractParam {
    /**
     * 用户或配件商的id	是	string
     */
    public String tokenId;

    /**
     * Not final, yet nothing in this class changes it.
     */
    private String a = "getBanksList";

    @Override
    public String getA() {
        return a;
    }
}
