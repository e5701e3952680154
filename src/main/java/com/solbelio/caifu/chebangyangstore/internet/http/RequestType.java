/*
 * Runtime retention keeps the chosen HTTP method readable by reflection when a request is sent,
 * and the TYPE target allows the annotation only on classes.
 */
package com.solbelio.caifu.chebangyangstore.internet.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络请求方式注解：BaseActivity/BaseFragment 只发送带此注解的参数类
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestType {
    /**
     * Has no default, so every use must give type explicitly.
     */
    HttpMethod type();
}
