/*
 * Describes the wallet account query. getA supplies a=wallet, and the GET annotation makes
 * BaseActivity.request append the getString output to the URL instead of posting a body.
 */
package com.solbelio.caifu.chebangyangstore.api.wallet;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/***钱包账户
 *
 */
@RequestType(type = HttpMethod.GET)
public class Wallet extends AbstractParam {

    private String a = "wallet";

    @Override
    public String getA() {
        return a;
    }

    public String tokenId;

    public String id;
    public String walletMoney;

}
