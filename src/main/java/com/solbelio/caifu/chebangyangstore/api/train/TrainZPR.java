/*
 * POST parameters that assign a responsible staff member to one training application, identified
 * by its record id and sent with the login token.
 */
package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 给培训申请指派负责人（APIBusiness/trainingPrincipal）
 */
@RequestType(type = HttpMethod.POST)
public class TrainZPR extends AbstractParam {
    // 培训记录id
    private String trainId;
    // 负责人id
    private String staffId;
    // 负责人姓名
    private String staffName;
    // 令牌 tokenId
    private String tokenId;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getStaffId() {
        return staffId;
    }

    /**
     * staffId and staffName are set separately and never cross-checked. The caller must pass the
     * name that belongs to the id.
     */
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
