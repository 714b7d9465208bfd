package com.peltara.os;

/**
 * A failed system call: the name of the call and the errno it set.
 */
public class ErrnoException extends Exception {
    public final String functionName;
    public final int errno;

    public ErrnoException(String functionName, int errno, Throwable cause) {
        super(functionName + " failed: errno " + errno, cause);
        this.functionName = functionName;
        this.errno = errno;
    }

    public int getErrno() {
        return errno;
    }
}
