/*
 * Plain data holder for one clock-in record. Every field is a String except the boolean
 * attendance. The getters and setters only read and store values, with no checks or conversion.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

public class PersonalAttendanceStatictisBean
{
    private String attendanceId;//打卡id
    private String rulesId;//考勤规则id
    private String staffId;//打卡人
    private String staffName;

    /**
     * 岗位标题
     */
    private String positionTitle;
    /**
     * The flags here and at isLegwork, isUpdateClock and isEffective are Strings, not booleans, so
     * compare them with String.equals. No allowed values are set here.
     */
    private String isDayOff;
    /**
     * Both time-frame fields are free text; this class does not parse or check them against each
     * other.
     */
    private String rulesTimeFrame;
    private String clockTimeFrame;
    /**
     * startTime and endTime are kept as text and never compared, so nothing makes start come
     * before end.
     */
    private String startTime;
    private String endTime;
    private String clockType;
    private String isLegwork;
    private String isUpdateClock;

    /**
     * Reads the only non-String field; it is false until setAttendance is called.
     */
    public boolean isAttendance() {
        return attendance;
    }

    public void setAttendance(boolean attendance) {
        this.attendance = attendance;
    }

    /**
     * Declared after its accessors; placement has no effect on behaviour.
     */
    private boolean attendance;
    /**
     * 是否生效
     */
    private String isEffective;//是否有效
    /**
     * 打卡状态
     */
    private String clockStatus;
    /**
     * 异常原因
     */
    private String abnormalCause;
    /**
     * 打卡日期
     */
    private String clockDate;
    /**
     * 打卡时间
     */
    private String clockTime;
    /**
     * 定位地点
     */
    private String clockLocation;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 设备ID
     */
    private String clockEquipment;
    /**
     * 打卡网络
     */
    private String clockNetwork;
    /**
     * 打卡附件
     */
    private String clockAnnex;
    /**
     * 备注
     */
    private String clockRemarks;
    /**
     * 打卡上传时间
     */
    private String createTime;

    /**
     * All accessors below return the stored reference or null; setters accept null and store it
     * unchanged.
     */
    public String getAttendanceId ()
    {
        return attendanceId;
    }

    public void setAttendanceId (String attendanceId)
    {
        this.attendanceId = attendanceId;
    }

    public String getRulesId ()
    {
        return rulesId;
    }

    public void setRulesId (String rulesId)
    {
        this.rulesId = rulesId;
    }

    public String getStaffId ()
    {
        return staffId;
    }

    public void setStaffId (String staffId)
    {
        this.staffId = staffId;
    }

    public String getStaffName ()
    {
        return staffName;
    }

    public void setStaffName (String staffName)
    {
        this.staffName = staffName;
    }

    public String getPositionTitle ()
    {
        return positionTitle;
    }

    public void setPositionTitle (String positionTitle)
    {
        this.positionTitle = positionTitle;
    }

    public String getIsDayOff ()
    {
        return isDayOff;
    }

    public void setIsDayOff (String isDayOff)
    {
        this.isDayOff = isDayOff;
    }

    public String getRulesTimeFrame ()
    {
        return rulesTimeFrame;
    }

    public void setRulesTimeFrame (String rulesTimeFrame)
    {
        this.rulesTimeFrame = rulesTimeFrame;
    }

    public String getClockTimeFrame ()
    {
        return clockTimeFrame;
    }

    public void setClockTimeFrame (String clockTimeFrame)
    {
        this.clockTimeFrame = clockTimeFrame;
    }

    public String getStartTime ()
    {
        return startTime;
    }

    public void setStartTime (String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime ()
    {
        return endTime;
    }

    public void setEndTime (String endTime)
    {
        this.endTime = endTime;
    }

    public String getClockType ()
    {
        return clockType;
    }

    public void setClockType (String clockType)
    {
        this.clockType = clockType;
    }

    public String getIsLegwork ()
    {
        return isLegwork;
    }

    public void setIsLegwork (String isLegwork)
    {
        this.isLegwork = isLegwork;
    }

    public String getIsUpdateClock ()
    {
        return isUpdateClock;
    }

    public void setIsUpdateClock (String isUpdateClock)
    {
        this.isUpdateClock = isUpdateClock;
    }

    public String getIsEffective ()
    {
        return isEffective;
    }

    public void setIsEffective (String isEffective)
    {
        this.isEffective = isEffective;
    }

    public String getClockStatus ()
    {
        return clockStatus;
    }

    public void setClockStatus (String clockStatus)
    {
        this.clockStatus = clockStatus;
    }

    public String getAbnormalCause ()
    {
        return abnormalCause;
    }

    public void setAbnormalCause (String abnormalCause)
    {
        this.abnormalCause = abnormalCause;
    }

    public String getClockDate ()
    {
        return clockDate;
    }

    public void setClockDate (String clockDate)
    {
        this.clockDate = clockDate;
    }

    public String getClockTime ()
    {
        return clockTime;
    }

    public void setClockTime (String clockTime)
    {
        this.clockTime = clockTime;
    }

    public String getClockLocation ()
    {
        return clockLocation;
    }

    public void setClockLocation (String clockLocation)
    {
        this.clockLocation = clockLocation;
    }

    public String getLatitude ()
    {
        return latitude;
    }

    public void setLatitude (String latitude)
    {
        this.latitude = latitude;
    }

    public String getLongitude ()
    {
        return longitude;
    }

    public void setLongitude (String longitude)
    {
        this.longitude = longitude;
    }

    public String getClockEquipment ()
    {
        return clockEquipment;
    }

    public void setClockEquipment (String clockEquipment)
    {
        this.clockEquipment = clockEquipment;
    }

    public String getClockNetwork ()
    {
        return clockNetwork;
    }

    public void setClockNetwork (String clockNetwork)
    {
        this.clockNetwork = clockNetwork;
    }

    public String getClockAnnex ()
    {
        return clockAnnex;
    }

    public void setClockAnnex (String clockAnnex)
    {
        this.clockAnnex = clockAnnex;
    }

    public String getClockRemarks ()
    {
        return clockRemarks;
    }

    public void setClockRemarks (String clockRemarks)
    {
        this.clockRemarks = clockRemarks;
    }

    public String getCreateTime ()
    {
        return createTime;
    }

    public void setCreateTime (String createTime)
    {
        this.createTime = createTime;
    }
}
