/*
 * GET request with action getSignInQRCode; the field table marks both tokenId and trainId as
 * required, but nothing in the class enforces that.
 */
package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetSignInQRCode extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }


    private String a = "getSignInQRCode";


    /**
     *
     tokenId    String    是    参数值    tokenId
     trainId    String    是    参数值    培训主键ID
     */
    public String tokenId;
    /**
     * Public and unchecked, so a null or empty trainId is left as it is.
     */
    public String trainId;

}
