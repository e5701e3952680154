/*
 * Request parameters by GET for confirming agreement to the protocol. It carries only tokenId, and
 * getA returns the fixed action name agreeProtocol.
 */
package com.solbelio.caifu.chebangyangstore.api.agreeProtocol;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 协议确认
 a:agreeProtocol
 tokenId:	String	凭证
 */
@RequestType(type = HttpMethod.GET)
public class AgreeProtocol extends AbstractParam {

    public String tokenId;
    private final String a = "agreeProtocol";

    @Override
    public String getA() {
        return a;
    }
}
