/*
 * Holds the values for a GET request built on AbstractParam; callers set the public fields
 * directly, and getA returns the constant string in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopAssetsData;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckAssetsData extends AbstractParam {

    public String beFrom;
    public String tokenId;
    /**
     * The int fields stay 0 when left unset, while the String fields stay null.
     */
    public int timeCondition;
    public int currPage;
    public int pageSize;
    private final String a = "checkAssetsData";

    @Override
    public String getA() {
        return a;
    }
}
