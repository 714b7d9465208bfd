package com.peltara.riskyconfig;

/**
 * Bundled configuration parameters for the RiskyConfig
 * and {@link RiskyConfigSender} APIs.
 */
public abstract class RiskyConfigParams {
    // Millisecond
    private static final int MILLIS_PER_SECOND = 1000;
    // Second
    private static final int SECONDS_PER_MINUTE = 60;

    /**
     * Long arithmetic: 15 × 1000 × 60 = 900,000 ms, the 15-minute floor checked by build().
     */
    static final long MIN_REPORTING_PERIOD_MS = 15 * Long.valueOf(MILLIS_PER_SECOND)
            * Long.valueOf(SECONDS_PER_MINUTE);

    /**
     * @return the {@link RiskyConfigListener} to be notified with periodic
     * {@link RiskyConfigStatus}, or null if none was set.
     */
    public abstract RiskyConfigListener getRiskyConfigListener();

    /**
     * @return the interval in millisecond that this is periodically executed.
     * The default value is Zero.
     */
    public abstract long getPeriodInMs();

    /**
     * @return whether local risky config detection is enabled.
     */
    public abstract boolean getEnableLocalDetection();

    /**
     * @return A new {@link RiskyConfigParams.Builder} to
     * configure and create {@link RiskyConfigParams}
     * instances.
     */
    public static Builder builder() {
        // Both required properties are preset here, so autoBuild never reports them missing for
        // builders from this method; the listener stays null unless set.
        return new RiskyConfigParamsValue.RiskyConfigParamsBuilder()
                .periodInMs(0L)
                .enableLocalDetection(false);
    }

    /**
     * Builder for configuring and creating {@link RiskyConfigParams} instances.
     */
    public abstract static class Builder {
        /**
         * Sets the {@link RiskyConfigListener} to be notified with periodic
         * {@link RiskyConfigStatus}. This field is optional.
         *
         * @param riskyConfigListener the callback that handles {@link RiskyConfigStatus}
         * @return A builder instance.
         */
        public abstract Builder riskyConfigListener(RiskyConfigListener riskyConfigListener);

        /**
         * Sets the interval in millisecond that this is periodically executed.
         * This field is optional, and, by default, this is set to Zero.
         *
         * @param periodInMs the interval in millisecond that this is
         *                   periodically executed.
         *                   Default value is Zero.
         * @return A builder instance.
         */
        public abstract Builder periodInMs(long periodInMs);

        /**
         * Enable local risky config detection
         *
         * @param flag true if you enable local detection *exp feature* false otherwise. leave false
         *             unless you know what you are doing.
         *
         * @return A builder instance.
         */
        public abstract Builder enableLocalDetection(boolean flag);

        /**
         * build() wraps this and adds the period check.
         */
        public abstract RiskyConfigParamsValue autoBuild();

        /**
         * Verifies that the configured {@link RiskyConfigParams} is valid.
         * To be valid, the period must be Zero or larger than or equal to 15 minutes.
         *
         * @return A fully-configured {@link RiskyConfigParams} instance.
         */
        public RiskyConfigParams build() {
            // autoBuild throws IllegalStateException first if a required property is unset.
            RiskyConfigParamsValue riskyConfigParamsValue = autoBuild();
            long periodInMs = riskyConfigParamsValue.periodInMs;
            // Zero is allowed and is the default; any other value below 900,000, negatives
            // included, throws. For example 600,000 (10 minutes) is rejected, 900,000 passes.
            if (periodInMs != 0L
                    && periodInMs < MIN_REPORTING_PERIOD_MS) {
                throw new IllegalArgumentException(
                        "[RiskyConfig]: Period must be greater than or equal to 15 minutes");
            }
            // The validated value is returned as is, typed as the abstract class.
            return riskyConfigParamsValue;
        }
    }

}
