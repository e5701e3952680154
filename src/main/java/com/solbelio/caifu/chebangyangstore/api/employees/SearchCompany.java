package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 搜索公司	搜索公司信息
 */
@RequestType(type = HttpMethod.GET)
public class SearchCompany extends AbstractParam {
    /**
     * getA returns this string. All five fields are marked required. pageSize is a String and
     * stays null until set, while currPage defaults to 0.
     */
    private String a = "searchCompany";


    @Override
    public String getA() {
        return a;
    }

    /**
     * areaName	是	string	地区名
     */
    public String areaName;
    /**
     * currPage	是	Number	当前页
     */

    public int currPage;
    /**
     * pageSize	是	Number	分页
     */

    public String pageSize;
    /**
     * shopName	是	Number	品牌商名字
     */

    public String shopName;
    /**
     * tokenId	是	Number	用户或者品牌商的id
     */

    public String tokenId;
}
