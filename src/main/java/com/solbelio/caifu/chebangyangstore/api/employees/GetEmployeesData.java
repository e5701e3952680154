/*
 * Holds the parameters for an HTTP GET request with a single tokenId field; getA returns the
 * string kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取员工资料
 */
@RequestType(type = HttpMethod.GET)
public class GetEmployeesData extends AbstractParam {
    private String a = "getEmployeesData";


    /**
     * Returns a, which is never reassigned within this class.
     */
    @Override
    public String getA() {
        return a;
    }

    /**
     * tokenId	是	Number	员工或用户的id
     */
    public String tokenId;
}
