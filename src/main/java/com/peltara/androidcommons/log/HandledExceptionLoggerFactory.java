package com.peltara.androidcommons.log;

/**
 * Gives the HandledExceptionLogger the SDK records handled conditions to. No host registers one
 * here, so it is the no-op logger.
 */
public final class HandledExceptionLoggerFactory {

    private static final HandledExceptionLogger LOGGER = new NoOpHandledExceptionLogger();

    private HandledExceptionLoggerFactory() {
    }

    public static HandledExceptionLogger get() {
        return LOGGER;
    }
}
