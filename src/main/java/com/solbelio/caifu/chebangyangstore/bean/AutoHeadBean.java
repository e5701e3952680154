/*
 * Plain holder for one header cell: an int resource id and two strings. An instance that is never
 * given values keeps r at 0 and both texts null.
 */
package com.solbelio.caifu.chebangyangstore.bean;

/**
 * 头部宫格项：r 为图片资源 id（0 表示无图），标题与副标题可为空。
 */
public class AutoHeadBean {
    private int r;
    private String title;
    private String subTitle;

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
