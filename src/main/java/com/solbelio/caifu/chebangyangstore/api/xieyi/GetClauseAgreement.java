/*
 * Describes the agreement terms query, sent as a GET by BaseActivity.request with
 * a=getClauseAgreement from getA and catId as its one declared field.
 */
package com.solbelio.caifu.chebangyangstore.api.xieyi;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/****
 * 协议条款
 */
@RequestType(type = HttpMethod.GET)
public class GetClauseAgreement extends AbstractParam {

    private String a ="getClauseAgreement";

    @Override
    public String getA() {
        return a;
    }

    public String catId;
}
