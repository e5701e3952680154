/*
 * GET parameter holder with the login token and a time string, and no paging fields; getA is
 * overridden to return "getShopHistoryBilling".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.billList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopHistoryBilling extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id
    public String time;

    private final String a = "getShopHistoryBilling";

    @Override
    public String getA() {
        return a;
    }
}
