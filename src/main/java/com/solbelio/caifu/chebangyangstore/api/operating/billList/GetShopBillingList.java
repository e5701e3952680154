/*
 * GET parameter holder with the login token, a time string and two paging fields; getA is
 * overridden to return "getShopBillingList".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.billList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopBillingList extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id
    public String time;
    public int currPage;
    /**
     * pageSize starts at 15, so a caller that assigns only currPage = 2 still leaves pageSize at
     * 15.
     */
    public int pageSize = 15;

    private final String a = "getShopBillingList";

    @Override
    public String getA() {
        return a;
    }
}
