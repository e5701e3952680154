/*
 * Carries a resume id and a token for a request annotated with HttpMethod.GET, and getA returns
 * "delResume".
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除简历的接口
 */
@RequestType(type = HttpMethod.GET)
public class EditResume extends AbstractParam {
    /**
     * Private but not final; nothing in this class reassigns it, so getA always returns
     * "delResume".
     */
    private String apiMethod = "delResume";
    // 简历id resumeId
    public String resumeId ;
    // 令牌 tokenId
    public String tokenId;

    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
