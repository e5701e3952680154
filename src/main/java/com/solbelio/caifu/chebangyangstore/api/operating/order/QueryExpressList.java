/*
 * Defines the GET request for the list of express companies. tokenId is its only field, and getA
 * returns the final action "queryExpressList".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 物流公司列表
 *
 */
@RequestType(type = HttpMethod.GET)
public class QueryExpressList extends AbstractParam
{
    private final String action="queryExpressList";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

}
