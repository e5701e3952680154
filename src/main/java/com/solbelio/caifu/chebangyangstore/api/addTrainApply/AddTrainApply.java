package com.solbelio.caifu.chebangyangstore.api.addTrainApply;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加门店培训申请
 a:addTrainApply
 tokenId:	String	凭证
 trainType:	String	问题类型 ： 1.必要 2.非必要
 trainReason:	String	内容
 */
@RequestType(type = HttpMethod.GET)
public class AddTrainApply extends AbstractParam {


    /**
     * trainType takes "1" for necessary or "2" for not necessary, sent as strings.
     */
    public String tokenId;

    public String trainType;

    public String trainReason;

    /**
     * Final, so getA always returns addTrainApply.
     */
    private final String a = "addTrainApply";

    @Override
    public String getA() {
        return a;
    }

}
