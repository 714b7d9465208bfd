package com.peltara.androidcommons.log;

/**
 * No Operation HandledExceptionLogger.
 */
public final class NoOpHandledExceptionLogger implements HandledExceptionLogger {

    /**
     * The message is discarded; nothing is recorded and nothing is thrown.
     */
    @Override
    public final void log(String message) {
        // Do nothing.
    }
}
