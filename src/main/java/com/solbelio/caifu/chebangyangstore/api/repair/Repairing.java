/*
 * Bundles a maintain record id, remarks and a token for a request annotated with HttpMethod.POST;
 * each field is a private String read and written only through its own getter and setter.
 */
package com.solbelio.caifu.chebangyangstore.api.repair;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 开始维修接口
 */
@RequestType(type = HttpMethod.POST)
public class Repairing extends AbstractParam {

    //维修记录Id MaintainId
    private String maintainId ;
    // 维修备注 MaintainRemarks
    private String maintainRemarks;

    //令牌 tokenId
    private String tokenId;

    public String getMaintainId() {
        return maintainId;
    }

    /**
     * Accepts null or empty values without checking; any field never set reads back as null.
     */
    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    public String getMaintainRemarks() {
        return maintainRemarks;
    }

    /**
     * Remarks are stored exactly as passed, with no trimming or length limit.
     */
    public void setMaintainRemarks(String maintainRemarks) {
        this.maintainRemarks = maintainRemarks;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

}
