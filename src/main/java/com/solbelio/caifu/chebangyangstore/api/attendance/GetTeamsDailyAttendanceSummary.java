/*
 * Fetches a team's attendance summary for one day by GET, with getA returning a final apiName and
 * the token and date set directly in public fields.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  考勤统计- 获取某天的 团队考勤汇总
 */
@RequestType(type = HttpMethod.GET)
public class GetTeamsDailyAttendanceSummary extends AbstractParam {

    private final String apiName = "getTeamsDailyAttendanceSummary";

    @Override
    public String getA() {
        return this.apiName;
    }

    public String tokenId;
    /**
     * Left null when unassigned, because this class gives it no default.
     */
    public String date;//日期

}
