/*
 * GET parameter holder whose only field is the public login token; it overrides getA to return the
 * fixed string "index".
 */
package com.solbelio.caifu.chebangyangstore.api.operating;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class Iindex extends AbstractParam {

    public String tokenId;// 参数值为登陆成功后返回的id

    private final String a = "index";

    @Override
    public String getA() {
        return a;
    }
}
