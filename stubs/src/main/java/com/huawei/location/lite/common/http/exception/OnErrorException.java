package com.huawei.location.lite.common.http.exception;

/**
 * Stand-in for the HMS location request error answered by the server: the HTTP status and the
 * server's code and message.
 */
public class OnErrorException extends Exception {
    private final ErrorCode errorCode;
    private final int apiCode;
    private final String apiMsg;

    public OnErrorException(ErrorCode errorCode, int apiCode, String apiMsg) {
        super(apiMsg);
        this.errorCode = errorCode;
        this.apiCode = apiCode;
        this.apiMsg = apiMsg;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getApiCode() {
        return apiCode;
    }

    public String getApiMsg() {
        return apiMsg;
    }
}
