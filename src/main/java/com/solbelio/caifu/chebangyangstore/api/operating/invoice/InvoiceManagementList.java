/*
 * Defines the GET request for the invoice management list. getA returns the final action
 * "invoiceManagementList", and the fields hold the token and an optional status filter.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 发票管理列表
 *
 */
@RequestType(type = HttpMethod.GET)
public class InvoiceManagementList extends AbstractParam
{
    private final String action="invoiceManagementList";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    /**
     * A plain string that stays null until set. Nothing here checks it against the status codes
     * named in the note.
     */
    public String invoiceStatus;//发票状态(开票中：0、2)(成功开票：1)(开票失败：3)
}
