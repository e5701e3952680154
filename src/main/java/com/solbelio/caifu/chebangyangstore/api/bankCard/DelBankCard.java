/*
 * Holds the parameters for an HTTP GET request with id and tokenId String fields; getA returns the
 * string in a, which the class never reassigns.
 */
package com.solbelio.caifu.chebangyangstore.api.bankCard;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DelBankCard extends AbstractParam {
    /**
     * id	是	string	id accId
     */
    public String id;
    /**
     *tokenId	是	string	用户或配件商的id
     */
    public String tokenId;

    private String a = "delBankCard";

    /**
     * Returns a unchanged for every instance.
     */
    @Override
    public String getA() {
        return a;
    }
}
