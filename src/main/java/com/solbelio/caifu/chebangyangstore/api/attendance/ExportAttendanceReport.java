/*
 * Describes a GET request to export an attendance report, naming itself through an overridden getA
 * and carrying the date range, staff scope, staff ids, group id and token in public fields.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 导出考勤报表
 */
@RequestType(type = HttpMethod.GET)
public class ExportAttendanceReport extends AbstractParam {

    private String apiName = "exportAttendanceReport";

    @Override
    public String getA() {
        return this.apiName;
    }

    public String startDate;//: 开始日期
    /**
     * The dates are plain text, and nothing here checks that startDate comes before endDate.
     */
    public String endDate;//: 终止日期
    public String personnelScope;//: 人员范围

    /**
     * staffIds is one String, so several ids must be joined by the caller.
     */
    public String staffIds;//: 选中同事id

    //考勤组id
    public String rulesId;
    public String tokenId;
}
