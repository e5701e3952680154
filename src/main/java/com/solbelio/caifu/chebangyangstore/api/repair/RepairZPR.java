/*
 * POST request parameters assigning one repair record to a staff member, with the same staffId and
 * staffName pair as ZPFuzeren but keyed by maintainId instead of an arrears id.
 */
package com.solbelio.caifu.chebangyangstore.api.repair;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 给维修申请指派负责人（APIBusiness/servicePrincipal）
 */
@RequestType(type = HttpMethod.POST)
public class RepairZPR extends AbstractParam {
    // 维修记录id
    private String maintainId;
    // 负责人id
    private String staffId;
    // 负责人姓名
    private String staffName;
    // 令牌 tokenId
    private String tokenId;

    public String getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    /**
     * The name is stored apart from the id with no check that they match, so both setters must be
     * called with the same person.
     */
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
