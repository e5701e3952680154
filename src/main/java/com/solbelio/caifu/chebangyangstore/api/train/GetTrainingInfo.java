package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * GET request returning "getTrainingInfo" from getA. trainId and tokenId are marked required.
 */
@RequestType(type = HttpMethod.GET)
public class GetTrainingInfo extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }


    private String a = "getTrainingInfo";


    /**
     *
     trainId    String    是    参数值    培训主键ID
     tokenId    String    是    参数值    tokenId
     userFrom    string    否    参数值    不传值，默认来自后台参数值
     */
    public String trainId;
    public String tokenId;
    /**
     * This is the only field the table marks optional.
     */
    public String userFrom;

}
