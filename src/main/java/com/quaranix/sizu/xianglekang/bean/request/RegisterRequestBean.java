/*
 * Public phone, password and content fields; contentType starts as the string "1" unless
 * reassigned.
 */
package com.quaranix.sizu.xianglekang.bean.request;

public class RegisterRequestBean {

    public String phone;
    public String password;
    public String content;
    public String contentType = "1";
}
