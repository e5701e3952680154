package com.solbelio.caifu.chebangyangstore.api.addFeedback;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交意见建议
 * a:addFeedback
 * tokenId:	String	用户凭证
 * userType:String	身份(员工=0,用户=1)
 * feedbackType:String	反馈类型(意见建议=0,吐槽=1)
 * content:	String	反馈内容
 * feedbackAnnex String	意见附件
 */
@RequestType(type = HttpMethod.GET)
public class AddFeedback extends AbstractParam {

    /**
     * Final, so getA always returns addFeedback for every instance.
     */
    private final String a = "addFeedback";

    /**
     * userType is "0" for staff and "1" for a user; feedbackType is "0" for a suggestion and "1"
     * for a complaint.
     */
    public String tokenId;
    public String  userType;
    public String  feedbackType;
    public String  content;
    public String  feedbackAnnex;

    @Override
    public String getA() {
        return a;
    }
}
