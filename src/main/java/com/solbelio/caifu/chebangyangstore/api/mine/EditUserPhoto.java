/*
 * Carries a staffPhoto value and a tokenId for a POST request that updates the user's avatar; both
 * are private Strings with matching accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/*
   我的-- 编辑头像
*/
@RequestType(type = HttpMethod.POST)
public class EditUserPhoto extends AbstractParam {
    /**
     * Held as a String; the class does not load, convert or check any image itself.
     */
    private String staffPhoto;
    private String tokenId;

    public String getStaffPhoto() {
        return staffPhoto;
    }

    public void setStaffPhoto(String staffPhoto) {
        this.staffPhoto = staffPhoto;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
