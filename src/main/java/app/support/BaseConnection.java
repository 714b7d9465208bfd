/*
 * Abstract DelegatingScheduledExecutor that implements ConnectionBootstrap and leaves getConfig to
 * subclasses.
 */
package app.support;

public abstract class BaseConnection extends DelegatingScheduledExecutor implements ConnectionBootstrap {
    @Override
    public abstract BufferProvider getConfig();
}
