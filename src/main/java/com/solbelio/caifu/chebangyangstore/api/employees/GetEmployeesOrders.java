package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工订单列表
 */
@RequestType(type = HttpMethod.GET)
public class GetEmployeesOrders extends AbstractParam {
    /**
     * getA returns this string. The page field is pcurr, not currPage, and as an int it defaults
     * to 0. orderSource takes 0 to 4 as listed below.
     */
    private String a = "getEmployeesOrders";


    @Override
    public String getA() {
        return a;
    }

    /**
     * endDate	是	string	结束时间
     */
    public String endDate;

    /**
     * orderSource	是	number	数据来源	0售后 1平台 2会员卡 3手工开单 4电话预约
     */
    public String orderSource;

    /**
     * pcurr	是	string	当前页
     */
    public int pcurr;

    /**
     * startDate	是	string	开始时间
     */
    public String startDate;

    /**
     * tokenId	是	string	品牌商的id
     */
    public String tokenId;
}
