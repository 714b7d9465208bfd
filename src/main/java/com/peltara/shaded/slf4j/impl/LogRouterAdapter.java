/*
 * SLF4J logger that turns each call into one LogRouter.log call with an Android priority, its own
 * name, the message text and an optional throwable. Placeholder forms are first formatted with
 * SLF4J's MessageFormatter, whose {} slots take the arguments in order. The isXEnabled checks ask
 * LogRouter.isLoggable about the matching priority, but the logging methods call LogRouter.log
 * unconditionally, so callers who want to skip formatting must check first. Marker variants come
 * from MarkerIgnoringBase, which drops the marker.
 */
package com.peltara.shaded.slf4j.impl;

import android.util.Log;
import com.peltara.logmanagercore.internal.LogRouter;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * Adapter for interacting with LogRouter.
 * Levels are passed as Android log priorities (Log.DEBUG, Log.WARN, Log.ERROR, ...).
 */
public final class LogRouterAdapter extends MarkerIgnoringBase {
    /**
     * Passed as the second argument of every LogRouter.log call.
     */
    public final String name;

    public LogRouterAdapter(String name) {
        this.name = name;
    }

    @Override
    public final void error(String msg) {
        // The message is sent verbatim: a "{}" in msg stays as typed, and no throwable is
        // attached.
        LogRouter.log(Log.ERROR, name, msg, null);
    }

    @Override
    public final void error(String format, Object arg) {
        // The single argument is wrapped in an array for arrayFormat; "user {} failed" with 42
        // becomes "user 42 failed".
        String msg = MessageFormatter.arrayFormat(format, new Object[] { arg }).getMessage();
        LogRouter.log(Log.ERROR, name, msg, null);
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        // Arguments beyond the placeholders are ignored, and unmatched {} slots stay literal;
        // "a={} b={}" with 1 and 2 gives "a=1 b=2".
        String msg = MessageFormatter.format(format, arg1, arg2).getMessage();
        LogRouter.log(Log.ERROR, name, msg, null);
    }

    @Override
    public final void error(String msg, Throwable throwable) {
        // The message is used raw, and the throwable goes to LogRouter as the fourth argument.
        LogRouter.log(Log.ERROR, name, msg, throwable);
    }

    @Override
    public final void error(String format, Object... args) {
        String msg = MessageFormatter.arrayFormat(format, args).getMessage();
        LogRouter.log(Log.ERROR, name, msg, null);
    }

    @Override
    public final boolean isDebugEnabled() {
        return LogRouter.isLoggable(Log.DEBUG);
    }

    @Override
    public final void warn(String msg) {
        // The message is passed without placeholder substitution.
        LogRouter.log(Log.WARN, name, msg, null);
    }

    @Override
    public final void warn(String format, Object arg) {
        String msg = MessageFormatter.arrayFormat(format, new Object[] { arg }).getMessage();
        LogRouter.log(Log.WARN, name, msg, null);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        String msg = MessageFormatter.format(format, arg1, arg2).getMessage();
        LogRouter.log(Log.WARN, name, msg, null);
    }

    @Override
    public final void warn(String msg, Throwable throwable) {
        LogRouter.log(Log.WARN, name, msg, throwable);
    }

    @Override
    public final void warn(String format, Object... args) {
        String msg = MessageFormatter.arrayFormat(format, args).getMessage();
        // With an empty args array nothing is substituted, so the format text is logged as it is.
        LogRouter.log(Log.WARN, name, msg, null);
    }

    // The other levels go the same way: trace is Log.VERBOSE, debug Log.DEBUG, info Log.INFO.
    @Override
    public final boolean isTraceEnabled() {
        return LogRouter.isLoggable(Log.VERBOSE);
    }

    @Override
    public final void trace(String msg) {
        LogRouter.log(Log.VERBOSE, name, msg, null);
    }

    @Override
    public final void trace(String format, Object arg) {
        // The one-element array selects the varargs trace below, so this ends in arrayFormat, just
        // like error's one-argument form.
        trace(format, new Object[] { arg });
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        LogRouter.log(Log.VERBOSE, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void trace(String format, Object... args) {
        LogRouter.log(Log.VERBOSE, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void trace(String msg, Throwable throwable) {
        LogRouter.log(Log.VERBOSE, name, msg, throwable);
    }

    @Override
    public final void debug(String msg) {
        LogRouter.log(Log.DEBUG, name, msg, null);
    }

    @Override
    public final void debug(String format, Object arg) {
        // debug("id={}", 7) becomes a debug call with the array [7] and is logged at Log.DEBUG as
        // "id=7".
        debug(format, new Object[] { arg });
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        LogRouter.log(Log.DEBUG, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void debug(String format, Object... args) {
        LogRouter.log(Log.DEBUG, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void debug(String msg, Throwable throwable) {
        LogRouter.log(Log.DEBUG, name, msg, throwable);
    }

    @Override
    public final boolean isInfoEnabled() {
        return LogRouter.isLoggable(Log.INFO);
    }

    @Override
    public final void info(String msg) {
        LogRouter.log(Log.INFO, name, msg, null);
    }

    @Override
    public final void info(String format, Object arg) {
        // Like debug above, this routes through the varargs info overload.
        info(format, new Object[] { arg });
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        LogRouter.log(Log.INFO, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void info(String format, Object... args) {
        LogRouter.log(Log.INFO, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void info(String msg, Throwable throwable) {
        LogRouter.log(Log.INFO, name, msg, throwable);
    }

    @Override
    public final boolean isWarnEnabled() {
        return LogRouter.isLoggable(Log.WARN);
    }

    @Override
    public final boolean isErrorEnabled() {
        // Android priorities rise from VERBOSE to ERROR, so this asks about the highest level the
        // adapter uses.
        return LogRouter.isLoggable(Log.ERROR);
    }
}
