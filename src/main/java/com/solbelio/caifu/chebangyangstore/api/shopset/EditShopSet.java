package com.solbelio.caifu.chebangyangstore.api.shopset;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * POST request whose getA always returns "editShopSet". The public fields below match the
 * parameter names in the table one for one.
 */
@RequestType(type = HttpMethod.POST)
public class EditShopSet extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    private String a = "editShopSet";


    /**
     * shopAtive    int    是    是否营业
     * isDistributAll    int    是    是否全城配送
     * deliveryMoney    String    是    配送费用
     * deliveryFreeMoney    String    是    免费配送金额
     * rescueTel    String    是    救援电话
     * specialCarTel    String    是    特约车电话
     * shopImg    String    是    门店图
     * shopsImg    String    是    环境图
     * isInvoice    int    是    是否提供发票
     * invoiceType    int    是    发票类型
     * invoiceRemarks    String    否    发票备注
     * serviceStartTime    String    是    服务时间
     * serviceEndTime    String    是    结束时间
     * shopTel    String    是    门店电话
     * tokenId    String    否    tokenid
     * usedCarTel    String    是    二手车电话
     */


    public String shopAtive;
    /**
     * Every field is a String, even the entries the table lists as int, so those flags and
     * invoiceType are set as decimal text.
     */
    public String isDistributAll;
    public String deliveryMoney;
    public String deliveryFreeMoney;
    public String rescueTel;
    public String specialCarTel;
    public String shopImg;
    public String shopsImg;
    public String isInvoice;
    public String invoiceType;
    public String invoiceRemarks;
    public String serviceStartTime;
    public String serviceEndTime;
    public String shopTel;
    /**
     * tokenId and invoiceRemarks are the only fields the table marks optional. Unset fields stay
     * null.
     */
    public String tokenId;
    public String usedCarTel;

}
