/*
 * POST request parameters for changing a resume's status, carrying the new checkStatus and
 * remarks, the organization, role and area each as an id and name pair, a staff number, and
 * tokenId. The class keeps no link between an id and its name, so the caller must set each pair
 * together. All eleven fields are Strings that stay null until set, and nothing here requires the
 * placement fields for any particular status.
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：简历-修改状态（面试、待定、试岗、入职试用、淘汰、离职、转正）
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class ResumeEdit extends AbstractParam {
    private String resumeId;
    /**
     * checkStatus is text, the same type as the codes in ResumeRoot.checkStatus, so a status read
     * from the list can be passed back without conversion.
     */
    private String checkStatus;
    private String remarks;
    private String organizationId;
    private String organizationName;
    private String staffRoleId;
    private String roleName;
    private String areaId;
    private String areaName;
    private String tokenId;
    private String staffNo;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * staffNo is stored as given, with no format or uniqueness check.
     */
    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStaffRoleId() {
        return staffRoleId;
    }

    public void setStaffRoleId(String staffRoleId) {
        this.staffRoleId = staffRoleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
