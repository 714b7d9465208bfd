/*
 * Fluent base for builders that produce a StreamDataConsumer for one fixed Http2Connection. Each
 * setter records a timeout, SSL or compression value and returns the concrete builder type B
 * through self(), so a chain of calls keeps the subclass type. build() passes the connection and
 * these settings to the subclass's create(). It then registers the result as a listener on that
 * same connection.
 */
package app.support;

public abstract class AbstractBuilder<T extends StreamDataConsumer, B extends AbstractBuilder<T, B>> {
    private final Http2Connection parameters;
    private int timeout;
    private boolean ssl;
    private boolean compressed;

    public AbstractBuilder(final Http2Connection parameters) {
        this.parameters = Preconditions2.checkNotNull(parameters, StringTable.decode(80994));
    }
    public abstract T create(Http2Connection parameters, int timeout, boolean compressed, boolean ssl) throws Exception;

    protected boolean isSsl() {
        return ssl;
    }
    public B setTimeout(final int TLS_handshake_timeout_seconds) {
        this.timeout = TLS_handshake_timeout_seconds;
        return self();
    }

    public B setSsl(final boolean ssl) {
        this.ssl = ssl;
        return self();
    }

    protected boolean isCompressed() {
        return compressed;
    }

    protected Http2Connection getParameters() {
        return parameters;
    }

    public B setCompressed(final boolean compressed) {
        this.compressed = compressed;
        return self();
    }

    /**
     * The unchecked cast is correct only when each subclass declares itself as B, as in class X
     * extends AbstractBuilder<T, X>.
     */
    protected final B self() {
        return (B) this;
    }

    protected int getTimeout() {
        return timeout;
    }

    /**
     * Creates the instance from the settings so far and registers it with the connection.
     *
     * @return the created instance
     * @throws IllegalStateException if the instance could not be created
     */
    public T build() {
        final T result;
        try {
            // Settings are read through the protected getters, so any value that was never set
            // arrives as 0 or false.
            result = create(getParameters(), getTimeout(), isCompressed(), isSsl());
        } catch (final Throwable error) {
            // Every Throwable is caught here, including checked exceptions declared by create and
            // Errors, and it becomes the cause of the IllegalStateException.
            throw new IllegalStateException(StringTable.decode(80995), error);
        }

        // Registration happens only after create() returns, so a failed build adds nothing to the
        // connection.
        parameters.addListener(result);

        return result;
    }
}
