/*
 * Holds the parameters for an HTTP POST request, not GET, carrying loginPwdKey and tokenId; getA
 * returns the final string held in a.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 找回登录密码
 */

@RequestType(type = HttpMethod.POST)
public class BackEmployeeLoginPwd extends AbstractParam {
    private final String a = "backLoginPwd";


    /**
     * Returns the final field a, whose text does not follow the class name, so match on this value
     * rather than on the class.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * loginPwdKey	是	string	密码key
     */
    public String loginPwdKey;

    /**
     *	tokenId	是	string	用户id
     */
    public String tokenId;
}
