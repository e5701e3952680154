/*
 * Request parameters by GET for the staff performance ranking of one month. The month is given in
 * date in year-month form and the call is authorised by tokenId; getA returns field a.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 绩效考核排名
 *a:getStaffAssessmentRanking
 tokenId:String	用户凭证
 date:	String	时间(格式2017-08)
 */
@RequestType(type = HttpMethod.GET)
public class GetStaffAssessmentRanking extends AbstractParam {

    public String tokenId;
    public String date;
    /**
     * Private and never reassigned here, so getA always returns this name.
     */
    private String a = "getStaffAssessmentRanking";

    @Override
    public String getA() {
        return a;
    }
}
