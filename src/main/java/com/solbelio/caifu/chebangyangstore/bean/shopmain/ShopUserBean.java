/*
 * Wraps the shop user data response in a single data field whose type reuses ShopInfoBean.DataBean
 * and adds no fields of its own.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain;

import com.solbelio.caifu.chebangyangstore.module.mine.my.ShopInfoBean;

/**
 * 店铺用户资料 getUserData 的返回
 */
public class ShopUserBean {
    /**
     * Null until setData runs, so check it before reading any user field.
     */
    private ShopUserData data;

    public ShopUserData getData() {
        return data;
    }

    public void setData(ShopUserData data) {
        this.data = data;
    }

    /**
     * 与店铺账号个人资料（ShopInfoBean）同一返回
     */
    public static class ShopUserData extends ShopInfoBean.DataBean {
    }
}
