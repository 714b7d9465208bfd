package com.peltara.shaded.slf4j.impl;

import com.peltara.logmanagercore.internal.LogRouter;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * Adapter for interacting with LogRouter.
 * Levels are passed as Android log priorities (3 debug, 5 warn, 6 error).
 */
public final class LogRouterAdapter extends MarkerIgnoringBase {
    /**
     * Passed unchanged to LogRouter with every call.
     */
    public final String name;

    public LogRouterAdapter(String name) {
        this.name = name;
    }

    @Override
    public final void error(String msg) {
        // The message is passed as is, so "{}" placeholders are not substituted.
        LogRouter.log(6, name, msg, null);
    }

    @Override
    public final void error(String format, Object arg) {
        // The single argument is wrapped in an array so it goes through the same formatter as the
        // varargs form.
        String msg = MessageFormatter.arrayFormat(format, new Object[] { arg }).getMessage();
        LogRouter.log(6, name, msg, null);
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        String msg = MessageFormatter.format(format, arg1, arg2).getMessage();
        LogRouter.log(6, name, msg, null);
    }

    @Override
    public final void error(String msg, Throwable throwable) {
        // Only the two-argument String/Throwable forms pass a throwable. The formatted forms
        // always pass null.
        LogRouter.log(6, name, msg, throwable);
    }

    @Override
    public final void error(String format, Object... args) {
        // Only the formatted text is forwarded.
        String msg = MessageFormatter.arrayFormat(format, args).getMessage();
        LogRouter.log(6, name, msg, null);
    }

    @Override
    public final boolean isDebugEnabled() {
        // Only debug is queried. Error and warn calls are forwarded without a level check here.
        return LogRouter.isLoggable(3);
    }

    @Override
    public final void warn(String msg) {
        // Priority 5 is warn. The message is passed without placeholder substitution.
        LogRouter.log(5, name, msg, null);
    }

    @Override
    public final void warn(String format, Object arg) {
        String msg = MessageFormatter.arrayFormat(format, new Object[] { arg }).getMessage();
        LogRouter.log(5, name, msg, null);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        String msg = MessageFormatter.format(format, arg1, arg2).getMessage();
        LogRouter.log(5, name, msg, null);
    }

    @Override
    public final void warn(String msg, Throwable throwable) {
        LogRouter.log(5, name, msg, throwable);
    }

    @Override
    public final void warn(String format, Object... args) {
        String msg = MessageFormatter.arrayFormat(format, args).getMessage();
        LogRouter.log(5, name, msg, null);
    }

    // The other levels go the same way: trace is priority 2, debug 3, info 4.
    @Override
    public final boolean isTraceEnabled() {
        return LogRouter.isLoggable(2);
    }

    @Override
    public final void trace(String msg) {
        LogRouter.log(2, name, msg, null);
    }

    @Override
    public final void trace(String format, Object arg) {
        trace(format, new Object[] { arg });
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        LogRouter.log(2, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void trace(String format, Object... args) {
        LogRouter.log(2, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void trace(String msg, Throwable throwable) {
        LogRouter.log(2, name, msg, throwable);
    }

    @Override
    public final void debug(String msg) {
        LogRouter.log(3, name, msg, null);
    }

    @Override
    public final void debug(String format, Object arg) {
        debug(format, new Object[] { arg });
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        LogRouter.log(3, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void debug(String format, Object... args) {
        LogRouter.log(3, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void debug(String msg, Throwable throwable) {
        LogRouter.log(3, name, msg, throwable);
    }

    @Override
    public final boolean isInfoEnabled() {
        return LogRouter.isLoggable(4);
    }

    @Override
    public final void info(String msg) {
        LogRouter.log(4, name, msg, null);
    }

    @Override
    public final void info(String format, Object arg) {
        info(format, new Object[] { arg });
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        LogRouter.log(4, name, MessageFormatter.format(format, arg1, arg2).getMessage(), null);
    }

    @Override
    public final void info(String format, Object... args) {
        LogRouter.log(4, name, MessageFormatter.arrayFormat(format, args).getMessage(), null);
    }

    @Override
    public final void info(String msg, Throwable throwable) {
        LogRouter.log(4, name, msg, throwable);
    }

    @Override
    public final boolean isWarnEnabled() {
        return LogRouter.isLoggable(5);
    }

    @Override
    public final boolean isErrorEnabled() {
        return LogRouter.isLoggable(6);
    }
}
