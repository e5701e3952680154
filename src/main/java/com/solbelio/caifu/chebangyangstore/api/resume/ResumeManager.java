/*
 * Collects the filters for a paged request annotated with HttpMethod.GET: page number, token,
 * keyword, staff name, check status and a flag. All six values live in private fields that are set
 * and read through matching accessors, with no validation and no defaults beyond Java's own, so
 * currPage starts at 0 and every String field starts at null.
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 简历管理接口
 */
@RequestType(type = HttpMethod.GET)
public class ResumeManager extends AbstractParam {
    //页码
    private int currPage;
    //令牌
    private String tokenId;
    //筛选条件
    private String keyWords;
//    员工姓名 staffName
    private String staffName;

//    简历状态 checkStatus
    private String checkStatus;

//    标记 flag
    private String flag;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Any int is kept as given, including 0 or a negative number.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * Keyword, staff name, status and flag are independent; setting one does not clear or change
     * any of the others.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * The flag is stored as an opaque String, and no set of allowed values is enforced here.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }
}
