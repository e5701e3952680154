/*
 * Carries a product id, a target status and a token id for changing a product's shelf status, sent
 * as GET.
 */
package com.solbelio.caifu.chebangyangstore.api.product;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 上下架改状态
 */
@RequestType(type = HttpMethod.GET)
public class EditStatus extends AbstractParam {

    public String goodsStatus,goodsId,tokenId;

    /**
     * Not final; getA returns it unchanged.
     */
    private String a = "editStatus";

    @Override
    public String getA() {
        return a;
    }
}
