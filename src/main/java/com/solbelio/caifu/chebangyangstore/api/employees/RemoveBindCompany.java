/*
 * Holds the parameters for an HTTP GET request with shopId and tokenId String fields; getA returns
 * the string kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 解绑公司	将公司和员工之间解绑
 */
@RequestType(type = HttpMethod.GET)
public class RemoveBindCompany extends AbstractParam {
    private String a = "removeBindCompany";


    /**
     * Returns a, which this class never reassigns, so instances differ only in shopId and tokenId.
     */
    @Override
    public String getA() {
        return a;
    }

    /**
     * shopId	是	Number	公司id
     */

    public String shopId;
    /**
     * tokenId	是	Number	用户的id
     */

    public String tokenId;


}
