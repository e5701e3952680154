package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 搜索配件	获得配件列表
 */
@RequestType(type = HttpMethod.GET)
public class AccessoryList extends AbstractParam {
    /**
     * getA returns this string. Optional filters left unset stay null. currPage defaults to 0 and
     * pageSize to 15, so a bare request asks for 15 rows on page 0.
     */
    private final String a = "accessoryList";


    /**
     * Whatever filters are set, getA always returns the final string above.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * accessoryType	否	Number	0推荐配件1系统配件2自定义配件
     */
    public String accessoryType;
    /**
     * areaId1	否	Number	地区一级
     */
    public String areaId1;
    /**
     * areaId2	否	Number	地区二级
     */
    public String areaId2;
    /**
     * catId1	否	Number	分类一级
     */
    public String catId1;
    /**
     * catId2	否	Number	分类二级
     */
    public String catId2;
    /**
     * catId3	否	string	分类三级
     */
    public String catId3;
    /**
     * currPage	是	string	当前页数
     */
    public int currPage;
    /**
     * higherPrice	否	Number	最高价格
     */
    public String higherPrice;
    /**
     * keyWords	否	string	关键字
     */
    public String keyWords;
    /**
     * lowerPrice	否	Number	最低价格
     */
    public String lowerPrice;
    /**
     * mark	否	Number 0默认1品牌2规格3搜索词条
     */

    public String mark;
    /**
     * msort	否	Number 0综合1月销量2好评3信誉4同城5上下架时间6价格
     */
    public String msort;
    /**
     * pageSize	是	string	分页
     */
    public int pageSize = 15;
    /**
     * saleNum	否	Number	成交量
     */
    public String saleNum;
    /**
     * tokenId	是	string	用户或品牌商的id
     */
    public String tokenId;
}
