package com.huawei.location.lite.common.http.exception;

import java.io.IOException;

/**
 * Stand-in for the HMS location authentication failure of a request.
 */
public class AuthException extends IOException {
    private final ErrorCode errorCode;

    public AuthException(ErrorCode errorCode) {
        super(errorCode.msg);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
