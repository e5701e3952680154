/*
 * Lists the two request verbs, GET and POST, for network calls.
 */
package com.solbelio.caifu.chebangyangstore.internet.http;

/**
 * 网络请求方式枚举类
 */
public enum HttpMethod {
    GET,
    POST
}
