/*
 * Bundles feedback content, a numeric feedback type, a userFrom value and an annex with a tokenId
 * for a POST request, with getA returning "addSuggest".
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class Feedback extends AbstractParam {
    private final String a = "addSuggest";

    @Override
    public String getA() {
        return a;
    }


    /**
     * a : addSuggest
     * content : 反馈111
     * feedbackType : 0
     * userFrom : Nexus 6
     */

    public String tokenId;
    public String content;
    /**
     * An int, so it is 0 when unset, matching the feedbackType in the sample above.
     */
    public int feedbackType;
    public String userFrom;
    public String feedbackAnnex;
}
