package com.huawei.location.lite.common.http.exception;

/**
 * Stand-in for the HMS location network error codes: a code and its message.
 */
public class ErrorCode {
    public final int code;
    public final String msg;

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ErrorCode valueOf(int code) {
        return new ErrorCode(code, valueOfKey(code));
    }

    /** 10300 is a failed network call; other codes have no text of their own. */
    public static String valueOfKey(int code) {
        return code == 10300 ? "network request failed" : "error " + code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
