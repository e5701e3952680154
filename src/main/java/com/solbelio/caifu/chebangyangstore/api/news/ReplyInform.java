/*
 * Bundles a tokenId, the informId being answered, reply text and an annex for a GET request,
 * overriding getA to return "replyInform".
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ReplyInform extends AbstractParam {
    private final String a = "replyInform";

    @Override
    public String getA() {
        return a;
    }


    /**
     * informId : dk8lwm4kj
     * backAnnex :
     * backContent : sdfsf
     */

    public String tokenId;
    public String informId;
    /**
     * May be left empty, as backAnnex is in the sample above; if never assigned it is null.
     */
    public String backAnnex;
    public String backContent;
}
