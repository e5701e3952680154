package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * 员工某天的个人打卡记录（a=getPersonalDailyAttendanceRecord）的返回。
 * 月度计数是文本，可以直接显示；每个时段的上班、下班记录都是列表，没有打卡时为空列表。
 */
public class PersonalRecordBean {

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
        private String lateCount_Month;
        private String leaveEarlyCount_Month;
        private String legworkCount_Month;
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

            private String startTime;
            private String endTime;
            private List<StartClockRecordBean> startClockRecord;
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
             * 一次上班打卡。标志字段（isLegwork、isUpdateClock、clockStatus 等）都是 "0"/"1" 文本。
             */
            public static class StartClockRecordBean {

                private String clockTimeFrame;
                private String startTime;
                private String endTime;
                private String clockType;
                private String clockTime;
                private String clockStatus;
                private String isDayOff;
                private String isEffective;
                private String isLegwork;
                private String isUpdateClock;
                private String abnormalCause;
                private String clockLocation;
                private String clockNetwork;
                private String clockEquipment;
                private String clockAnnex;
                private String clockRemarks;

                public String getClockTimeFrame() {
                    return clockTimeFrame;
                }

                public void setClockTimeFrame(String clockTimeFrame) {
                    this.clockTimeFrame = clockTimeFrame;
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

                public String getClockType() {
                    return clockType;
                }

                public void setClockType(String clockType) {
                    this.clockType = clockType;
                }

                public String getClockTime() {
                    return clockTime;
                }

                public void setClockTime(String clockTime) {
                    this.clockTime = clockTime;
                }

                public String getClockStatus() {
                    return clockStatus;
                }

                public void setClockStatus(String clockStatus) {
                    this.clockStatus = clockStatus;
                }

                public String getIsDayOff() {
                    return isDayOff;
                }

                public void setIsDayOff(String isDayOff) {
                    this.isDayOff = isDayOff;
                }

                public String getIsEffective() {
                    return isEffective;
                }

                public void setIsEffective(String isEffective) {
                    this.isEffective = isEffective;
                }

                public String getIsLegwork() {
                    return isLegwork;
                }

                public void setIsLegwork(String isLegwork) {
                    this.isLegwork = isLegwork;
                }

                public String getIsUpdateClock() {
                    return isUpdateClock;
                }

                public void setIsUpdateClock(String isUpdateClock) {
                    this.isUpdateClock = isUpdateClock;
                }

                public String getAbnormalCause() {
                    return abnormalCause;
                }

                public void setAbnormalCause(String abnormalCause) {
                    this.abnormalCause = abnormalCause;
                }

                public String getClockLocation() {
                    return clockLocation;
                }

                public void setClockLocation(String clockLocation) {
                    this.clockLocation = clockLocation;
                }

                public String getClockNetwork() {
                    return clockNetwork;
                }

                public void setClockNetwork(String clockNetwork) {
                    this.clockNetwork = clockNetwork;
                }

                public String getClockEquipment() {
                    return clockEquipment;
                }

                public void setClockEquipment(String clockEquipment) {
                    this.clockEquipment = clockEquipment;
                }

                public String getClockAnnex() {
                    return clockAnnex;
                }

                public void setClockAnnex(String clockAnnex) {
                    this.clockAnnex = clockAnnex;
                }

                public String getClockRemarks() {
                    return clockRemarks;
                }

                public void setClockRemarks(String clockRemarks) {
                    this.clockRemarks = clockRemarks;
                }
            }

            /**
             * 一次下班打卡，字段与 StartClockRecordBean 相同。
             */
            public static class EndClockRecordBean {

                private String clockTimeFrame;
                private String startTime;
                private String endTime;
                private String clockType;
                private String clockTime;
                private String clockStatus;
                private String isDayOff;
                private String isEffective;
                private String isLegwork;
                private String isUpdateClock;
                private String abnormalCause;
                private String clockLocation;
                private String clockNetwork;
                private String clockEquipment;
                private String clockAnnex;
                private String clockRemarks;

                public String getClockTimeFrame() {
                    return clockTimeFrame;
                }

                public void setClockTimeFrame(String clockTimeFrame) {
                    this.clockTimeFrame = clockTimeFrame;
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

                public String getClockType() {
                    return clockType;
                }

                public void setClockType(String clockType) {
                    this.clockType = clockType;
                }

                public String getClockTime() {
                    return clockTime;
                }

                public void setClockTime(String clockTime) {
                    this.clockTime = clockTime;
                }

                public String getClockStatus() {
                    return clockStatus;
                }

                public void setClockStatus(String clockStatus) {
                    this.clockStatus = clockStatus;
                }

                public String getIsDayOff() {
                    return isDayOff;
                }

                public void setIsDayOff(String isDayOff) {
                    this.isDayOff = isDayOff;
                }

                public String getIsEffective() {
                    return isEffective;
                }

                public void setIsEffective(String isEffective) {
                    this.isEffective = isEffective;
                }

                public String getIsLegwork() {
                    return isLegwork;
                }

                public void setIsLegwork(String isLegwork) {
                    this.isLegwork = isLegwork;
                }

                public String getIsUpdateClock() {
                    return isUpdateClock;
                }

                public void setIsUpdateClock(String isUpdateClock) {
                    this.isUpdateClock = isUpdateClock;
                }

                public String getAbnormalCause() {
                    return abnormalCause;
                }

                public void setAbnormalCause(String abnormalCause) {
                    this.abnormalCause = abnormalCause;
                }

                public String getClockLocation() {
                    return clockLocation;
                }

                public void setClockLocation(String clockLocation) {
                    this.clockLocation = clockLocation;
                }

                public String getClockNetwork() {
                    return clockNetwork;
                }

                public void setClockNetwork(String clockNetwork) {
                    this.clockNetwork = clockNetwork;
                }

                public String getClockEquipment() {
                    return clockEquipment;
                }

                public void setClockEquipment(String clockEquipment) {
                    this.clockEquipment = clockEquipment;
                }

                public String getClockAnnex() {
                    return clockAnnex;
                }

                public void setClockAnnex(String clockAnnex) {
                    this.clockAnnex = clockAnnex;
                }

                public String getClockRemarks() {
                    return clockRemarks;
                }

                public void setClockRemarks(String clockRemarks) {
                    this.clockRemarks = clockRemarks;
                }
            }
        }
    }
}
