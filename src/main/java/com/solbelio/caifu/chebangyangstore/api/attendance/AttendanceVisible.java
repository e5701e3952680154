/*
 * Toggles an attendance group on or off by POST, holding the switch value, the rules id and the
 * token as private Strings with plain accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 -考勤组 启用/停用
 */
@RequestType(type = HttpMethod.POST)
public class AttendanceVisible extends AbstractParam {
    /**
     * The switch is a String, so any text, or null, is accepted and no value is enforced here.
     */
    private String isEnableRules;
    private String rulesId;
    private String tokenId;

    public String getIsEnableRules() {
        return isEnableRules;
    }

    public void setIsEnableRules(String isEnableRules) {
        this.isEnableRules = isEnableRules;
    }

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
