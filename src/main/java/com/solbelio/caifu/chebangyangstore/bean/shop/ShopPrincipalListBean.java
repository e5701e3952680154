package com.solbelio.caifu.chebangyangstore.bean.shop;

import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;

/**
 * 售后专员列表（APIBusiness/shopPrincipalList），与 FuzerenBean 同一返回：按区域分组的负责人。
 */
public class ShopPrincipalListBean extends FuzerenBean {
}
