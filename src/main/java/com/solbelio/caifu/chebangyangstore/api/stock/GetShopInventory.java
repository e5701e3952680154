/*
 * GET request with action getShopInventory, taking a date range, a shop id and a token as public
 * string fields.
 */
package com.solbelio.caifu.chebangyangstore.api.stock;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopInventory extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "getShopInventory";


    /**
     * Dates are plain strings; nothing here parses them or checks that startDate comes before
     * endDate.
     */
    public String startDate;
    public String endDate;
    public String shopId;
    public String tokenId;

}
