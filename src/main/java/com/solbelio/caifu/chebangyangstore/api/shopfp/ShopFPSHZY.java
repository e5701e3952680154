/*
 * Reassigns a shop to a different staff member through a GET request. shopId names the shop,
 * staffId names the newly chosen staff member, and tokenId carries the caller's session.
 */
package com.solbelio.caifu.chebangyangstore.api.shopfp;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/*
   店铺分配-更换售后专员（APIBusiness/allocationShopPrincipal）
*/
@RequestType(type = HttpMethod.GET)
public class ShopFPSHZY extends AbstractParam {
    private String shopId;
    /**
     * staffId is the new assignee; this class holds no field for the current one.
     */
    private String staffId;
    private String tokenId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
