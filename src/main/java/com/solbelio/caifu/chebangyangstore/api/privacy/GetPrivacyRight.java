/*
 * Carries only a token id, for fetching the privacy settings on first entry, sent as GET. Its
 * layout matches GetScaleFunction.
 */
package com.solbelio.caifu.chebangyangstore.api.privacy;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 首次进入，得到编辑
 */
@RequestType(type = HttpMethod.GET)
public class GetPrivacyRight extends AbstractParam {

    /*
   tokenId
    */
    public String tokenId;


    /**
     * Private final value that the overriding getA returns, fixed at "getPrivacyRight".
     */
    private final String a = "getPrivacyRight";

    @Override
    public String getA() {
        return a;
    }
}
