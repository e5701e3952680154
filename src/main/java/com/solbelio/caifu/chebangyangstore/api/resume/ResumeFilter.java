/*
 * Holds only a display name, with no id or selection flag.
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

/**
 * 简历列表的筛选项
 */
public class ResumeFilter {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
