package com.peltara.shaded.slf4j.helpers;

import org.slf4j.Logger;

/**
 * A logger implementation which delegates all calls to a logger set later.
 * See also the SubstituteLoggerFactory class.
 */
public final class SubstituteLogger implements Logger {
    public final String name;
    /**
     * Volatile, so a delegate set on one thread is seen by logging calls on other threads.
     */
    public volatile Logger delegate;

    public SubstituteLogger(String name) {
        this.name = name;
    }

    // Falls back to the no-op logger until a delegate is set
    public final Logger delegate() {
        // Until a delegate is set, calls are discarded rather than buffered. They are not replayed
        // later.
        return this.delegate != null ? this.delegate : NopLogger.NOP_LOGGER;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so subclasses or other loggers with the same name are never
        // equal.
        if (obj == null || SubstituteLogger.class != obj.getClass()) {
            return false;
        }
        SubstituteLogger substituteLogger = (SubstituteLogger) obj;
        // Identity depends only on the name, not the delegate. A null name throws here.
        return this.name.equals(substituteLogger.name);
    }

    @Override
    public final void error(String msg) {
        delegate().error(msg);
    }

    @Override
    public final void error(String format, Object arg) {
        delegate().error(format, arg);
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        delegate().error(format, arg1, arg2);
    }

    @Override
    public final void error(String msg, Throwable t) {
        delegate().error(msg, t);
    }

    @Override
    public final void error(String format, Object... args) {
        delegate().error(format, args);
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals, which also uses only the name.
        return this.name.hashCode();
    }

    @Override
    public final boolean isDebugEnabled() {
        // Reports false while no delegate is set.
        return delegate().isDebugEnabled();
    }

    @Override
    public final void warn(String msg) {
        delegate().warn(msg);
    }

    @Override
    public final void warn(String format, Object arg) {
        delegate().warn(format, arg);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        delegate().warn(format, arg1, arg2);
    }

    @Override
    public final void warn(String msg, Throwable t) {
        delegate().warn(msg, t);
    }

    @Override
    public final void warn(String format, Object... args) {
        delegate().warn(format, args);
    }
}
