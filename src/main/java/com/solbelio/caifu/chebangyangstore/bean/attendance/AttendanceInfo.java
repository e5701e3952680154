/*
 * Wraps a status code, a message and one AttendanceData object that combines identity fields,
 * attendance settings and int tallies. Below that, a list of ClockTimeFrame entries pairs an int
 * and two time strings with a ClockRecord for the start and one for the end. At every nesting
 * level the accessors only store or return a field; nothing is validated, converted or copied, so
 * a null anywhere in the chain must be checked before the next getter, as in
 * getData().getClockTimeFrame().get(0).getStartClockRecord().getClockTime().
 */
package com.solbelio.caifu.chebangyangstore.bean.attendance;

import java.util.List;

public class AttendanceInfo {

    private int status;
    private String msg;
    /**
     * A single object rather than a list, unlike the data field of AttendanceBean; it reads null
     * until setData is called.
     */
    private AttendanceData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AttendanceData getData() {
        return data;
    }

    public void setData(AttendanceData data) {
        this.data = data;
    }

    /**
     * Distinct from AttendanceBean.AttendanceData despite the same simple name and many shared
     * fields; code using both must qualify one of them, an instance of one cannot be assigned to
     * the other, and unlike that class this one does not implement Serializable.
     */
    public static class AttendanceData {

        /**
         * Identifiers here are Strings, so comparing two of them needs equals rather than ==.
         */
        private String staffId;
        private String staffName;
        private String staffPhoto;
        private String commonEquipment;
        private String organizationName;
        private String rulesId;
        private String companyId;
        private String groupName;
        private String participant;
        /**
         * Like the other is-prefixed fields, a text flag whose accepted values are not checked
         * here.
         */
        private String isFixedTime;
        private String commuterPeriod;
        private String commuterTime;
        private String isFixedLocation;
        private String location;
        /**
         * Latitude and longitude are text; a caller must parse them and handle null or malformed
         * values before using them as numbers.
         */
        private String latitude;
        private String longitude;
        private String errorRange;
        private String isWiFi;
        private String wifiName;
        private String isUpdate;
        private String updateFrequency;
        private String isFixedEquipment;
        private String isEnablePicture;
        private String isEnableRules;
        private String createTime;
        /**
         * Another text field with no fixed set of values enforced by this class.
         */
        private String rulesFlag;
        /**
         * From here the fields switch to int, so an absent value reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int isDayOff_today;
        private int lateCount_today;
        private int leaveEarlyCount_today;
        private int notClockCount_today;
        private int updateCount_today;
        /**
         * Each of these counts is independent; nothing here keeps them consistent with one another
         * or with the size of the clockTimeFrame list.
         */
        private int clockCount_today;
        /**
         * Null until set; each element's start and end records are also null until their own
         * setters run, so every level needs its own check.
         */
        private List<ClockTimeFrame> clockTimeFrame;

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffPhoto() {
            return staffPhoto;
        }

        public void setStaffPhoto(String staffPhoto) {
            this.staffPhoto = staffPhoto;
        }

        public String getCommonEquipment() {
            return commonEquipment;
        }

