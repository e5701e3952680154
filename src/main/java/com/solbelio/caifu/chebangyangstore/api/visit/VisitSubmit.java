/*
 * Request parameters for a POST call that records one shop visit: the token, the shop, the place
 * where the visit happened, a photo path and a remark. Every value is a String with a plain getter
 * and setter, and none is validated.
 */
package com.solbelio.caifu.chebangyangstore.api.visit;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交一次店铺拜访（APIBusiness/visitShop）
 * 经纬度为拜访时的定位，visitedAnnex 为拜访照片的相对路径
 */
@RequestType(type = HttpMethod.POST)
public class VisitSubmit extends AbstractParam {
    // 令牌 tokenId
    private String tokenId;
    // 店铺id
    private String shopId;
    // 纬度
    private String latitude;
    // 经度
    private String longitude;
    // 拜访照片
    private String visitedAnnex;
    // 拜访备注
    private String visitedRemarks;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Coordinates are kept as strings, so the caller decides their format, and nothing here checks
     * their range or pairs latitude with longitude.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getVisitedAnnex() {
        return visitedAnnex;
    }

    /**
     * Takes the photo's path as a string, not the image bytes.
     */
    public void setVisitedAnnex(String visitedAnnex) {
        this.visitedAnnex = visitedAnnex;
    }

    public String getVisitedRemarks() {
        return visitedRemarks;
    }

    public void setVisitedRemarks(String visitedRemarks) {
        this.visitedRemarks = visitedRemarks;
    }
}
