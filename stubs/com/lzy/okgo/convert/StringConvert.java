// Small replacement for OkGo 2.x (com.lzy.okgo): reads a response body as a String.
package com.lzy.okgo.convert;

import okhttp3.Response;

public class StringConvert {
    public static StringConvert create() {
        return new StringConvert();
    }

    public String convertSuccess(Response response) throws Exception {
        // peeked, not consumed: callers read the body here and again through StringCallback's own convertSuccess
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
