/*
 * Holds a register key for a request annotated with HttpMethod.GET and reports the fixed action
 * string "register" through getA.
 */
package com.solbelio.caifu.chebangyangstore.api.register;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 注册
 */
@RequestType(type = HttpMethod.GET)
public class Register extends AbstractParam {
    private final String apiMethod = "register";

    /**
     * Overrides AbstractParam's getA; the field is final, so every instance returns the same
     * string.
     */
    @Override
	public String getA() {
		return apiMethod;
	}

    /**
     * Public with no default value, so it stays null until a caller sets it.
     */
    public String registerKey;


}
