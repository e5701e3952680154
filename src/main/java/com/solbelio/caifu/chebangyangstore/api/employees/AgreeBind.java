package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 同意绑定	shop端控制绑定员工
 */
@RequestType(type = HttpMethod.GET)
public class AgreeBind extends AbstractParam {
    /**
     * getA returns this string. isAgreeBind carries the shop's yes or no answer. id is the
     * employee-company binding id, not the employee id.
     */
    private String a = "agreeBind";


    @Override
    public String getA() {
        return a;
    }

    /**
     * id	是	Number	员工绑定公司id
     */

    public String id;
    /**
     * isAgreeBind	是	Number	是否同意绑定
     */

    public String isAgreeBind;
    /**
     * shopId	是	Number	公司id
     */

    public String shopId;
    /**
     * tokenId	是	Number	用户或配件商的id
     */

    public String tokenId;
}
