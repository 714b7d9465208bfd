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
}
