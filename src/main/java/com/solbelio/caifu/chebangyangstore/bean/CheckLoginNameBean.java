/*
 * Wraps a single token in a nested data object. Both levels implement Serializable, so the whole
 * object can be passed between screens.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.io.Serializable;

/**
 * 找回密码时账号校验的返回（checkLoginName），tokenId 供重置密码使用。
 * 经 Bundle 的 "checkLoginNameBean" 传给 ResetPasswordActivity。
 */
public class CheckLoginNameBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable, because serializing the outer bean writes this nested object too, and a
     * non-serializable field value would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String tokenId;

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
