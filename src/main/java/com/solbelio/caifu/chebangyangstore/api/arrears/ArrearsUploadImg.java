/*
 * Request parameters sent by POST to submit a transfer proof for one arrears record. arrearsId
 * selects the record, certificate carries the proof and tokenId authorises the call. getA is not
 * overridden, so the action name comes from AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.arrears;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交转账图
 * a:arrearsUploadImg
 * tokenId:	String	用户凭证
 * arrearsId	s	欠款Id
 * certificate	File	转账凭证
 */
@RequestType(type = HttpMethod.POST)
public class ArrearsUploadImg extends AbstractParam {
    private String arrearsId;
    /**
     * Typed as String, so the proof is held here as text, not as a file object.
     */
    private String certificate;

    public String getArrearsId() {
        return arrearsId;
    }

    public void setArrearsId(String arrearsId) {
        this.arrearsId = arrearsId;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Declared after its accessors; field order does not change how they work.
     */
    private String tokenId;
}
