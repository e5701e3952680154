/*
 * Carries a status code, a message, an int identifier, a double amount and a text value through
 * plain getter and setter pairs, with no checks or conversion; unset fields read 0, 0.0 or null by
 * Java defaults.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class SubmitOrderAccessoryBean {

    private int status;
    private int orderIds;
    private String msg;
    /**
     * Stored as a double rather than text, so a value such as 0.1 is held only approximately.
     */
    private double needPay;
    private String orderunique;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(int orderIds) {
        this.orderIds = orderIds;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderunique() {
        return orderunique;
    }

    public void setOrderunique(String orderunique) {
        this.orderunique = orderunique;
    }

    public double getNeedPay() {
        return needPay;
    }

    public void setNeedPay(double needPay) {
        this.needPay = needPay;
    }
}
