/*
 * GET request with action getAccountResumeList; callers may fill loginName and tokenId, both
 * marked optional in the field table below.
 */
package com.solbelio.caifu.chebangyangstore.api.staff;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetAccountResumeList extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    /**
     * Set by its initializer and given no setter, so it cannot change after construction.
     */
    private String a = "getAccountResumeList";


    /**
     * loginName    String    否    登录名及手机号
     * tokenId    String    否    tokenId
     */

    public String loginName;
    public String tokenId;

}
