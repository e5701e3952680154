/*
 * Holds the loginKey and loginPort for a POST login request, with getA overridden to return
 * "login".
 */
package com.solbelio.caifu.chebangyangstore.api.login;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class Login extends AbstractParam {
    private final String a = "login";

    @Override
    public String getA() {
        return a;
    }

    /**
     * loginPort : 0
     */

    public String loginKey;
    /**
     * An int, so it is 0 when left unset, the same value the sample above shows.
     */
    public int loginPort;


}
