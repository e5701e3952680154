/*
 * Holds only a numeric status and a message text, with no field for any other key. status defaults
 * to 0 when it is never set.
 */
package com.solbelio.caifu.chebangyangstore.bean;

/**
 * 通用返回：只读 status 和 msg，data 的形状各接口不同，这里不解析。
 */
public class CommonBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
