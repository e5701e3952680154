package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 绩效考核
 * a:staffAssessmentPerformance
 * staffId	String	员工id
 * examinePeriod	String	考核时间
 * examinedata	json	考核数据
 * evaluatorName	String	考评人名称
 * tokenId	String	凭证
 */
@RequestType(type = HttpMethod.GET)
public class StaffAssessmentPerformance extends AbstractParam {

    public String tokenId;
    public String staffId;
    public String examinePeriod;
    /**
     * examinedata carries the assessment data as a JSON string, and examinePeriod is the
     * assessment time.
     */
    public String examinedata;
    public String evaluatorName;
    /**
     * Private and unchanged in this class, so getA returns staffAssessmentPerformance.
     */
    private String a = "staffAssessmentPerformance";

    @Override
    public String getA() {
        return a;
    }
}
