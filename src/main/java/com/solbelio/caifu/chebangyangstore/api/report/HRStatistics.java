/*
 * Holds a token for a request annotated with HttpMethod.GET and returns the fixed string
 * "hrStatistics" from getA.
 */
package com.solbelio.caifu.chebangyangstore.api.report;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 人力资源统计
 */

@RequestType(type = HttpMethod.GET)
public class HRStatistics extends AbstractParam {
    // ***获取方法名
    private final String apiMethod = "hrStatistics";

    /**
     * Overrides AbstractParam's getA; the field is final, so the result is the same for every call
     * and every instance.
     */
    @Override
    public String getA() {
        return apiMethod;
    }

    // 令牌 TokenId
    public String tokenId;
}
