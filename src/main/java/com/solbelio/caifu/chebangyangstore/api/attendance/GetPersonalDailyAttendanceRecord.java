/*
 * Fetches one employee's clock records for one day by GET, naming the call through an overridden
 * getA that returns a final apiName and taking staffId, date and token as public fields.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  考勤统计- 获取员工某天的 个人打卡记录
 */
@RequestType(type = HttpMethod.GET)
public class GetPersonalDailyAttendanceRecord extends AbstractParam {

    private final String apiName = "getPersonalDailyAttendanceRecord";

    @Override
    public String getA() {
        return this.apiName;
    }

    public String staffId;//员工ID

    public String tokenId;
    /**
     * The date is plain text, and no format is checked here.
     */
    public String date;//日期
}
