/*
 * Request parameters for a logistics lookup, marked for GET. LogisticsActivity fills the three
 * public fields and matches response actions against the string that getA returns.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.logistics;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public
class Logistics extends AbstractParam {
    public String userPhone;
    public String expressId; //物流类型id
    public String number;//物流订单号

    @Override
    public String getA() {
        return a;
    }

    private String a = "logistics";


}
