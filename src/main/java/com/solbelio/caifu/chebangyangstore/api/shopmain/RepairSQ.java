/*
 * Holds a device name, a repair reason and the user token for a request marked POST; each is a
 * private String set and read through accessors that do no checking.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 维修申请
 */
@RequestType(type = HttpMethod.POST)
public class RepairSQ extends AbstractParam {


    private String deviceName;//设备名称
    private String maintainReason;//维修原因
    private String tokenId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * getMaintainReason returns exactly what setMaintainReason stored, null included.
     */
    public String getMaintainReason() {
        return maintainReason;
    }

    public void setMaintainReason(String maintainReason) {
        this.maintainReason = maintainReason;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
