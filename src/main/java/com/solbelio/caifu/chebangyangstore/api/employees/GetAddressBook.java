/*
 * Holds the parameters for a paged HTTP GET request with currPage and tokenId; currPage is a
 * primitive int, so an unset page is 0.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 公司通讯录	员工
 */
@RequestType(type = HttpMethod.GET)
public class GetAddressBook extends AbstractParam {
    private String a = "getAddressBook";


    /**
     * Returns a, which the class never reassigns, so every instance reports the same value.
     */
    @Override
    public String getA() {
        return a;
    }

    /**
     * currPage	是	Number	当前页
     */

    public int currPage;
    /**
     * tokenId	是	Number	员工id
     */

    public String tokenId;
}
