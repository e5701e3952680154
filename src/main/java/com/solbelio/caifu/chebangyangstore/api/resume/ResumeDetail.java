/*
 * Holds a resume id and a token for a request annotated with HttpMethod.GET, each private and
 * reachable only through its getter and setter.
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 查看简历详情
 */
@RequestType(type = HttpMethod.GET)
public class ResumeDetail extends AbstractParam {
    // 简历id ResumeId
    private String resumeId;
    // 令牌 tokenId
    private String tokenId;

    public String getResumeId() {
        return resumeId;
    }

    /**
     * Stores the id as given, with no null or format check.
     */
    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * The token is stored unchanged; if never set, it reads back as null.
     */
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
