package com.peltara.androidcommons.log;

/**
 * Records a message about an exception the SDK caught and handled.
 */
public interface HandledExceptionLogger {
    void log(String message);
}
