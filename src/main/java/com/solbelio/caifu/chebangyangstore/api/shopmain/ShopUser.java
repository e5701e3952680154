/*
 * Carries a profile update for the shop user in a POST request. Name, sex, phone, email and QQ are
 * separate string fields, alongside the login token.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改店铺用户资料：每次只带改动的一项和 tokenId，未设置的字段不发送
 */
@RequestType(type = HttpMethod.POST)
public class ShopUser extends AbstractParam {
    /**
     * All five profile fields start null. To change a single item, use a fresh instance and set
     * only that field plus tokenId. A value left from an earlier change would otherwise go out as
     * well.
     */
    private String userName;
    /**
     * Sex is held as text, and this class does not restrict it to particular codes.
     */
    private String userSex;
    private String userPhone;
    private String userEmail;
    private String userQQ;
    /**
     * Login token; it is needed alongside whichever single field is being changed.
     */
    private String tokenId;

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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
