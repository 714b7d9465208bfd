/*
 * Narrows two inherited accessors by casting: getConfig returns the configuration as a
 * BufferProvider and parent returns a ConnectionBootstrap, so subclasses need no casts of their
 * own.
 */
package app.support;

public abstract class AbstractScreen extends AbstractEventExecutor implements BufferProvider {

    public AbstractScreen() {
        super();
    }

    protected AbstractScreen(ConnectionBootstrap parent) {
        super(parent);
    }

    @Override
    public BufferProvider getConfig() {
        return (BufferProvider) super.getConfig();
    }

    @Override
    public ConnectionBootstrap parent() {
        return (ConnectionBootstrap) super.parent();
    }
}