        public void setCommonEquipment(String commonEquipment) {
            this.commonEquipment = commonEquipment;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getRulesId() {
            return rulesId;
        }

        public void setRulesId(String rulesId) {
            this.rulesId = rulesId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getParticipant() {
            return participant;
        }

        public void setParticipant(String participant) {
            this.participant = participant;
        }

        public String getIsFixedTime() {
            return isFixedTime;
        }

        public void setIsFixedTime(String isFixedTime) {
            this.isFixedTime = isFixedTime;
        }

        public String getCommuterPeriod() {
            return commuterPeriod;
        }

        public void setCommuterPeriod(String commuterPeriod) {
            this.commuterPeriod = commuterPeriod;
        }

        public String getCommuterTime() {
            return commuterTime;
        }

        public void setCommuterTime(String commuterTime) {
            this.commuterTime = commuterTime;
        }

        public String getIsFixedLocation() {
            return isFixedLocation;
        }

        public void setIsFixedLocation(String isFixedLocation) {
            this.isFixedLocation = isFixedLocation;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getErrorRange() {
            return errorRange;
        }

        public void setErrorRange(String errorRange) {
            this.errorRange = errorRange;
        }

        public String getIsWiFi() {
            return isWiFi;
        }

        public void setIsWiFi(String isWiFi) {
            this.isWiFi = isWiFi;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdateFrequency() {
            return updateFrequency;
        }

        public void setUpdateFrequency(String updateFrequency) {
            this.updateFrequency = updateFrequency;
        }

        public String getIsFixedEquipment() {
            return isFixedEquipment;
        }

        public void setIsFixedEquipment(String isFixedEquipment) {
            this.isFixedEquipment = isFixedEquipment;
        }

        public String getIsEnablePicture() {
            return isEnablePicture;
        }

        public void setIsEnablePicture(String isEnablePicture) {
            this.isEnablePicture = isEnablePicture;
        }

        public String getIsEnableRules() {
            return isEnableRules;
        }

        public void setIsEnableRules(String isEnableRules) {
            this.isEnableRules = isEnableRules;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRulesFlag() {
            return rulesFlag;
        }

        public void setRulesFlag(String rulesFlag) {
            this.rulesFlag = rulesFlag;
        }

        public int getIsDayOff_today() {
            return isDayOff_today;
        }

        public void setIsDayOff_today(int isDayOff_today) {
            this.isDayOff_today = isDayOff_today;
        }

        public int getLateCount_today() {
            return lateCount_today;
        }

        public void setLateCount_today(int lateCount_today) {
            this.lateCount_today = lateCount_today;
        }

        public int getLeaveEarlyCount_today() {
            return leaveEarlyCount_today;
        }

        public void setLeaveEarlyCount_today(int leaveEarlyCount_today) {
            this.leaveEarlyCount_today = leaveEarlyCount_today;
        }

        public int getNotClockCount_today() {
            return notClockCount_today;
        }

        public void setNotClockCount_today(int notClockCount_today) {
            this.notClockCount_today = notClockCount_today;
        }

        public int getUpdateCount_today() {
            return updateCount_today;
        }

        public void setUpdateCount_today(int updateCount_today) {
            this.updateCount_today = updateCount_today;
        }

        public int getClockCount_today() {
            return clockCount_today;
        }

        public void setClockCount_today(int clockCount_today) {
            this.clockCount_today = clockCount_today;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object.
         */
        public List<ClockTimeFrame> getClockTimeFrame() {
            return clockTimeFrame;
        }

        /**
         * Stores the caller's list by reference, with no copy and no null check.
         */
        public void setClockTimeFrame(List<ClockTimeFrame> clockTimeFrame) {
            this.clockTimeFrame = clockTimeFrame;
        }

        /**
         * Static within AttendanceData, so it can be created on its own; it holds an int, start
         * and end time strings, and two ClockRecord references.
         */
        public static class ClockTimeFrame {

            /**
             * An int here, while ClockRecord keeps a field of the same name as a String, so
             * matching a record to its frame needs a conversion such as Integer.parseInt or
             * String.valueOf.
             */
            private int clockTimeFrame;
            private String startTime;
            private String endTime;
            /**
             * Both record fields stay null until set, so a frame with no start or end record reads
             * null from its getter.
             */
            private ClockRecord startClockRecord;
            private ClockRecord endClockRecord;

            /**
             * Returns the primitive value, 0 when never set.
             */
            public int getClockTimeFrame() {
                return clockTimeFrame;
            }

            public void setClockTimeFrame(int clockTimeFrame) {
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

            /**
             * Returns the stored record reference, not a copy.
             */
            public ClockRecord getStartClockRecord() {
                return startClockRecord;
            }

            public void setStartClockRecord(ClockRecord startClockRecord) {
                this.startClockRecord = startClockRecord;
            }

            public ClockRecord getEndClockRecord() {
                return endClockRecord;
            }

            /**
             * Accepts null, which clears the end record.
             */
            public void setEndClockRecord(ClockRecord endClockRecord) {
                this.endClockRecord = endClockRecord;
            }

            /**
             * Not static, so each ClockRecord is tied to an enclosing ClockTimeFrame instance and
             * must be created through one, as in frame.new ClockRecord(). Creating it that way
             * does not attach it to that frame; setStartClockRecord or setEndClockRecord must
             * still be called.
             */
            public class ClockRecord {

                private String attendanceId;
                /**
                 * Repeats the rules and staff identifiers held higher up; nothing here checks that
                 * they agree with AttendanceData's values.
                 */
                private String rulesId;
                private String staffId;
                private String staffName;
                private String positionTitle;
                /**
                 * Text, whereas AttendanceData's isDayOff_today is an int, so comparing the two
                 * needs a conversion.
                 */
                private String isDayOff;
                private String rulesTimeFrame;
                /**
                 * A String here but an int in the enclosing ClockTimeFrame; see that field.
                 */
                private String clockTimeFrame;
                /**
                 * These start and end times are separate from the frame's own startTime and
                 * endTime fields and are not kept in step with them.
                 */
                private String startTime;
                private String endTime;
                private String clockType;
                private String isLegwork;
                private String isUpdateClock;
                private String isEffective;
                /**
                 * Status and cause are free text with no value set enforced by this class.
                 */
                private String clockStatus;
                private String abnormalCause;
                /**
                 * Date and time are kept as separate Strings; combining or parsing them into a
                 * date type is left to the caller.
                 */
                private String clockDate;
                private String clockTime;
                private String clockLocation;
                /**
                 * Text coordinates for this record, separate from the configured ones in
                 * AttendanceData; both must be parsed before they can be compared.
                 */
                private String latitude;
                private String longitude;
                private String clockEquipment;
                private String clockNetwork;
                private String clockAnnex;
                private String clockRemarks;
                private String createTime;

                public String getAttendanceId() {
                    return attendanceId;
                }

                public void setAttendanceId(String attendanceId) {
                    this.attendanceId = attendanceId;
                }

                public String getRulesId() {
                    return rulesId;
                }

                public void setRulesId(String rulesId) {
                    this.rulesId = rulesId;
                }

                public String getStaffId() {
                    return staffId;
                }

                public void setStaffId(String staffId) {
                    this.staffId = staffId;
                }

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public String getPositionTitle() {
                    return positionTitle;
                }

                public void setPositionTitle(String positionTitle) {
                    this.positionTitle = positionTitle;
                }

                public String getIsDayOff() {
                    return isDayOff;
                }

                public void setIsDayOff(String isDayOff) {
                    this.isDayOff = isDayOff;
                }

                public String getRulesTimeFrame() {
                    return rulesTimeFrame;
                }

                public void setRulesTimeFrame(String rulesTimeFrame) {
                    this.rulesTimeFrame = rulesTimeFrame;
                }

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

                public String getIsEffective() {
                    return isEffective;
                }

                public void setIsEffective(String isEffective) {
                    this.isEffective = isEffective;
                }

                public String getClockStatus() {
                    return clockStatus;
                }

                public void setClockStatus(String clockStatus) {
                    this.clockStatus = clockStatus;
                }

                public String getAbnormalCause() {
                    return abnormalCause;
                }

                public void setAbnormalCause(String abnormalCause) {
                    this.abnormalCause = abnormalCause;
                }

                public String getClockDate() {
                    return clockDate;
                }

                public void setClockDate(String clockDate) {
                    this.clockDate = clockDate;
                }

                public String getClockTime() {
                    return clockTime;
                }

                public void setClockTime(String clockTime) {
                    this.clockTime = clockTime;
                }

                public String getClockLocation() {
                    return clockLocation;
                }

                public void setClockLocation(String clockLocation) {
                    this.clockLocation = clockLocation;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getClockEquipment() {
                    return clockEquipment;
                }

                public void setClockEquipment(String clockEquipment) {
                    this.clockEquipment = clockEquipment;
                }

                public String getClockNetwork() {
                    return clockNetwork;
                }

                public void setClockNetwork(String clockNetwork) {
                    this.clockNetwork = clockNetwork;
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
                /**
                 * Read back exactly as set; null until setCreateTime is called.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                /**
                 * Stores the text without parsing, so a malformed timestamp is only noticed by
                 * code that parses it later.
                 */
                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
