/*
 * GET request with action newVersionInfo; its one field, flag, is a String rather than a boolean,
 * so callers pass the text true or false or leave it null.
 */
package com.solbelio.caifu.chebangyangstore.api.updata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class NewVersionInfo extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "newVersionInfo";


    /**
     * flag    是    否在线检测（true是/false否）默认不需要
     */
    public String flag;

}
