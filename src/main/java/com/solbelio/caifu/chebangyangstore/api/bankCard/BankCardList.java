/*
 * Holds the parameters for an HTTP GET request with a single tokenId field; getA returns the
 * string kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.bankCard;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class BankCardList extends AbstractParam {
    /**
     * 用户或配件商的id	是	string
     */
    public String tokenId;

    /**
     * Not declared final, but nothing in this class reassigns it after initialisation.
     */
    private String a = "bankCardList";

    @Override
    public String getA() {
        return a;
    }
}
