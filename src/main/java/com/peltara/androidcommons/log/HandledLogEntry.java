package com.peltara.androidcommons.log;

/**
 * Passed as the throwable of a log call to mark the entry as a handled condition: the log router
 * sends such entries to the HandledExceptionLogger instead of treating them as errors.
 */
public class HandledLogEntry extends Throwable {

    public HandledLogEntry() {
        super("handled log entry", null, false, false);
    }
}
