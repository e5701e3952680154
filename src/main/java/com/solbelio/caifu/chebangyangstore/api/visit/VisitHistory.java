/*
 * GET parameters for one staff member's visit records in a month. They choose between the caller's
 * own records and another staff member's, and carry the login token.
 */
package com.solbelio.caifu.chebangyangstore.api.visit;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工拜访记录（APIBusiness/getvisitingRecord）
 * staff：1 查自己的记录；0 查 staffId 指定职员的记录。date 为空时查近一个月
 */
@RequestType(type = HttpMethod.GET)
public class VisitHistory extends AbstractParam {
    // 1 本人 / 0 指定职员
    private String staff;
    // 职员id
    private String staffId;
    // 查询月份
    private String date;
    // 令牌 tokenId
    private String tokenId;

    public String getStaff() {
        return staff;
    }

    /**
     * The mode code is text. With "0" staffId must also be set, while with "1" it can stay null.
     */
    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getDate() {
        return date;
    }

    /**
     * A null date selects the default range; any other value is passed as given, with no format
     * check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
