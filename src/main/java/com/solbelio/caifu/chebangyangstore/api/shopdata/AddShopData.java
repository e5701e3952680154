/*
 * Collects the full set of shop registration values for a GET request built on AbstractParam, from
 * owner identity and licence data to map position and area ids. Callers set the public fields, and
 * getA returns the constant in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopdata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class AddShopData extends AbstractParam {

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
    public String businessPermit;
    public String businessScope;
    /**
     * Longitude and latitude are Strings, so any number format the caller writes is kept as given.
     */
    public String longitude;
    public String latitude;
    /**
     * mapLevel is the only int field here, so when left unset it stays 0 rather than null.
     */
    public int mapLevel; //地图级别
    public String idCardFront;//身份证正面
    public String idCardVerso;//身份证反面
    public String businessLicense;//营业执照
    public String businessQualification;//备案资料
    public String areaId1;// 区域ID
    public String areaId2;
    public String areaId3;
    public String smsVerfy;

    private final String a = "addShopData";

    @Override
    public String getA() {
        return a;
    }



}
