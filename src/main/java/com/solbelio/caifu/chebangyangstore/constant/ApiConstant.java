/*
 * Holds two shared base address constants, one with a path segment, one host-only.
 */
package com.solbelio.caifu.chebangyangstore.constant;

public class ApiConstant {
    public static final String BASE_URL = "https://www.shop-backend.example/CAIFU/";
    public static final String BASE_URL_HTML = "https://www.shop-backend.example";
}
