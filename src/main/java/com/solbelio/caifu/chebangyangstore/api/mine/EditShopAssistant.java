/*
 * Gathers a shop assistant's profile fields, from name and phone to role id and sex, as public
 * Strings for a GET request, with getA overridden to return "editShopAssistant".
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class EditShopAssistant extends AbstractParam {
    private final String a = "editShopAssistant";

    @Override
    public String getA() {
        return a;
    }


    /**
     * a : editShopAssistant
     * userEmail : 23159df
     * userStatus : 1
     * userPhoto : null
     * userQQ : 123456
     * userRoleId : dxb4sjpc4
     * userSex : 1
     */

    public String userName;
    /**
     * Every field is a public String with no accessor, so callers assign them directly and unset
     * ones stay null, as userPhoto does in the sample above.
     */
    public String userId;
    public String tokenId;
    public String userEmail;
    public String userStatus;
    public String userPhoto;
    public String userPhone;
    public String userQQ;
    public String userRoleId;
    public String userSex;
}
