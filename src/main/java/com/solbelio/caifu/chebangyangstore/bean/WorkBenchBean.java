/*
 * Holds one workbench entry: a display name, an int drawable resource id and a class name string.
 * packName is only text here; turning it into a Class, for example with Class.forName, is left to
 * the caller.
 */
package com.solbelio.caifu.chebangyangstore.bean;

/**
 * 工作台的一个入口：名称、图标资源和要打开的 Activity 类名。
 */
public class WorkBenchBean {
    private String name;
    private int resid;
    private String packName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
