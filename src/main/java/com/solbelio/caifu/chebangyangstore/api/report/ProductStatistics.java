/*
 * Holds a token for a request annotated with HttpMethod.GET and returns the fixed string
 * "productStatistics" from getA.
 */
package com.solbelio.caifu.chebangyangstore.api.report;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 产品统计
 */

@RequestType(type = HttpMethod.GET)
public class ProductStatistics extends AbstractParam {
    // ***获取方法名
    private final String apiMethod = "productStatistics";

    /**
     * Overrides AbstractParam's getA; because the field is final, this value cannot change after
     * construction.
     */
    @Override
    public String getA() {
        return apiMethod;
    }

    // 令牌 TokenId
    public String tokenId;
}
