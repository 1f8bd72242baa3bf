// Small replacement for OkGo 2.x (com.lzy.okgo): reads a response body as a String.
package com.lzy.okgo.convert;

import okhttp3.Response;

public class StringConvert {
    public static StringConvert create() {
        return new StringConvert();
    }

    // The body is peeked, not consumed: callers convert the same response again (convertSuccess
    // overrides that keep the text and call super); the request closes the response afterwards.
    public String convertSuccess(Response response) throws Exception {
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
