package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 商品评价列表
 */
@RequestType(type = HttpMethod.GET)
public class GetAppraises extends AbstractParam {
    /**
     * Not final, but nothing in this class reassigns it, so getA always returns this string.
     * pageSize here is a String with no default.
     */
    private String a = "getAppraises";


    @Override
    public String getA() {
        return a;
    }

    /**
     * currPage	是	Number	当前页数
     */
    public int currPage;
    /**
     * goodsId	是	Number	商品id
     */
    public String goodsId;
    /**
     * pageSize	是	Number	分页
     */
    public String pageSize;
    /**
     * tokenId	是	Number	用户或配件商的id
     */
    public String tokenId;
}
