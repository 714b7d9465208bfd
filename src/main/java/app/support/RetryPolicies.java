package app.support;

import java.util.concurrent.TimeUnit;

public final class RetryPolicies {

    /** Prevent instantiation. */
    private RetryPolicies() { }

    /** The default policy. */
    private static final RetryPolicy2 defaultPolicy = new RejectingExecutor();

    /** Returns the default policy. */
    public static RetryPolicy2 getDefaultPolicy() {
        return defaultPolicy;
    }

    /**
     * Returns a retry policy for the given number of retries and timeout.
     *
     * @param retries The number of retries.
     * @param timeout The timeout.
     * @param timeUnit The unit of the timeout parameter.
     * @return The retry policy.
     */
    public static RetryPolicy2 create(int retries, long timeout, TimeUnit timeUnit) {

        Preconditions2.checkArgument(retries, StringTable.decode(19183));
        // toNanos saturates at Long.MAX_VALUE instead of overflowing. For example, 2 SECONDS
        // becomes 2_000_000_000, and a null timeUnit throws here.
        long timeoutNanos = timeUnit.toNanos(timeout);

        return new ParkingRetryPolicy(retries, timeoutNanos);
    }
}
