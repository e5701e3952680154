/*
 * Plain holder for one attendance or clock record, with text fields for attendance, network,
 * location, time and node, a boolean commute flag, and integer clockStatus and clockTimeFrame
 * values. No accessor validates or converts anything. Unset strings read as null, the ints as 0
 * and the flag as false.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

public class AttendanceIndexBean {

    private String attendance;
    private String clockNetwork;
    private String clockLocation;
    private String clockTime;
    /**
     * Stored as a raw int; no allowed range is checked, and it stays 0 until set.
     */
    private int clockStatus;
    private String node;
    /**
     * Boolean accessors use the isCommute/setCommute naming rather than a get prefix.
     */
    private boolean commute;
    /**
     * Also an unchecked int, reading 0 until a value is stored.
     */
    private int clockTimeFrame;

    public int getClockTimeFrame() {
        return clockTimeFrame;
    }

    public void setClockTimeFrame(int clockTimeFrame) {
        this.clockTimeFrame = clockTimeFrame;
    }

    public boolean isCommute() {
        return commute;
    }

    public void setCommute(boolean commute) {
        this.commute = commute;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getClockNetwork() {
        return clockNetwork;
    }

    public void setClockNetwork(String clockNetwork) {
        this.clockNetwork = clockNetwork;
    }

    public String getClockLocation() {
        return clockLocation;
    }

    public void setClockLocation(String clockLocation) {
        this.clockLocation = clockLocation;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }
}
