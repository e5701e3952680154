/*
 * Holds a page number and the login token for a request marked GET; the fields are private and
 * reached only through the getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.api.notice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class NoticeMain extends AbstractParam {
    /**
     * As an int, currPage reads as 0 if setCurrPage is never called.
     */
    private int currPage;
    private String tokenId;// 参数值为登陆成功后返回的id

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
