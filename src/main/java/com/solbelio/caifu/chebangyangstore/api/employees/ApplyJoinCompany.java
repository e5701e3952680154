package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 申请加入公司
 */
@RequestType(type = HttpMethod.GET)
public class ApplyJoinCompany extends AbstractParam {
    /**
     * getA returns this string. Per its own comment, areaName here carries the company applied to,
     * alongside shopId and tokenId.
     */
    private String a = "applyJoinCompany";


    @Override
    public String getA() {
        return a;
    }

    /**
     * areaName	是	string	申请公司
     */

    public String areaName;
    /**
     * shopId	是	Number	公司id
     */

    public String shopId;
    /**
     * tokenId	是	Number	用户的id
     */

    public String tokenId;
}
