package com.peltara.shaded.slf4j.helpers;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * A logger implementation which delegates all calls to a logger set later.
 * See also the SubstituteLoggerFactory class.
 */
public final class SubstituteLogger implements Logger {
    /**
     * The name is final. A null name would make equals and hashCode throw NullPointerException,
     * since both call methods on it.
     */
    public final String name;
    /**
     * Volatile, so an assignment made on one thread is seen by logging threads without locks. Null
     * means no delegate yet, and replacing the value redirects all later calls.
     */
    public volatile Logger delegate;

    public SubstituteLogger(String name) {
        this.name = name;
    }

    // Falls back to the no-op logger until a delegate is set
    public final Logger delegate() {
        // The field is read on each call rather than cached, so a delegate that is assigned or
        // replaced mid-run applies from the next call on.
        return this.delegate != null ? this.delegate : NopLogger.NOP_LOGGER;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This uses an exact class match rather than instanceof; because the class is final, both
        // give the same answer here.
        if (obj == null || SubstituteLogger.class != obj.getClass()) {
            return false;
        }
        SubstituteLogger substituteLogger = (SubstituteLogger) obj;
        // Only names are compared: two substitutes named "a" are equal even if their delegates
        // differ.
        return this.name.equals(substituteLogger.name);
    }

    @Override
    public final void error(String msg) {
        // Any formatting is the delegate's job; this class only forwards the call.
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
        // The args array is handed on as the delegate's varargs parameter, not wrapped in another
        // array.
        delegate().error(format, args);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the name alone, matching equals, so equal substitutes hash alike
        // and the delegate never affects it.
        return this.name.hashCode();
    }

    @Override
    public final boolean isDebugEnabled() {
        // The answer comes from the current delegate. It reads false under NopLogger and may turn
        // true once a delegate is set, so callers should not keep the result.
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

    // The other levels and the marker forms go to the delegate the same way.
    @Override
    public final String getName() {
        // Returns the substitute's own name, not the delegate's, so it stays stable; NopLogger
        // would report "NOP".
        return this.name;
    }

    @Override
    public final boolean isTraceEnabled() {
        return delegate().isTraceEnabled();
    }

    @Override
    public final void trace(String msg) {
        delegate().trace(msg);
    }

    @Override
    public final void trace(String format, Object arg) {
        delegate().trace(format, arg);
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        delegate().trace(format, arg1, arg2);
    }

    @Override
    public final void trace(String format, Object... args) {
        delegate().trace(format, args);
    }

    @Override
    public final void trace(String msg, Throwable t) {
        delegate().trace(msg, t);
    }

    @Override
    public final boolean isTraceEnabled(Marker marker) {
        // Markers are passed through unchanged; whether they matter depends on the delegate, and
        // NopLogger drops them.
        return delegate().isTraceEnabled(marker);
    }

    @Override
    public final void trace(Marker marker, String msg) {
        delegate().trace(marker, msg);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg) {
        delegate().trace(marker, format, arg);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg1, Object arg2) {
        delegate().trace(marker, format, arg1, arg2);
    }

    @Override
    public final void trace(Marker marker, String format, Object... args) {
        // Both the marker and the args array reach the delegate unchanged.
        delegate().trace(marker, format, args);
    }

    @Override
    public final void trace(Marker marker, String msg, Throwable t) {
        delegate().trace(marker, msg, t);
    }

    @Override
    public final void debug(String msg) {
        delegate().debug(msg);
    }

    @Override
    public final void debug(String format, Object arg) {
        delegate().debug(format, arg);
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        delegate().debug(format, arg1, arg2);
    }

    @Override
    public final void debug(String format, Object... args) {
        delegate().debug(format, args);
    }

    @Override
    public final void debug(String msg, Throwable t) {
        delegate().debug(msg, t);
    }

    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return delegate().isDebugEnabled(marker);
    }

    @Override
    public final void debug(Marker marker, String msg) {
        delegate().debug(marker, msg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg) {
        delegate().debug(marker, format, arg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg1, Object arg2) {
        delegate().debug(marker, format, arg1, arg2);
    }

    @Override
    public final void debug(Marker marker, String format, Object... args) {
        delegate().debug(marker, format, args);
    }

    @Override
    public final void debug(Marker marker, String msg, Throwable t) {
        delegate().debug(marker, msg, t);
    }

    @Override
    public final boolean isInfoEnabled() {
        return delegate().isInfoEnabled();
    }

    @Override
    public final void info(String msg) {
        delegate().info(msg);
    }

    @Override
    public final void info(String format, Object arg) {
        delegate().info(format, arg);
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        delegate().info(format, arg1, arg2);
    }

    @Override
    public final void info(String format, Object... args) {
        delegate().info(format, args);
    }

    @Override
    public final void info(String msg, Throwable t) {
        delegate().info(msg, t);
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return delegate().isInfoEnabled(marker);
    }

    @Override
    public final void info(Marker marker, String msg) {
        delegate().info(marker, msg);
    }

    @Override
    public final void info(Marker marker, String format, Object arg) {
        delegate().info(marker, format, arg);
    }

    @Override
    public final void info(Marker marker, String format, Object arg1, Object arg2) {
        delegate().info(marker, format, arg1, arg2);
    }

    @Override
    public final void info(Marker marker, String format, Object... args) {
        delegate().info(marker, format, args);
    }

    @Override
    public final void info(Marker marker, String msg, Throwable t) {
        delegate().info(marker, msg, t);
    }

    @Override
    public final boolean isWarnEnabled() {
        return delegate().isWarnEnabled();
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return delegate().isWarnEnabled(marker);
    }

    @Override
    public final void warn(Marker marker, String msg) {
        delegate().warn(marker, msg);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg) {
        delegate().warn(marker, format, arg);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg1, Object arg2) {
        delegate().warn(marker, format, arg1, arg2);
    }

    @Override
    public final void warn(Marker marker, String format, Object... args) {
        delegate().warn(marker, format, args);
    }

    @Override
    public final void warn(Marker marker, String msg, Throwable t) {
        delegate().warn(marker, msg, t);
    }

    @Override
    public final boolean isErrorEnabled() {
        // The answer can change between calls if the delegate field is replaced, so a check and
        // the error call that follows may reach different delegates.
        return delegate().isErrorEnabled();
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return delegate().isErrorEnabled(marker);
    }

    @Override
    public final void error(Marker marker, String msg) {
        delegate().error(marker, msg);
    }

    @Override
    public final void error(Marker marker, String format, Object arg) {
        delegate().error(marker, format, arg);
    }

    @Override
    public final void error(Marker marker, String format, Object arg1, Object arg2) {
        delegate().error(marker, format, arg1, arg2);
    }

    @Override
    public final void error(Marker marker, String format, Object... args) {
        delegate().error(marker, format, args);
    }

    @Override
    public final void error(Marker marker, String msg, Throwable t) {
        // The throwable travels with the marker; before a delegate exists, NopLogger discards
        // both.
        delegate().error(marker, msg, t);
    }
}
