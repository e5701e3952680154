/*
 * Holds a token for a request annotated with HttpMethod.GET and returns the fixed string
 * "shopStatistics" from getA.
 */
package com.solbelio.caifu.chebangyangstore.api.report;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 门店统计
 */
@RequestType(type = HttpMethod.GET)
public class ShopStatistics extends AbstractParam {
    // ***获取方法名
    private final String apiMethod = "shopStatistics";

    /**
     * Overrides AbstractParam's getA; the final field means every instance reports the same value.
     */
    @Override
    public String getA() {
        return apiMethod;
    }

    // 令牌 TokenId
    public String tokenId;
}
