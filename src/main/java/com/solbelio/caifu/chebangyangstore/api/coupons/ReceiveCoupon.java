/*
 * Holds the parameters for an HTTP GET request with couponId and tokenId String fields; couponId
 * is kept as text although documented as a number.
 */
package com.solbelio.caifu.chebangyangstore.api.coupons;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ReceiveCoupon extends AbstractParam {
    /**
     * couponId	是	number	优惠券id
     */

    public  String couponId;
    /**
     *tokenId	是	string	用户的id
     */
    public String tokenId;

    private String a = "receiveCoupon";

    /**
     * Returns a unchanged; the class never reassigns it, so every instance gives the same value.
     */
    @Override
    public String getA() {
        return a;
    }
}
