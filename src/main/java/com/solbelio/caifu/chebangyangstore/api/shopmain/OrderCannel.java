/*
 * Extends OrderCancel, marked for GET, and adds public setters for the inherited orderId and
 * tokenId. It declares nothing else.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.api.order.OrderCancel;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/*
   店铺订单--取消订单 / 确认收货（订单id，接口动作由 URL 路径给出）
*/
@RequestType(type = HttpMethod.GET)
public class OrderCannel extends OrderCancel {

    /**
     * Writes the parent's field directly, with no check on the id.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
