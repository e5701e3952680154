/*
 * Holds the parameters for an HTTP GET request with a single tokenId field; getA returns the
 * string kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 控制绑定界面的显示 返回员工绑定的公司	0代表未绑定 1代表已绑定
 */
@RequestType(type = HttpMethod.GET)
public class BindCompanyInfo extends AbstractParam {
    private String a = "bindCompanyInfo";


    /**
     * Returns a, which this class never reassigns, so every instance gives the same value.
     */
    @Override
    public String getA() {
        return a;
    }

    /**
     * tokenId	是	Number	用户或配件商的id
     */

    public String tokenId;
}
