/*
 * Carries a training reason, a training type and the user token for a POST request built on
 * AbstractParam; the accessors store and return each String unchanged.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 申请培训
 */
@RequestType(type = HttpMethod.POST)
public class TrainSQ extends AbstractParam {

    private String trainReason;//申请原因
    /**
     * trainType is free text here; this class keeps whatever value setTrainType receives without
     * matching it to any list.
     */
    private String trainType;//申请类型
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTrainReason() {
        return trainReason;
    }

    public void setTrainReason(String trainReason) {
        this.trainReason = trainReason;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
}
