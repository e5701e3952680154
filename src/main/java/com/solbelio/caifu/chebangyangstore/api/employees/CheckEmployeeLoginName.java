/*
 * Holds the parameters for an HTTP GET request whose only field is loginKey, with no tokenId,
 * unlike most classes here.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 验证手机号
 */
@RequestType(type = HttpMethod.GET)
public class CheckEmployeeLoginName extends AbstractParam {
    private final String a = "checkLoginName";


    /**
     * Returns the final field a; its text does not follow the class name.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * loginKey	是	string	手机号key
     */
    public String loginKey;
}
