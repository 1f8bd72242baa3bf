package com.quaranix.sizu.xianglekang.model;

import java.io.Serializable;

/**
 * Envelope without a payload: the code and message of an answer whose data the caller ignores.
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
