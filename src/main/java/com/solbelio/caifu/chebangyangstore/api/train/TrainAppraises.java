package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * GET request. The table marks every field optional. appraisesScore is a String, so the score is
 * sent as text.
 */
@RequestType(type = HttpMethod.GET)
public class TrainAppraises extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "trainAppraises";


    /**
     *
     appraisesScore    String    否    参数值    评价分数
     tokenId    String    否    参数值    tokenId
     trainId    String    否    参数值    培训主键ID
     appraisesContent    String    否    参数值    评价内容
     */

    public String appraisesScore;
    public String tokenId;
    public String trainId;
    public String appraisesContent;

}
