/*
 * Holds one attendance result as a tree of plain data objects: an outer status code and message, a
 * DataBean with the staff member's rule settings and today's counters, a list of
 * ClockTimeFrameBean entries, and for each entry an optional start record and end record. Every
 * class only stores values through getter and setter pairs, with no validation, conversion,
 * copying or computed fields. Callers walk the tree top-down, getData() then getClockTimeFrame()
 * then each entry's getStartClockRecord() or getEndClockRecord(), and must null-check at each
 * level. Nothing here reads from or writes to anything outside the objects themselves.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * Top-level holder whose three fields can be set in any order and read back unchanged; a freshly
 * constructed instance has status 0 and null msg and data. It overrides neither equals nor
 * hashCode, so two instances with the same values still compare unequal.
 */
public class AttendanceIndexData {

    /**
     * A primitive int, so an instance whose setter was never called reports 0, which is
     * indistinguishable from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so chained reads such as getData().getStaffId() throw
     * NullPointerException on an instance that never received a DataBean.
     */
    private DataBean data;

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

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this AttendanceIndexData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed object without copying it; later changes the caller makes to that DataBean
     * show through this getter.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own with new AttendanceIndexData.DataBean()
     * and needs no outer instance. It mixes String settings, int counters suffixed _today and a
     * list of time frames.
     */
    public static class DataBean {

        /**
         * The identifier fields here are Strings, not numbers, so matching them against the ids in
         * the nested records must use equals, not ==.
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
         * Each is-prefixed setting in this class is a String rather than a boolean, so a caller
         * must compare it against whatever string value it expects; the class itself never
         * interprets these values.
         */
        private String isFixedTime;
        /**
         * commuterPeriod and commuterTime are stored as raw strings; any splitting or time parsing
         * happens outside this class.
         */
        private String commuterPeriod;
        private String commuterTime;
        private String isFixedLocation;
        private String location;
        /**
         * latitude and longitude are Strings here but Object in both record classes below, so code
         * comparing a rule location with a clock location has to convert both sides to a common
         * type first.
         */
        private String latitude;
        private String longitude;
        /**
         * errorRange is a String too, so using it as a number requires parsing, and that parse
         * fails on null or non-numeric text.
         */
        private String errorRange;
        private String isWiFi;
        private String wifiName;
        /**
         * isUpdate and updateFrequency are held apart from the int updateCount_today below; the
         * class keeps no link between them.
         */
        private String isUpdate;
        private String updateFrequency;
        private String isFixedEquipment;
        private String isEnablePicture;
        private String isEnableRules;
        /**
         * createTime is kept as the raw string it was set to; no date type or format is applied.
         */
        private String createTime;
        private String rulesFlag;
        /**
         * The six _today fields are primitive ints defaulting to 0, unlike the String fields
         * above, which default to null. For example, a DataBean with only setLateCount_today(2)
         * called reports 2 late, 0 for the other five counters, and null for every String.
         */
        private int isDayOff_today;
        private int lateCount_today;
        private int leaveEarlyCount_today;
        private int notClockCount_today;
        private int updateCount_today;
        private int clockCount_today;
        /**
         * Null until set, and distinct from an empty list: a loop over getClockTimeFrame() throws
         * on null but simply does nothing for an empty list.
         */
        private List<ClockTimeFrameBean> clockTimeFrame;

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

        /**
         * The getter names keep the underscore, so JavaBeans introspection sees the property as
         * isDayOff_today. Because the return type is int, not boolean, that naming does not make
         * it a boolean is-property.
         */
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

        /**
         * Like the other _today counters, this is only stored; no code here checks that it agrees
         * with the number of entries in clockTimeFrame.
         */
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

        /**
         * clockCount_today sits beside clockTimeFrame, but neither setter updates the other, so
         * the two can disagree.
         */
        public int getClockCount_today() {
            return clockCount_today;
        }

        public void setClockCount_today(int clockCount_today) {
            this.clockCount_today = clockCount_today;
        }

        /**
         * Returns the live list, so adding or removing entries through the returned list changes
         * this DataBean's contents directly.
         */
        public List<ClockTimeFrameBean> getClockTimeFrame() {
            return clockTimeFrame;
        }

        /**
         * Stores the caller's list reference as-is; passing null makes later iteration by callers
         * throw, and later changes to the passed list show through.
         */
        public void setClockTimeFrame(List<ClockTimeFrameBean> clockTimeFrame) {
            this.clockTimeFrame = clockTimeFrame;
        }

        /**
         * One entry of the clockTimeFrame list, pairing a frame number and its start and end time
         * strings with up to two clock records. Either record may be null on an instance where its
         * setter was never called.
         */
        public static class ClockTimeFrameBean {
            /**
             * Here the frame number is an int, but the records below hold clockTimeFrame as a
             * String, so matching an entry to its records needs a conversion, for example
             * Integer.parseInt on the record value, which throws if that string is null or not a
             * number.
             */
            private int clockTimeFrame;
            /**
             * startTime and endTime are plain strings; ordering or comparing them as times is left
             * to the caller.
             */
            private String startTime;
            private String endTime;
            /**
             * The two record fields have different types even though those types declare the same
             * fields, so a StartClockRecordBean cannot be stored in endClockRecord or the reverse.
             */
            private StartClockRecordBean startClockRecord;
            private EndClockRecordBean endClockRecord;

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
             * Returns null when no start record was set, so callers must check before reading any
             * of its fields.
             */
            public StartClockRecordBean getStartClockRecord() {
                return startClockRecord;
            }

            public void setStartClockRecord(StartClockRecordBean startClockRecord) {
                this.startClockRecord = startClockRecord;
            }

