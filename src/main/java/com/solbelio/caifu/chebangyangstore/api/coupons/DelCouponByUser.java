/*
 * Holds the parameters for an HTTP GET request with id and tokenId fields; id is held as a String
 * even though its documented type is a number.
 */
package com.solbelio.caifu.chebangyangstore.api.coupons;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DelCouponByUser extends AbstractParam {
    /**
     * id	是	number	优惠券id
     */

    public String id;
    /**
     * tokenId	是	string	用户的id
     */

    public String tokenId;

    private String a = "delCouponByUser";

    /**
     * Returns a, which nothing in this class reassigns, so the value is the same for every
     * instance.
     */
    @Override
    public String getA() {
        return a;
    }
}
