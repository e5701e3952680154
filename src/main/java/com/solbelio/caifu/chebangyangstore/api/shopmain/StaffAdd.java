/*
 * Carries the fields for creating or editing a clerk account as POST strings: identity, login
 * credentials, personal details, role, status and three height values. The caller chooses between
 * create and edit by whether it sets userId. It must also build loginKey and loginPwd itself
 * before setting them, because the setters store exactly what they receive and do no encoding.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加/编辑店员：新增发往 addShopAssistant，编辑发往 editShopAssistant（带 userId）
 * loginKey = B64(B64(账号)_B64(密码))，loginPwd = B64(密码)；userSex "1" 男 "2" 女，userStatus "1" 启用 "0" 停用
 */
@RequestType(type = HttpMethod.POST)
public class StaffAdd extends AbstractParam {
    /**
     * Null on create and set on edit. A reused instance keeps the old id until it is cleared.
     */
    private String userId;
    /**
     * loginKey is derived from both the account and the password. Changing either one means
     * rebuilding loginKey, and a new password also means rebuilding loginPwd. The class recomputes
     * neither.
     */
    private String loginKey;
    /**
     * The plain account name is stored next to the encoded forms, with no link kept between them.
     */
    private String loginName;
    private String loginPwd;
    private String userName;
    /**
     * Sex and status codes must be passed as strings such as "1". Values outside the listed codes
     * are not rejected here.
     */
    private String userSex;
    /**
     * Role name and role id are separate fields; nothing here keeps the name in step with the id.
     */
    private String roleName;
    private String userRoleId;
    private String userStatus;
    private String userPhoto;
    private String userPhone;
    private String userQQ;
    private String userEmail;
    /**
     * The three height fields are stored as text like every other field, and the class gives them
     * no special handling.
     */
    private String cellHeight;
    private String examineCriteriaHeight;
    private String itemNameHeight;
    private String tokenId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(String cellHeight) {
        this.cellHeight = cellHeight;
    }

    public String getExamineCriteriaHeight() {
        return examineCriteriaHeight;
    }

    public void setExamineCriteriaHeight(String examineCriteriaHeight) {
        this.examineCriteriaHeight = examineCriteriaHeight;
    }

    public String getItemNameHeight() {
        return itemNameHeight;
    }

    public void setItemNameHeight(String itemNameHeight) {
        this.itemNameHeight = itemNameHeight;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
