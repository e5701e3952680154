/*
 * UI model pairing a numeric feedback type with its display name; type defaults to 0, which is not
 * one of the listed types.
 */
package com.solbelio.caifu.chebangyangstore.api.feed;

/**
 * 意见反馈的问题类型：1 功能异常 2 功能建议 3 性能体验 4 其他
 */
public class FeedbackQuestion {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
