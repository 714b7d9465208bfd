/*
 * Callable that returns a new Date holding the moment call runs.
 */
package app.support;

import java.util.Date;
import java.util.concurrent.Callable;

@Deprecated
public final class CurrentTimeCallable implements Callable<Date> {

    @Override
    public Date call() throws Exception {
        return new Date();
    }
}
