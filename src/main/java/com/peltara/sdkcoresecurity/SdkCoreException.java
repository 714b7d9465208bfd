package com.peltara.sdkcoresecurity;

/**
 * An SDK failure as handed to the app's listener: its error type and, where known, its cause.
 */
public class SdkCoreException extends Exception {
    private final SdkErrorType errorType;

    public SdkCoreException(SdkErrorType errorType, Throwable cause) {
        super(String.valueOf(errorType), cause);
        this.errorType = errorType;
    }

    public SdkErrorType getErrorType() {
        return errorType;
    }
}
