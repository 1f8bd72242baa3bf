/*
 * Wraps any payload of type T; the constructor sets code, flag and access each to the string "1".
 */
package com.quaranix.sizu.xianglekang.bean.request;

public class RequestBean<T> {

    public String code;
    public String flag;
    public String access;
    public T data;

    public RequestBean(T data){
        code = "1";
        flag = "1";
        access = "1";

        this.data = data;
    }
}
