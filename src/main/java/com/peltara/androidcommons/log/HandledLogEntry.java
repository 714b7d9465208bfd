package com.peltara.androidcommons.log;

/**
 * Passed as the throwable of a log call to mark the entry as a handled condition: the log router
 * sends such entries to the HandledExceptionLogger instead of treating them as errors. All
 * instances are equal, so INSTANCE.equals(throwable) recognises any of them.
 */
public class HandledLogEntry extends Throwable {

    public static final HandledLogEntry INSTANCE = new HandledLogEntry();

    public HandledLogEntry() {
        super("handled log entry", null, false, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HandledLogEntry;
    }

    @Override
    public int hashCode() {
        return HandledLogEntry.class.hashCode();
    }
}
