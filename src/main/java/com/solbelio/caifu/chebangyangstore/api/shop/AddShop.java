/*
 * Holds the form fields for creating or editing a shop as strings, marked for POST. The class has
 * no flag that separates the two actions. The caller chooses by how it fills shopId and loginPwd,
 * as the header describes. Account, role, contact, company, location, status and invoice data are
 * all plain fields filled by setters and read back by getters, with no validation or conversion.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/*
   添加店铺 / 编辑店铺（APIBusiness/addShop、APIBusiness/editShopInfo）：
   新增时 shopId 为空并带 loginPwd，编辑时带 shopId、loginPwd 为空（空字段不发送）
*/
@RequestType(type = HttpMethod.POST)
public class AddShop extends AbstractParam {
    /**
     * The same class serves both create and edit, so a reused instance keeps the previous shopId
     * and loginPwd until cleared. Clear both, or use a fresh object per request.
     */
    private String shopId;
    private String loginName;
    /**
     * The password is stored exactly as set; this class does no hashing or encoding.
     */
    private String loginPwd;
    private String shopName;
    private String shopImg;
    /**
     * Role id and role name are independent fields. Setting one without the other can leave them
     * mismatched.
     */
    private String userRoleId;
    private String userRoleName;
    /**
     * principalId and staffName are separate fields. The class does not check that the name
     * belongs to the id.
     */
    private String principalId;
    private String staffName;
    private String userName;
    private String userPhone;
    private String shopCompany;
    /**
     * The three area ids are stored separately with nothing linking them. Keeping them a
     * consistent parent-to-child chain is up to the caller, for example by walking the parent-id
     * lookup that Area performs. After a higher level changes, the lower ones must be reset.
     */
    private String areaId1;
    private String areaId2;
    private String areaId3;
    /**
     * Coordinates are text, so a value like "30.12" keeps whatever precision the caller formatted.
     * No range check applies.
     */
    private String latitude;
    private String longitude;
    private String shopAddress;
    /**
     * Status code and status name are stored independently, so changing one does not update the
     * other.
     */
    private String shopStatus;
    private String shopStatusName;
    private String invoiceFrom;
    /**
     * Login token for the request.
     */
    private String tokenId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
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

    public String getShopCompany() {
        return shopCompany;
    }

    public void setShopCompany(String shopCompany) {
        this.shopCompany = shopCompany;
    }

    public String getAreaId1() {
        return areaId1;
    }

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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getShopStatusName() {
        return shopStatusName;
    }

    public void setShopStatusName(String shopStatusName) {
        this.shopStatusName = shopStatusName;
    }

    public String getInvoiceFrom() {
        return invoiceFrom;
    }

    public void setInvoiceFrom(String invoiceFrom) {
        this.invoiceFrom = invoiceFrom;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
