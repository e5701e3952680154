/*
 * Request parameters by GET for making one address the default, chosen by id and authorised by
 * tokenId; getA returns the fixed action name setDefaultAddress.
 */
package com.solbelio.caifu.chebangyangstore.api.address;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 设置默认地址
 * a:setDefaultAddress
 * id:	String	地址编码
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class SetDefaultAddress extends AbstractParam {

    public String id;
    public String tokenId;
    /**
     * Final, so getA always returns this name.
     */
    private final String a = "setDefaultAddress";

    @Override
    public String getA() {
        return a;
    }

}
