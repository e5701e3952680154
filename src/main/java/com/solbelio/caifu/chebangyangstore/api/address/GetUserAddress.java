/*
 * Request parameters by GET for listing the user's addresses. tokenId is the only input, and getA
 * returns the fixed action name getUserAddress.
 */
package com.solbelio.caifu.chebangyangstore.api.address;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取地址
 *a:getUserAddress
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class GetUserAddress extends AbstractParam {

    public String tokenId;

    private final String a = "getUserAddress";

    @Override
    public String getA() {
        return a;
    }
}
