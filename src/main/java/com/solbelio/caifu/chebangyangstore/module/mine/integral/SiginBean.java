/*
 * Holds a sign-in reply: a message, today's points earned and the consecutive-day count, with
 * plain getters and setters and no logic.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

/**
 * 签到的返回：今日所得积分与连续签到天数
 */
public class SiginBean {
    private String msg;
    /**
     * Primitive ints read as 0 when never set.
     */
    private int today_score;
    private int today_continuous;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getToday_score() {
        return today_score;
    }

    public void setToday_score(int today_score) {
        this.today_score = today_score;
    }

    public int getToday_continuous() {
        return today_continuous;
    }

    public void setToday_continuous(int today_continuous) {
        this.today_continuous = today_continuous;
    }
}
