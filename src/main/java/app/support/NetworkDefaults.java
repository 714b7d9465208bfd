package app.support;

/**
 * Shared defaults: timeout in milliseconds (1000 = one second) and a retry count.
 */
public abstract class NetworkDefaults {
    public static final Integer defaultTimeoutMillis = 1000;
    public static final Integer maxRetries = 2;
}
