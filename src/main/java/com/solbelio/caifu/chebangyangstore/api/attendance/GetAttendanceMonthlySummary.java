/*
 * Fetches a monthly attendance summary by GET, with getA overridden to return the fixed apiName
 * and the date, staff ids, tag and token held in public String fields.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取 月度 考勤汇总
 */
@RequestType(type = HttpMethod.GET)
public class GetAttendanceMonthlySummary extends AbstractParam {

    private String apiName = "getAttendanceMonthlySummary";

    @Override
    public String getA() {
        return this.apiName;
    }

    public String date;//: 日期
    public String staffIds;//: 员工id
    /**
     * tag is sent as given, since nothing in this class sets or checks it.
     */
    public String tag;

    public String tokenId;
}
