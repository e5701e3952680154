/*
 * Holds one shipping address for a POST request: recipient name and phone, three area ids, the
 * street detail, the default flag and the login token. Whether the request adds or edits depends
 * only on whether the caller sets addressId. Every field is a string filled by setters, with no
 * validation or conversion.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 新增/编辑收货地址：addressId 为空时新增，有值时编辑该地址
 * isDefault "1" 为默认地址，"0" 为否
 */
@RequestType(type = HttpMethod.POST)
public class UserEditAddress extends AbstractParam {
    /**
     * A reused instance keeps its previous addressId, which turns what should be a new address
     * into an edit of the old one. Clear it or use a fresh object.
     */
    private String addressId;
    private String userName;
    private String userPhone;
    // 省
    private String areaId1;
    // 市
    private String areaId2;
    // 区
    private String areaId3;
    // 详细地址
    private String address;
    /**
     * The flag is text, so pass "1" or "0" as strings. A boolean must be converted by the caller,
     * and other values are not rejected here.
     */
    private String isDefault;
    private String tokenId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAreaId1() {
        return areaId1;
    }

    /**
     * Setting a new province does not clear areaId2 or areaId3. Reset them too, so the three
     * levels stay consistent.
     */
    public void setAreaId1(String areaId1) {
        this.areaId1 = areaId1;
    }

    public String getAreaId2() {
        return areaId2;
    }

    public void setAreaId2(String areaId2) {
        this.areaId2 = areaId2;
    }

    public String getAreaId3() {
        return areaId3;
    }

    public void setAreaId3(String areaId3) {
        this.areaId3 = areaId3;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
