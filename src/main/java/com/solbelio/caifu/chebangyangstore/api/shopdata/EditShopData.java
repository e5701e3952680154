/*
 * Carries the editable shop record for a GET request built on AbstractParam: owner, licence, map
 * and area fields plus beFrom, all as Strings. getA returns the constant in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopdata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class EditShopData extends AbstractParam {

    public String tokenId;
    public String shopName;
    public String shopType;
    public String shopCompany;
    public String shopAddress;
    public String userName;
    public String userSex;
    public String userPhone;
    public String idCardNum;
    public String idCardStartTime;
    public String idCardEndTime;
    public String businessPermit;//经营许可证编号哦
    public String businessScope;
    public String longitude;
    public String latitude;
    /**
     * Because this mapLevel is a String rather than an int, it stays null when unset, so a missing
     * level can be told apart from zero.
     */
    public String mapLevel; //地图级别
    public String idCardFront;//身份证正面
    public String idCardVerso;//身份证反面
    public String businessLicense;//营业执照
    public String businessQualification;//备案资料
    public String areaId1;// 区域ID
    public String areaId2;
    public String areaId3;
    public String smsVerfy;
    /**
     * beFrom is set by the caller alongside the edited fields, and nothing in this class reads it.
     */
    public String beFrom;

    private final String a = "editShopData";

    @Override
    public String getA() {
        return a;
    }

}
