/*
 * Asks by GET for the records of past attendance report exports: getA returns the fixed apiName,
 * and the only other value is a public tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 导出考勤报表记录
 */
@RequestType(type = HttpMethod.GET)
public class ExportReportRecord extends AbstractParam {


    /**
     * Api名称
     */
    private String apiName = "exportReportRecord";

    @Override
    public String getA() {
        return this.apiName;
    }

    /**
     * tokenId has no accessor and stays null unless assigned directly.
     */
    public String tokenId;


}
