package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 退货
 *
 */
@RequestType(type = HttpMethod.GET)
public class RefundMoney extends AbstractParam
{
    private final String action="refundMoney";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;

    /**
     * The type is a string code, "1" or "2", not an int.
     */
    public String refundType;//"退款类型,1:仅退款,2:退货退款    true"

    public String refundReason;//"  退款原因    true"

    public String  refundAnnex;//"    图片地址 多个以?|?隔开    true"

    /**
     * Both express fields are required for refundType 2 (return goods); for 1 (refund only) they
     * can stay unset.
     */
    public String  refundExpressName;//"    快递名字  退货退款须填写    true"

    public String  refundExpressNo;//"  快递单号  退货退款须填写    true"

    public String  refundRemark;//"备注 仅退款为非必填    true
}
