/*
 * Names three forms a network response body can be read as.
 */
package com.solbelio.caifu.chebangyangstore.internet.http;

/**
 * 网络请求返回结果返回的类型的枚举类
 */
public enum ResponsDataType {
    JSONOBJECT,
    JSONARRAY,
    BIT
}
