/*
 * Carries only a token id, for fetching a shop's function profile as GET. It is the read
 * counterpart to EditScaleFunction.
 */
package com.solbelio.caifu.chebangyangstore.api.person;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店铺功能面-获取
 */
@RequestType(type = HttpMethod.GET)
public class GetScaleFunction extends AbstractParam {

    /*
   tokenId
    */
    public String tokenId;


    /**
     * Private final value that the overriding getA returns, fixed at "getScaleFunction".
     */
    private final String a = "getScaleFunction";

    @Override
    public String getA() {
        return a;
    }
}
