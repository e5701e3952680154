/*
 * Holds every value of an invoice title edit for a POST request built on AbstractParam: the id of
 * the title being changed, its type and name, contact and bank details, the taxpayer number and a
 * default flag. All eleven fields are private Strings, each set and read through a matching getter
 * and setter that store the value as given, with no checks across fields.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 我的订单-修改发票抬头
 */
@RequestType(type = HttpMethod.POST)
public class TaitouEdit extends AbstractParam {

    private String tokenId;
    /**
     * invoiceTitleId picks the title being edited, while the other fields carry its values.
     */
    private String invoiceTitleId;
    private String invoiceTitleType;
    private String invoiceTitleName;
    private String address;
    private String banks;
    private String email;
    private String userPhone;
    /**
     * isDefault is a String, not a boolean, so the caller chooses the exact text that is stored.
     */
    private String isDefault;
    /**
     * banksID and banks are separate fields; setting one leaves the other unchanged.
     */
    private String banksID;
    private String taxpayerID;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getInvoiceTitleId() {
        return invoiceTitleId;
    }

    public void setInvoiceTitleId(String invoiceTitleId) {
        this.invoiceTitleId = invoiceTitleId;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceTitleName() {
        return invoiceTitleName;
    }

    public void setInvoiceTitleName(String invoiceTitleName) {
        this.invoiceTitleName = invoiceTitleName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBanks() {
        return banks;
    }

    public void setBanks(String banks) {
        this.banks = banks;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getBanksID() {
        return banksID;
    }

    public void setBanksID(String banksID) {
        this.banksID = banksID;
    }

    public String getTaxpayerID() {
        return taxpayerID;
    }

    public void setTaxpayerID(String taxpayerID) {
        this.taxpayerID = taxpayerID;
    }
}
