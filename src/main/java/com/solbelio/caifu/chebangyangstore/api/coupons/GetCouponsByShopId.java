/*
 * Holds the parameters for an HTTP GET request with shopId and tokenId String fields; getA returns
 * the string in a, unchanged by the class.
 */
package com.solbelio.caifu.chebangyangstore.api.coupons;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetCouponsByShopId extends AbstractParam {
    /**
     * shopId	是	number	品牌商的id
     */
    public String shopId;
    /**
     * tokenId	是	string	用户的id
     */

    public String tokenId;

    private String a = "getCouponsByShopId";

    /**
     * Every instance returns the same value here and differs only in shopId and tokenId.
     */
    @Override
    public String getA() {
        return a;
    }
}
