/*
 * Holds the token and rules id used to fetch one attendance group, declared as a GET request, with
 * private Strings behind plain accessors and the inherited getA left unchanged.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 -获取 指定考勤组 信息
 */
@RequestType(type = HttpMethod.GET)
public class AttendanceGroupInfo extends AbstractParam {
    private String tokenId;
    /**
     * rulesId is passed on as set, so a null value is not caught here.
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
        this.tokenId = tokenId;
    }
}
