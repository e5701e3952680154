package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * GET request. The table marks tokenId, trainId and trainPlace all as required, so set each before
 * sending.
 */
@RequestType(type = HttpMethod.GET)
public class TrainSignIn extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }


    private String a = "trainSignIn";


    /**
     *   tokenId    String    是    参数值    tokenId
     trainId    string    是    参数值    培训主键ID
     trainPlace    string    是    参数值    培训地点
     */


    public String tokenId;
    public String trainId;
    public String trainPlace;

}
