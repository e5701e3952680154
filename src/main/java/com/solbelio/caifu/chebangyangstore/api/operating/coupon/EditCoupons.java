/*
 * GET parameter holder for editing a coupon: id, token, name, two amounts, validity and sending
 * windows, description and count; getA returns "editCoupons".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.coupon;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class EditCoupons extends AbstractParam {
    public String couponId;
    public String tokenId;
    public String couponName;
    /**
     * Amounts, times and sendNum are all Strings, so this class does no numeric or date parsing or
     * range checks.
     */
    public String spendMoney;
    public String couponMoney;
    public String validStartTime;
    public String validEndTime;
    public String sendStartTime;
    public String sendEndTime;
    public String couponDes;
    public String sendNum;

    private final String a = "editCoupons";

    @Override
    public String getA() {
        return a;
    }
}
