/*
 * Sends one clock-in as a POST request, with getA overridden to return a fixed final apiName and
 * every value kept in a public field with no accessors or checks.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理   公共       打卡接口
 */
@RequestType(type = HttpMethod.POST)
public class AttendanceRecord extends AbstractParam {

    private final String apiName = "addAttendanceRecord";

    @Override
    public String getA() {
        return this.apiName;
    }

    /**
     * All the String fields default to null until assigned.
     */
    public String tokenId;
    public String clockType;//: 打卡类型
    public String clockTime;//: 打卡时间
    public String clockLocation;//: 打卡地址
    public String clockEquipment;//: 当前打卡设备名
    public String clockNetwork;//: 当前打卡网络


    //时间段
    public int clockTimeFrame;

    public String latitude;//: 纬度
    public String longitude;//: 经度

    //打卡照片
    public String clockAnnex;


    //备注
    public String clockRemarks;
}
