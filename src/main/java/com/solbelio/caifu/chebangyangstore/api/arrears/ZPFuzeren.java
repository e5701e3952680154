/*
 * POST request parameters that pair one arrears record with the staff member being assigned;
 * staffId and staffName are set separately, and nothing here checks that they describe the same
 * person.
 */
package com.solbelio.caifu.chebangyangstore.api.arrears;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 给欠款记录指派催收负责人（APIBusiness/dunningPrincipal）
 */
@RequestType(type = HttpMethod.POST)
public class ZPFuzeren extends AbstractParam {
    // 欠款记录id
    private String arrearsId;
    // 负责人id
    private String staffId;
    // 负责人姓名
    private String staffName;
    // 令牌 tokenId
    private String tokenId;

    public String getArrearsId() {
        return arrearsId;
    }

    public void setArrearsId(String arrearsId) {
        this.arrearsId = arrearsId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * The name is stored as given, with no trimming or lookup, so a stale or mistyped name stays
     * in the request.
     */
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
