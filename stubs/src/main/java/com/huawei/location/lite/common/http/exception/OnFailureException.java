package com.huawei.location.lite.common.http.exception;

/**
 * Stand-in for the HMS location request failure before an answer (no connection, I/O error).
 */
public class OnFailureException extends Exception {
    private final ErrorCode errorCode;

    public OnFailureException(ErrorCode errorCode) {
        super(errorCode.msg);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
