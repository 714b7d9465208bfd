package com.peltara.restclient;

/**
 * How often a failed request is sent again and how long to wait before each retry: the wait
 * before retry n is the initial wait times the backoff multiplier to the power n - 1.
 */
public class RetryPolicy {
    public static final int DEFAULT_WAIT_MILLIS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULTIPLIER = 1f;

    /** Sends a request once. */
    public static final RetryPolicy NO_RETRY = new RetryPolicy(0, 0, 1f);

    /** Three retries with doubling waits, for requests that are not urgent. */
    public static final RetryPolicy RELAX_RETRY = new RetryPolicy(5000, 3, 2f);

    private final int initialWaitMillis;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public RetryPolicy() {
        this(DEFAULT_WAIT_MILLIS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER);
    }

    public RetryPolicy(int initialWaitMillis, int maxNumRetries, float backoffMultiplier) {
        this.initialWaitMillis = initialWaitMillis;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getMaxNumRetries() {
        return maxNumRetries;
    }

    /** The wait before retry number attempt (1-based). */
    public long getWaitTimeInMillis(int attempt) {
        return (long) (initialWaitMillis * Math.pow(backoffMultiplier, Math.max(0, attempt - 1)));
    }
}
