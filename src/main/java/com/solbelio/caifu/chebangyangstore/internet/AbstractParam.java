/*
 * Turns a request object's own fields into HTTP parameters by reflection, so a request type only
 * declares fields and needs no serialization code. getFields walks from the concrete class up to,
 * but not including, AbstractParam, skipping static and synthetic fields and any field named "a";
 * valueOf reads each field, and getString renders the values as a URL-encoded GET suffix while
 * getChildFatherRequestParam fills a form that uploads File values as files. Both methods leave
 * null fields out, so a parameter that was never set is not sent.
 */
package com.solbelio.caifu.chebangyangstore.internet;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数基类：子类的字段（含父类字段，公有或私有）即请求参数
 */
public abstract class AbstractParam {

    /**
     * 接口动作名，默认为类名首字母小写（如 EditUserPhoto -> editUserPhoto）
     */
    public String getA() {
        String name = getClass().getSimpleName();
        // Example: CheckLoginName gives "checkLoginName". A class with an empty simple name, as
        // anonymous classes have, makes charAt(0) throw, and subclasses may override this to
        // choose another action.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * GET 请求拼在 "&a=..." 之后的查询串，形如 "&key=value&key2=value2"
     */
    public String getString() {
        StringBuilder sb = new StringBuilder();
        for (Field field : getFields()) {
            Object value = valueOf(field);
            // Files cannot go into a query string, so they are dropped here and sent only through
            // the POST form.
            if (value == null || value instanceof File) {
                continue;
            }
            try {
                // Only the value is encoded; the field name goes in as written. Example: the value
                // "a b&c" becomes "a+b%26c".
                sb.append('&').append(field.getName()).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * POST 请求的表单参数，File 字段作为文件上传
     */
    public RequestParams getChildFatherRequestParam() {
        RequestParams rp = new RequestParams();
        for (Field field : getFields()) {
            Object value = valueOf(field);
            if (value == null) {
                continue;
            }
            if (value instanceof File) {
                try {
                    // A missing file makes put throw; the exception is printed, that one parameter
                    // is skipped, and the remaining fields are still added.
                    rp.put(field.getName(), (File) value);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // Non-file values, numbers included, are sent as their String.valueOf text, e.g.
                // an int 3 becomes "3".
                rp.put(field.getName(), String.valueOf(value));
            }
        }
        return rp;
    }

    private List<Field> getFields() {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come first, then each superclass's, so parameters are ordered from the
        // bottom of the hierarchy up; within one class the order is whatever getDeclaredFields
        // returns, which the language does not fix.
        for (Class<?> c = getClass(); c != null && c != AbstractParam.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Static constants and synthetic fields, such as an inner class's reference to its
                // outer instance, are not parameters; "a" is skipped because the action name comes
                // from getA().
                if (Modifier.isStatic(mod) || field.isSynthetic() || field.getName().equals("a")) {
                    continue;
                }
                fields.add(field);
            }
        }
        return fields;
    }

    private Object valueOf(Field field) {
        try {
            // Required to read private fields; an IllegalAccessException becomes null, so that
            // field is quietly omitted just like an unset one.
            field.setAccessible(true);
            return field.get(this);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
