package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 历史申请公司信息	已经绑定的公司和绑定信息
 */
@RequestType(type = HttpMethod.GET)
public class HistoryCompany extends AbstractParam {
    /**
     * getA returns this string. currPage is an int that defaults to 0, while pageSize is a String
     * with no default, so it stays null until set.
     */
    private String a = "historyCompany";


    @Override
    public String getA() {
        return a;
    }

    /**
     * currPage	是	Number	当前页
     */

    public int currPage;
    /**
     * pageSize	是	Number	分页
     */

    public String pageSize;
    /**
     * tokenId	是	Number	用户或员工的id
     */

    public String tokenId;
}
