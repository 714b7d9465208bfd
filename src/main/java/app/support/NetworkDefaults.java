package app.support;

/**
 * Shared defaults: timeout in milliseconds (1000 = one second), a retry count and the delay before
 * each retry.
 */
public abstract class NetworkDefaults {
    public static final Integer defaultTimeoutMillis = 1000;
    public static final Integer maxRetries = 2;
    public static final Integer retryDelaySeconds = 2;
}
