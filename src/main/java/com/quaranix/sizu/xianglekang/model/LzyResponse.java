/*
 * Serializable generic envelope holding a numeric code, a message string and a typed data payload.
 */
package com.quaranix.sizu.xianglekang.model;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    private static final long serialVersionUID = 5213230387175987834L;
}
