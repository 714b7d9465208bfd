/*
 * SLF4J logger that drops every message and reports each level as disabled, so callers that check
 * isXEnabled skip building output. SubstituteLogger uses the shared instance as its fallback
 * before a delegate is set. Marker variants come from MarkerIgnoringBase, which hands them to
 * these marker-less no-op methods, so markers are ignored as well.
 */
package com.peltara.shaded.slf4j.helpers;

import org.slf4j.helpers.MarkerIgnoringBase;

/**
 * A logger that discards everything.
 */
public final class NopLogger extends MarkerIgnoringBase {
    /**
     * The logger holds no state, so this one instance can be shared by any number of callers and
     * threads.
     */
    public static final NopLogger NOP_LOGGER = new NopLogger();

    @Override
    public final void error(String msg) {
    }

    @Override
    public final void error(String format, Object arg) {
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void error(String msg, Throwable t) {
    }

    /**
     * The varargs array is never read, so nothing in it is formatted or touched.
     */
    @Override
    public final void error(String format, Object... args) {
    }

    @Override
    public final String getName() {
        // The name is fixed whatever logger this stands in for; SubstituteLogger.getName returns
        // its own name instead.
        return "NOP";
    }

    @Override
    public final boolean isDebugEnabled() {
        // Returning false lets guarded callers skip formatting their arguments entirely.
        return false;
    }

    @Override
    public final void warn(String msg) {
    }

    @Override
    public final void warn(String format, Object arg) {
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void warn(String msg, Throwable t) {
    }

    @Override
    public final void warn(String format, Object... args) {
    }

    // The other levels are discarded too, and their checks report false.
    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final void trace(String msg) {
    }

    @Override
    public final void trace(String format, Object arg) {
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void trace(String format, Object... args) {
    }

    @Override
    public final void trace(String msg, Throwable t) {
    }

    @Override
    public final void debug(String msg) {
    }

    @Override
    public final void debug(String format, Object arg) {
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void debug(String format, Object... args) {
    }

    @Override
    public final void debug(String msg, Throwable t) {
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final void info(String msg) {
    }

    @Override
    public final void info(String format, Object arg) {
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void info(String format, Object... args) {
    }

    @Override
    public final void info(String msg, Throwable t) {
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        // Like every level check here, this returns false; together with the empty bodies, that
        // keeps the logger fully silent.
        return false;
    }
}
