package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 扫码换券
 */
@RequestType(type = HttpMethod.GET)
public class SweepCode extends AbstractParam {
    /**
     * getA returns this string. flag selects which kind of in-store scan exchange this is; its
     * values are not listed here.
     */
    private String a = "sweepCode";


    @Override
    public String getA() {
        return a;
    }

    /**
     * flag	是	Number	这是种哪种兑换门店扫码的
     */

    public String flag;
    /**
     * id	是	Number	数据id
     */

    public String id;
    /**
     * tokenId	是	Number	品牌商的id
     */

    public String tokenId;
}
