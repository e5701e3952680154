/*
 * Defines the GET request for fetching one invoice. Its getA override returns the fixed action
 * "invoiceInfo", and the public tokenId and invoiceId fields hold the values that go with that
 * action.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票信息
 *
 */
@RequestType(type = HttpMethod.GET)
public class InvoiceInfo extends AbstractParam
{
    private final String action="invoiceInfo";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String invoiceId;//发票id

}
