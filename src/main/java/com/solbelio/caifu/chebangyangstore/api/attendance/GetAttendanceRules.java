/*
 * Fetches attendance group settings by GET: getA returns a fixed apiName, and tokenId is the only
 * request value, a public field with no setter.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 公共接口     获取 考勤组设置
 */
@RequestType(type = HttpMethod.GET)
public class GetAttendanceRules extends AbstractParam {

    /**
     * apiName is not final here, though nothing reassigns it.
     */
    private String apiName = "getAttendanceRules";

    @Override
    public String getA() {
        return this.apiName;
    }

    public String tokenId;
}
