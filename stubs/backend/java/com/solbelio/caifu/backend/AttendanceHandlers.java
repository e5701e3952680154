/*
 * Part of the backend stand-in (see Backend): the attendance actions of APIHRmanagement (clock card,
 * clocks, attendance groups, statistics, report export), computed from the Store.
 *
 * Owned collections (seed/attendance.json):
 * - attendanceGroups, id rulesId: groupName, participant (comma list of staff.staffId), isFixedTime "1"/"0",
 *   commuterPeriod (comma list of weekdays 0=Sunday..6), commuterTime ("HH:mm-HH:mm,…", slot n = clockTimeFrame n,
 *   1-based), isFixedLocation, location, latitude, longitude, errorRange (metres), isWiFi, wifiName, isUpdate,
 *   updateFrequency, isFixedEquipment, isEnablePicture, isEnableRules ("1" enabled, "0" disabled), companyId,
 *   createTime.
 * - clocks, id attendanceId: rulesId, staffId, clockDate (yyyy-MM-dd), clockTimeFrame (slot, 1-based), clockType
 *   ("1" in, "2" out), clockTime (HH:mm:ss), clockStatus ("1" normal, "2" abnormal), abnormalCause (迟到 / 早退 /
 *   外勤 / 非常用设备, "" when normal), isLegwork ("1" out of range), isUpdateClock ("1" = replaced by a later
 *   clock of the same slot and type), isEffective, clockLocation, latitude, longitude, clockEquipment,
 *   clockNetwork, clockAnnex (uploaded photo path), clockRemarks.
 * - attendanceExports, id exportId: staffId (who exported), createTime, startDate, endDate, personnelScope
 *   ("1" company, "2" organizations, "3" staff), rulesId, staffIds, reportURL (path in the file store).
 * Reads staff (staffId, staffName, staffPhoto, commonEquipment, organization fields of issue 14).
 */
package com.solbelio.caifu.backend;

final class AttendanceHandlers {
    private AttendanceHandlers() {
    }

    static void register(Handlers h) {
    }
}
