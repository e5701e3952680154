/*
 * Request parameters by GET for staff performance assessment records of one month. The records are
 * narrowed by staffId, a field the class notes do not list, and getA returns the action name.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 绩效考核记录
 *
 a:getStaffAssessmentRecord
 tokenId:String	用户凭证
 date:	String	时间(格式2017-08)
 */
@RequestType(type = HttpMethod.GET)
public class GetStaffAssessmentRecord extends AbstractParam {

    public String tokenId;
    /**
     * Uses the year-month form shown in the class notes.
     */
    public String date;
    public String staffId;
    private String a = "getStaffAssessmentRecord";

    @Override
    public String getA() {
        return a;
    }
}
