package com.quaranix.sizu.xianglekang.model;

import java.io.Serializable;

/**
 * Envelope of a reply without data ({code, msg}); JsonCallback turns it into an LzyResponse&lt;Void&gt;.
 */
public class SimpleResponse implements Serializable {
    public int code;
    public String msg;

    public LzyResponse toLzyResponse() {
        LzyResponse lzyResponse = new LzyResponse();
        lzyResponse.code = code;
        lzyResponse.msg = msg;
        return lzyResponse;
    }
}
