/*
 * Shared singleton Callable that returns a new Date holding the current time on each call.
 */
package app.support;

import java.util.Date;
import java.util.concurrent.Callable;

public final class CurrentDateCallable implements Callable<Date> {
    static final CurrentDateCallable INSTANCE = new CurrentDateCallable();
    private CurrentDateCallable() {}
    @Override public Date call() throws Exception {
        return new Date();
    }
}
