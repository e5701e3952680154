/*
 * Bundles a new knowledge article's title, content and show flag with a tokenId for a POST
 * request, and overrides getA to report a fixed string.
 */
package com.solbelio.caifu.chebangyangstore.api.knowledge;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class KnowledgeSubmit extends AbstractParam {
    private String a = "addArticle";

    /**
     * Returns "addArticle"; nothing in the class reassigns the private field, so the value does
     * not change.
     */
    @Override
    public String getA() {
        return a;
    }


    /**
     * articleTitle : 时间测试修改
     * isShow : 1
     */

    public String tokenId;
    public String articleTitle;
    public String articleContent;
    public String isShow;

}
