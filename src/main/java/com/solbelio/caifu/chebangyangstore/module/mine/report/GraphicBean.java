/*
 * One labelled count for a chart, Serializable so it can be put into a Bundle; num is an int and
 * reads 0 until it is set.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import java.io.Serializable;

/**
 * 图表的一项：标题与数量，随 GraphicDataBean 经 Bundle 传给 GraphicDetailsActivity。
 */
public class GraphicBean implements Serializable {
    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
