/*
 * Carries the login token and a notice id for a request marked POST through the RequestType
 * annotation; both fields are private, so callers fill them through the setters before use.
 */
package com.solbelio.caifu.chebangyangstore.api.notice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class NoticeDelete extends AbstractParam {
    private String tokenId;// 参数值为登陆成功后返回的id
    /**
     * noticeId starts null until setNoticeId is called.
     */
    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
