/*
 * Holds one order-detail line: item strings, an int type, and the further strings tempName,
 * tempNames and manHoursPrice, all set and read through plain accessors with no checks. Prices and
 * quantities are strings, so any total must parse them first.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class OrderDetailsEntity {
    private String goodsThums;
    private String goodsName;
    /**
     * The only primitive field, so it reads 0 when unset while every other field reads null;
     * nothing in this class gives its values any meaning.
     */
    private int type;
    private String goodsAttrName;
    /**
     * Price and count are both text; a line total such as "2" times "15.50" = 31.00 needs both
     * parsed first, and null or malformed text raises NumberFormatException.
     */
    private String goodsPrice;
    private String goodsNums;
    private String tempName;//工时项目模板
    private String tempNames;//工时项目
    private String manHoursPrice;//工时项费
public String getTempNames() {
    return tempNames;
}

    public void setTempNames(String tempNames) {
        this.tempNames = tempNames;
    }


    public String getManHoursPrice() {
        return manHoursPrice;
    }

    public void setManHoursPrice(String manHoursPrice) {
        this.manHoursPrice = manHoursPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsThums() {
        return goodsThums;
    }

    public void setGoodsThums(String goodsThums) {
        this.goodsThums = goodsThums;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAttrName() {
        return goodsAttrName;
    }

    public void setGoodsAttrName(String goodsAttrName) {
        this.goodsAttrName = goodsAttrName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNums() {
        return goodsNums;
    }

    public void setGoodsNums(String goodsNums) {
        this.goodsNums = goodsNums;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }
}
