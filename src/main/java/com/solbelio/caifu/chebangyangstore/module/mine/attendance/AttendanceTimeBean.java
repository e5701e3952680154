/*
 * A mutable holder for one attendance period, filled only through setters. Until setIndex is
 * called, index reads 0, so an unset bean looks like the first period.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

/**
 * 考勤时段：第 index 个时段（从 0 起）的上班时间和下班时间，格式 "HH:mm"。
 * 未选择的时间为 null。
 */
public class AttendanceTimeBean {

    /**
     * Zero-based, so the second period has index 1.
     */
    private int index;
    private String startTime;
    private String endTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
