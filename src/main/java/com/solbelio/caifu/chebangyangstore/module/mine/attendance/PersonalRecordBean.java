/*
 * Holds one staff member's attendance for a day as nested beans. data carries the rule text, three
 * monthly counts and a list of ClockTimeFrameBean, one per period. Each period holds its planned
 * times and two lists of punches. Both punch types extend PersonalAttendanceStatictisBean and add
 * nothing, so a punch reads the same way whichever list it comes from. Every field stays null when
 * never set; no class here creates a default value or list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * 员工某天的个人打卡记录（a=getPersonalDailyAttendanceRecord）的返回。
 * 月度计数是文本，可以直接显示；每个时段的上班、下班记录都是列表，没有打卡时为空列表。
 */
public class PersonalRecordBean {

    /**
     * Null when never set, so every read of the nested fields needs a check on this first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 考勤规则的上下班时间，例如 "09:00-12:00,13:00-18:00"。
         */
        private String commuterTime;
        /**
         * The three monthly counts are Strings, not numbers. Nothing here parses them, so doing
         * arithmetic on them needs a conversion that handles null.
         */
        private String lateCount_Month;
        private String leaveEarlyCount_Month;
        private String legworkCount_Month;
        /**
         * Null when never set; an empty list means there are no periods to show.
         */
        private List<ClockTimeFrameBean> clockTimeFrame;

        public String getCommuterTime() {
            return commuterTime;
        }

        public void setCommuterTime(String commuterTime) {
            this.commuterTime = commuterTime;
        }

        public String getLateCount_Month() {
            return lateCount_Month;
        }

        public void setLateCount_Month(String lateCount_Month) {
            this.lateCount_Month = lateCount_Month;
        }

        public String getLeaveEarlyCount_Month() {
            return leaveEarlyCount_Month;
        }

        public void setLeaveEarlyCount_Month(String leaveEarlyCount_Month) {
            this.leaveEarlyCount_Month = leaveEarlyCount_Month;
        }

        public String getLegworkCount_Month() {
            return legworkCount_Month;
        }

        public void setLegworkCount_Month(String legworkCount_Month) {
            this.legworkCount_Month = legworkCount_Month;
        }

        public List<ClockTimeFrameBean> getClockTimeFrame() {
            return clockTimeFrame;
        }

        public void setClockTimeFrame(List<ClockTimeFrameBean> clockTimeFrame) {
            this.clockTimeFrame = clockTimeFrame;
        }

        /**
         * 一个考勤时段：计划的上班、下班时间，以及该时段内的全部上班、下班打卡（含更新打卡）。
         */
        public static class ClockTimeFrameBean {

            /**
             * Planned times of the period, held as text like the rule in commuterTime and never
             * parsed here.
             */
            private String startTime;
            private String endTime;
            /**
             * A list rather than a single record because one period can hold several clock-ins.
             */
            private List<StartClockRecordBean> startClockRecord;
            /**
             * Kept separate from the clock-in list, with its own element type, even though both
             * element types have the same fields.
             */
            private List<EndClockRecordBean> endClockRecord;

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

            public List<StartClockRecordBean> getStartClockRecord() {
                return startClockRecord;
            }

            public void setStartClockRecord(List<StartClockRecordBean> startClockRecord) {
                this.startClockRecord = startClockRecord;
            }

            public List<EndClockRecordBean> getEndClockRecord() {
                return endClockRecord;
            }

            public void setEndClockRecord(List<EndClockRecordBean> endClockRecord) {
                this.endClockRecord = endClockRecord;
            }

            /**
             * 一次上班打卡，与个人统计的一条打卡记录同形。
             */
            public static class StartClockRecordBean extends PersonalAttendanceStatictisBean {
            }

            /**
             * 一次下班打卡，字段与 StartClockRecordBean 相同。
             */
            public static class EndClockRecordBean extends PersonalAttendanceStatictisBean {
            }
        }
    }
}
