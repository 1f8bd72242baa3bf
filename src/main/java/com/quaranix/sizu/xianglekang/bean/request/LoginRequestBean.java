/*
 * Holds a phone number and a content string as public fields, with no checks.
 */
package com.quaranix.sizu.xianglekang.bean.request;

public class LoginRequestBean {

    public String phone;
    public String content;
}
