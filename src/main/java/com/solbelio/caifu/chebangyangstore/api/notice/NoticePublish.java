/*
 * POST request parameters for publishing a notice: a title, a body, start and end times, and
 * tokenId, all as Strings.
 */
package com.solbelio.caifu.chebangyangstore.api.notice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：发布公告
 * 默认对应字段类型：POST
 */
@RequestType(type = HttpMethod.POST)
public class NoticePublish extends AbstractParam {
    private String noticeTitle;
    private String noticeContent;
    /**
     * The start and end times are plain text with no parsing or ordering check here, so a start
     * later than the end, or a format the server rejects, is stored unchanged.
     */
    private String noticeStartTime;
    private String noticeEndTime;
    private String tokenId;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    /**
     * Content is stored as given, with no length limit or trimming in this class.
     */
    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeStartTime() {
        return noticeStartTime;
    }

    public void setNoticeStartTime(String noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public String getNoticeEndTime() {
        return noticeEndTime;
    }

    public void setNoticeEndTime(String noticeEndTime) {
        this.noticeEndTime = noticeEndTime;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
