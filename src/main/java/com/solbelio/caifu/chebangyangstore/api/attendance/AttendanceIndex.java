/*
 * Requests attendance home data as GET: getA is overridden to return the fixed apiName, and
 * tokenId is a public field set directly because it has no setter.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理   首页 数据
 */
@RequestType(type = HttpMethod.GET)
public class AttendanceIndex extends AbstractParam {

    public String tokenId;

    /**
     * This field is not final, unlike apiName in some sibling classes, but nothing here reassigns
     * it.
     */
    private String apiName = "attendanceIndex";

    @Override
    public String getA() {
        return this.apiName;
    }
}
