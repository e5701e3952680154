/*
 * POST request parameters shared by adding a sub-department and editing one: the add case fills
 * parentId, the edit case fills organizationId, and both carry the name, the isShow flag and
 * tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.organization;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：组织-新增子部门 / 修改
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class OrganizationAddBumen extends AbstractParam {
    /**
     * 1：显示 0：隐藏
     */
    private String isShow;
    /**
     * 组织ID（修改时）
     */
    private String organizationId;
    /**
     * 组织名称
     */
    private String organizationName;
    /**
     * 上级组织ID（新增时）
     */
    private String parentId;
    private String tokenId;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Nothing here stops organizationId and parentId from both being set or both left null, so the
     * caller must fill the right id to mean add or edit.
     */
    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
