/*
 * Describes the withdrawal detail query, sent by BaseActivity.request as a GET with
 * a=getWithdrawalRecordDetails. Its tokenId and id are Strings that stay null until assigned.
 */
package com.solbelio.caifu.chebangyangstore.api.wallet;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/***
 * 提现记录详情
 */
@RequestType(type = HttpMethod.GET)
public class GetWithdrawalRecordDetails extends AbstractParam {
    private String a = "getWithdrawalRecordDetails";

    @Override
    public String getA() {
        return a;
    }

    public String tokenId;
    public String id;
}
