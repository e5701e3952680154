/*
 * GET parameter holder whose only field is the login token; getA returns the fixed string
 * "getCurrentBusinessScope".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.goods;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetCurrentBusinessScope extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id

    private final String a = "getCurrentBusinessScope";

    @Override
    public String getA() {
        return a;
    }
}
