/*
 * POST request holding a training id, remarks and token in private fields with plain accessors; it
 * does not override getA, so its action string is whatever AbstractParam supplies.
 */
package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class Training extends AbstractParam {

    /**
     * All three fields start null and change only through their setters, which store the argument
     * as given.
     */
    private String trainId;
    private String trainRemarks;
    private String tokenId;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getTrainRemarks() {
        return trainRemarks;
    }

    public void setTrainRemarks(String trainRemarks) {
        this.trainRemarks = trainRemarks;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }


}
