/*
 * Callable that closes the given ChannelPool when called and returns null; an exception from close
 * propagates to the caller.
 */
package app.support;

import java.util.concurrent.Callable;

public class CloseTask implements Callable<Void> {

    final ChannelPool resource;
    CloseTask(ChannelPool resource) {
        this.resource = resource;
    }

    @Override
    public Void call() throws Exception {
        resource.close();
        return null;
    }
}
