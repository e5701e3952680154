/*
 * Request parameters by GET for fetching one address's details, chosen by id and authorised by
 * tokenId; getA returns the fixed action name getAddressDetails.
 */
package com.solbelio.caifu.chebangyangstore.api.address;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取地址详情
 * a:getAddressDetails
 * id:	String	地址编码
 * tokenId:String	用户凭证
 */
@RequestType(type = HttpMethod.GET)
public class GetAddressDetails extends AbstractParam {

    public String id;
    public String tokenId;
    /**
     * Final, so getA cannot report another action.
     */
    private final String a = "getAddressDetails";

    @Override
    public String getA() {
        return a;
    }

}
