/*
 * POST request carrying a staff account's details as public string fields, all null until the
 * caller assigns them; getA reports addAccountNumber.
 */
package com.solbelio.caifu.chebangyangstore.api.staff;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class StaffEdit extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    /**
     * The action string is addAccountNumber rather than a name taken from the class, and getA
     * returns exactly this value.
     */
    private String a = "addAccountNumber";

    public String staffName;
    public String staffStatus;
    public String staffNo;

    public String areaId;
    public String loginName;
    public String loginPwd;
    public String staffRoleId;
    public String organizationId;
    public String jurisdiction;
    public String staffPhoto;
    /**
     * Like every field here, staffId is a String that stays null unless the caller sets it.
     */
    public String staffId;
    public String workStatus;
    public String resumeId;
    public String tokenId;

}
