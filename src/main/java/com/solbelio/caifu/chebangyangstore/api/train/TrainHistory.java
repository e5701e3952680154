/*
 * GET request for paged training history by shop, with private fields behind getters and setters
 * and no getA override, so the action comes from AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class TrainHistory extends AbstractParam {

    /**
     * An int, so an unset page is 0; the setters store values without any validation.
     */
    private int currPage;
    private String shopId;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }


}
