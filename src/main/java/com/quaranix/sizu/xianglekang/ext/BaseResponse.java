package com.quaranix.sizu.xianglekang.ext;

/**
 * The envelope of the HttpClient.api calls: {status, message, data}; status 200 is success.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
