/*
 * Carries a loginPwdKey and a tokenId for a POST request that changes the login password, stored
 * as private Strings behind getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改登录密码
 */
@RequestType(type = HttpMethod.POST)
public class ChangePwd extends AbstractParam {
    /**
     * Held exactly as passed to the setter; the class applies no encoding or validation to it.
     */
    private String loginPwdKey;
    private String tokenId;

    public String getLoginPwdKey() {
        return loginPwdKey;
    }

    public void setLoginPwdKey(String loginPwdKey) {
        this.loginPwdKey = loginPwdKey;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
