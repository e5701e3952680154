package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * Sent as GET. The table marks all four fields as required.
 */
@RequestType(type = HttpMethod.GET)
public class SetTrainingStatus extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "setTrainingStatus";


    /**
     *
     tokenId    String    是    参数值    tokenId
     trainId    String    是    参数值    培训id
     trainRemarks    String    是    参数值    备注
     trainImage    String    是    参数值    培训图片地址
     */

    public String tokenId;
    public String trainId;
    public String trainRemarks;
    /**
     * This holds the image address as text, not the image itself.
     */
    public String trainImage;

}
