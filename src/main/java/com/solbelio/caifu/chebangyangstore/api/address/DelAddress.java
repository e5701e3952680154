/*
 * Request parameters by GET for deleting one address, chosen by id and authorised by tokenId; getA
 * returns the fixed action name delAddress.
 */
package com.solbelio.caifu.chebangyangstore.api.address;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除地址
 *a:delAddress
 * id:	String	地址编码
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class DelAddress extends AbstractParam {

    public String id;
    public String tokenId;
    /**
     * Private and final, so every instance reports the same action.
     */
    private final String a = "delAddress";

    @Override
    public String getA() {
        return a;
    }
}
