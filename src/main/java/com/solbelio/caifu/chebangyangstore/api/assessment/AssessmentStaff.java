/*
 * Request parameters by GET for a paged, filtered list of staff to assess. The filters are
 * employment type, staff name and work status, plus a page number and tokenId. Each filter is a
 * String stored as given, with no validation, and getA is not overridden.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取考核员工
 *  a:assessmentStaff
 *  isOfficial	String	 是否正式工 0：非正式 1：正式
 *  staffName	String	 员工姓名
 *  tokenId:	String	用户凭证
 *  currPage	int
 *  workStatus String 状态（离职/在职）
 */
@RequestType(type = HttpMethod.GET)
public class AssessmentStaff extends AbstractParam {

    /**
     * Defaults to 0 when no page is set.
     */
    private int currPage;
    private String tokenId;
    /**
     * Per the class notes, 0 means non-regular and 1 means regular staff.
     */
    private String isOfficial;
    private String staffName;
    /**
     * Separates resigned staff from active staff; this class does not fix the exact values.
     */
    private String workStatus;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
