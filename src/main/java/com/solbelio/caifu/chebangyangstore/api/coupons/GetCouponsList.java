/*
 * Holds the parameters for an HTTP GET request with isPT and tokenId; isPT is a String, so its 0
 * or 1 flag is stored as text.
 */
package com.solbelio.caifu.chebangyangstore.api.coupons;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetCouponsList extends AbstractParam {
    /**
     * isPT	是	Number	是否是平台  0不是 1是
     */

    public String isPT;
    /**
     *tokenId	是	string	品牌商或用户的id
     */

    public String tokenId;

    private String a = "getCouponsList";

    /**
     * Returns a, which nothing in this class reassigns, so the value does not depend on isPT or
     * tokenId.
     */
    @Override
    public String getA() {
        return a;
    }
}
