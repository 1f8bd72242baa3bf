// Small replacement for OkGo 2.x (com.lzy.okgo): reads a response body as a String.
package com.lzy.okgo.convert;

import okhttp3.Response;

public class StringConvert {
    public static StringConvert create() {
        return new StringConvert();
    }

    public String convertSuccess(Response response) throws Exception {
        String s = response.body().string();
        response.close();
        return s;
    }
}
