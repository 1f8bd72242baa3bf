// Small replacement for OkGo 2.x (com.lzy.okgo): a GET; parameters go into the query string.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        return new Request.Builder().url(urlWithParams()).get();
    }
}
