package com.quaranix.sizu.xianglekang.ext;

/**
 * A reply whose status is a failure, carried to BaseObserver.onError.
 */
public class BaseException extends Exception {
    private final int status;

    public BaseException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
