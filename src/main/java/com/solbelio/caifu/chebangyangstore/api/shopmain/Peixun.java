/*
 * Carries tokenId and trainStatus for a GET request built on AbstractParam, each a private String
 * behind a plain getter and setter.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 判断声请培训
 */
@RequestType(type = HttpMethod.GET)
public class Peixun extends AbstractParam {

    private String tokenId;
    /**
     * trainStatus is stored as given; this class neither defaults nor checks it, so it is null
     * until set.
     */
    private String trainStatus;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(String trainStatus) {
        this.trainStatus = trainStatus;
    }
}
