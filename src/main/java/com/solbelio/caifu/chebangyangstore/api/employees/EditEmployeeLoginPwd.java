/*
 * Holds the parameters for an HTTP GET request with loginPwdKey and tokenId, whereas
 * BackEmployeeLoginPwd sends its key by POST.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改登录密码
 */

@RequestType(type = HttpMethod.GET)
public class EditEmployeeLoginPwd extends AbstractParam {
    private String a = "editLoginPwd";


    /**
     * Returns a, which is not final but is never reassigned within this class; its text does not
     * follow the class name.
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
     * tokenId	是	string	用户或员工的id
     */
    public String tokenId;
}
