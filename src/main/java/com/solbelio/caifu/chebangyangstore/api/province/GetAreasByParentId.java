/*
 * Request parameters for a GET call, annotated with HttpMethod.GET, carrying a parent area id and
 * an action string that getA hands back.
 */
package com.solbelio.caifu.chebangyangstore.api.province;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取下级地区接口
 */
@RequestType(type = HttpMethod.GET)
public class GetAreasByParentId extends AbstractParam {
    /**
     * Public and not final, so any code that reassigns it changes what getA returns from then on.
     */
    public String a = "getAreasByParentId";
//    接收参数为父级地区编号，如果无为空
    public String parentId;

    @Override
	public String getA() {
		return a;
	}
	
	
}
