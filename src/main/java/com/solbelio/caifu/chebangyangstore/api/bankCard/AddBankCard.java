package com.solbelio.caifu.chebangyangstore.api.bankCard;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * Posted, so card number and holder name go in the body, not the URL. Every field is marked
 * required.
 */
@RequestType(type = HttpMethod.POST)
public class AddBankCard extends AbstractParam {
    /**
     * accNo	是	Number	卡号
     */

    public  String accNo;
    /**
     *accTargetId	是	Number	银行id
     */

    public String accTargetId;
    /**
     *accUser	是	Number	姓名
     */
    public String accUser;
    /**
     *areaId2	是	string	地区二级id
     */
    public String areaId2;
    /**
     *	tokenId	是	string	配件商的id
     */
    public String tokenId;

    /**
     * Declared after the fields here, unlike the autoparts classes. Being private, only getA in
     * this class reads it.
     */
    private String a = "addBankCard";

    @Override
    public String getA() {
        return a;
    }
}
