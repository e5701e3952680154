/*
 * Fetches the staff organisation structure by GET, naming the call through an overridden getA that
 * returns a final apiName, with tokenId as the only request value.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 公共接口  获取  员工组织架构
 */
@RequestType(type = HttpMethod.GET)
public class StaffOrganizationalStructure extends AbstractParam {

    private final String apiName = "getStaffOrganizationalStructure";

    @Override
    public String getA() {
        return this.apiName;
    }

    /**
     * tokenId is public with no setter, so it is assigned directly.
     */
    public String tokenId;
}
