/*
 * A single flattened ranking row: name, type code and count, with no link back to its source list
 * except the type.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

/**
 * 榜单的一行：type 1 销量榜，2 顾问榜，3 机修榜；num 为销量
 */
public class VolumeListBean {
    private String name;
    /**
     * Starts at 0, which is outside 1~3, so an unset row matches no ranking.
     */
    private int type;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
