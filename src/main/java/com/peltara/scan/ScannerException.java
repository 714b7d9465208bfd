package com.peltara.scan;

/**
 * A scan of a resource failed.
 */
public class ScannerException extends Exception {

    public ScannerException(String message) {
        super(message);
    }

    public ScannerException(Throwable cause) {
        super(cause);
    }
}
