/*
 * Holds a single tokenId field and is marked as a GET request through RequestType; the field stays
 * null until setTokenId is called.
 */
package com.solbelio.caifu.chebangyangstore.api;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/*
   只带 tokenId 的通用 GET 请求，接口动作由 URL 路径给出
*/
@RequestType(type = HttpMethod.GET)
public class CommonGet extends AbstractParam {
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
