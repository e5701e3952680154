/*
 * Carries a resume id and a token for a request annotated with HttpMethod.GET, and getA returns
 * "recoveryResume".
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 恢复简历接口
 */
@RequestType(type = HttpMethod.GET)
public class RecoveryResume extends AbstractParam {
    /**
     * Private and never reassigned inside this class, so getA always yields "recoveryResume".
     */
    private String apiMethod = "recoveryResume";
    // 简历id resumeId
    public String resumeId ;
    // 令牌 tokenId
    public String tokenId;

    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
