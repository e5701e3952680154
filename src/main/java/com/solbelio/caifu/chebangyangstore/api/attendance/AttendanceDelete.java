/*
 * Holds the two values sent when an attendance group is deleted, a token and a rules id, as
 * private Strings with plain accessors, and marks the request as POST through RequestType.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 -删除 考勤组
 */
@RequestType(type = HttpMethod.POST)
public class AttendanceDelete extends AbstractParam {
    private String tokenId;
    /**
     * No check is made here, so a null or empty rulesId is passed on exactly as set.
     */
    private String rulesId;

    public String getRulesId() {
        return rulesId;
    }

    public void setRulesId(String rulesId) {
        this.rulesId = rulesId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        // Unlike the classes here that override getA with a fixed api name, this one keeps the
        // getA it inherits from AbstractParam.
        this.tokenId = tokenId;
    }
}
