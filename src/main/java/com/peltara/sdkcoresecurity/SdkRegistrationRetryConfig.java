package com.peltara.sdkcoresecurity;

/**
 * How the SDK retries a failed device registration: whether it retries at all, and at most how
 * many times.
 */
public final class SdkRegistrationRetryConfig {
    private final boolean doesPerformRetries;
    private final int maximumRetryCount;

    private SdkRegistrationRetryConfig(boolean doesPerformRetries, int maximumRetryCount) {
        this.doesPerformRetries = doesPerformRetries;
        this.maximumRetryCount = maximumRetryCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean getDoesPerformRetries() {
        return doesPerformRetries;
    }

    public int getMaximumRetryCount() {
        return maximumRetryCount;
    }

    public static final class Builder {
        private boolean doesPerformRetries;
        private int maximumRetryCount;

        public Builder doesPerformRetries(boolean doesPerformRetries) {
            this.doesPerformRetries = doesPerformRetries;
            return this;
        }

        public Builder maximumRetryCount(int maximumRetryCount) {
            this.maximumRetryCount = maximumRetryCount;
            return this;
        }

        public SdkRegistrationRetryConfig build() {
            return new SdkRegistrationRetryConfig(doesPerformRetries, maximumRetryCount);
        }
    }
}