            /**
             * Same null rule as getStartClockRecord; an entry can have a start record without an
             * end record, or the reverse.
             */
            public EndClockRecordBean getEndClockRecord() {
                return endClockRecord;
            }

            public void setEndClockRecord(EndClockRecordBean endClockRecord) {
                this.endClockRecord = endClockRecord;
            }

            /**
             * Holds the data for the start side of one time frame. Its fields are identical in
             * name and type to EndClockRecordBean, but the two classes share no supertype, so code
             * that handles both must be written twice or use reflection.
             */
            public static class StartClockRecordBean {

                /**
                 * Identifier fields are Strings, the same as in DataBean, so linking a record back
                 * to DataBean's staffId or rulesId is a string equality check.
                 */
                private String attendanceId;
                private String rulesId;
                private String staffId;
                private String staffName;
                private String positionTitle;
                /**
                 * isDayOff is a String here while DataBean holds isDayOff_today as an int, so the
                 * two cannot be compared directly.
                 */
                private String isDayOff;
                private String rulesTimeFrame;
                /**
                 * A String, unlike the int clockTimeFrame on the enclosing ClockTimeFrameBean.
                 */
                private String clockTimeFrame;
                private String startTime;
                private String endTime;
                private String clockType;
                private String isLegwork;
                private String isUpdateClock;
                private String isEffective;
                /**
                 * clockStatus is the only primitive field in this class, so it reads 0 when unset
                 * while every other field reads null.
                 */
                private int clockStatus;
                /**
                 * Declared as Object, so the getter gives callers no type; they must check with
                 * instanceof before casting, or use String.valueOf, which turns null into the text
                 * "null".
                 */
                private Object abnormalCause;
                private String clockDate;
                private String clockTime;
                private String clockLocation;
                /**
                 * latitude and longitude are Object here but String in DataBean, so distance
                 * checks against DataBean's location need both values converted first.
                 */
                private Object latitude;
                private Object longitude;
                private String clockEquipment;
                private String clockNetwork;
                /**
                 * clockAnnex is a String, not a list or structured type; any internal format is
                 * interpreted outside this class.
                 */
                private String clockAnnex;
                private Object clockRemarks;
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

                /**
                 * Returns 0 for a record whose status was never set.
                 */
                public int getClockStatus() {
                    return clockStatus;
                }

                public void setClockStatus(int clockStatus) {
                    this.clockStatus = clockStatus;
                }

                /**
                 * Returns whatever object was stored, with no cast or conversion.
                 */
                public Object getAbnormalCause() {
                    return abnormalCause;
                }

                public void setAbnormalCause(Object abnormalCause) {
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

                /**
                 * Returns the stored Object unchanged; converting it to a number is up to the
                 * caller.
                 */
                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public Object getLongitude() {
                    return longitude;
                }

                public void setLongitude(Object longitude) {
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

                /**
                 * Object-typed like abnormalCause, so the same instanceof or String.valueOf
                 * handling applies.
                 */
                public Object getClockRemarks() {
                    return clockRemarks;
                }

                public void setClockRemarks(Object clockRemarks) {
                    this.clockRemarks = clockRemarks;
                }

                /**
                 * Returns the raw string set for createTime; no parsing is done.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }

            /**
             * Mirrors StartClockRecordBean field for field, holding the end side of the same time
             * frame. A field added to or retyped in one class does not change the other, so keep
             * them in step if both must carry it.
             */
            public static class EndClockRecordBean {

                private String attendanceId;
                private String rulesId;
                private String staffId;
                private String staffName;
                private String positionTitle;
                private String isDayOff;
                private String rulesTimeFrame;
                /**
                 * A String, like its counterpart in the start record, and unlike the int frame
                 * number on ClockTimeFrameBean.
                 */
                private String clockTimeFrame;
                private String startTime;
                private String endTime;
                private String clockType;
                private String isLegwork;
                private String isUpdateClock;
                private String isEffective;
                /**
                 * The only primitive here, defaulting to 0, the same as in the start record.
                 */
                private int clockStatus;
                /**
                 * Object-typed, so callers must inspect its runtime type before using it, as with
                 * the start record.
                 */
                private Object abnormalCause;
                private String clockDate;
                private String clockTime;
                private String clockLocation;
                /**
                 * latitude and longitude are Object here as well, so any comparison with the start
                 * record's coordinates must first put both into the same type.
                 */
                private Object latitude;
                private Object longitude;
                private String clockEquipment;
                private String clockNetwork;
                private String clockAnnex;
                private Object clockRemarks;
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

                /**
                 * Reads 0 when never set, so an unset status looks the same as an explicit 0.
                 */
                public int getClockStatus() {
                    return clockStatus;
                }

                public void setClockStatus(int clockStatus) {
                    this.clockStatus = clockStatus;
                }

                /**
                 * Hands back the stored Object as-is; null when unset.
                 */
                public Object getAbnormalCause() {
                    return abnormalCause;
                }

                public void setAbnormalCause(Object abnormalCause) {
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

                /**
                 * Returns the stored Object unchanged, with no numeric conversion.
                 */
                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public Object getLongitude() {
                    return longitude;
                }

                public void setLongitude(Object longitude) {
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

                /**
                 * Object-typed remarks, read back exactly as stored.
                 */
                public Object getClockRemarks() {
                    return clockRemarks;
                }

                public void setClockRemarks(Object clockRemarks) {
                    this.clockRemarks = clockRemarks;
                }

                /**
                 * The last accessor pair in the tree; like every other String field, createTime is
                 * null until setCreateTime runs.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
