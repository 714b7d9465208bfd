package com.peltara.riskyconfig;

/**
 * Holds all of the configuration parameters needed for RiskyConfig.
 * This class is immutable.
 * <p>
 * </p>
 * This class has a {@link RiskyConfigParamsBuilder} static
 * subclass. You use this to create new instances.
 */
public final class RiskyConfigParamsValue extends RiskyConfigParams {
    public final long periodInMs;
    public final RiskyConfigListener riskyConfigListener;
    public final boolean enableLocalDetection;

    /**
     * Creates a new instance of {@link RiskyConfigParams}
     *
     * @param periodInMs                    the period for polling the API.
     * @param riskyConfigListener           the callback to notify with status.
     * @param enableExperimentalRiskyConfig whether local detection is enabled.
     */
    public RiskyConfigParamsValue(long periodInMs, RiskyConfigListener riskyConfigListener,
                                  boolean enableExperimentalRiskyConfig) {
        this.periodInMs = periodInMs;
        this.riskyConfigListener = riskyConfigListener;
        this.enableLocalDetection = enableExperimentalRiskyConfig;
    }


    /**
     * @see RiskyConfigParams#getRiskyConfigListener()
     */
    @Override
    public final RiskyConfigListener getRiskyConfigListener() {
        return riskyConfigListener;
    }

    /**
     * @see RiskyConfigParams#getPeriodInMs()
     */
    @Override
    public final long getPeriodInMs() {
        return this.periodInMs;
    }

    /**
     * @see RiskyConfigParams#getEnableLocalDetection()
     */
    @Override
    public final boolean getEnableLocalDetection() {
        return this.enableLocalDetection;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RiskyConfigParams and compares through its getters, so equality is by value
        // across implementations.
        if (o instanceof RiskyConfigParams) {
            RiskyConfigParams that = (RiskyConfigParams) o;
            // The listener is compared with its own equals, and two null listeners are equal.
            return periodInMs == that.getPeriodInMs()
                    && ((riskyConfigListener == null)
                    ? that.getRiskyConfigListener() == null : riskyConfigListener.equals(that.getRiskyConfigListener()))
                    && (enableLocalDetection == that.getEnableLocalDetection());

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with multiplier 1000003, covering the same fields
        // equals compares.
        int h = 1;
        h *= 1000003;
        // cast to int to truncate the higher order bits and xor.
        h ^= (int) (periodInMs ^ ((periodInMs >>> 32)));
        h *= 1000003;
        h ^= ((riskyConfigListener == null) ? 0 : riskyConfigListener.hashCode());
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= ((enableLocalDetection ? 1231 : 1237));
        return h;
    }

    @Override
    public final String toString() {
        return "RiskyConfigParams{"
                + "periodInMs=" + periodInMs + ", "
                + "riskyConfigListener=" + riskyConfigListener + ", "
                + "enableLocalDetection=" + enableLocalDetection
                + "}";
    }

    // Builder that tracks which required properties have been set.
    public static final class RiskyConfigParamsBuilder extends RiskyConfigParams.Builder {

        public long periodInMs;
        public RiskyConfigListener riskyConfigListener;
        public boolean enableLocalDetection;

        /**
         * Bit 0 marks periodInMs set, bit 1 enableLocalDetection; the listener is optional and has
         * no bit.
         */
        public byte setBits;

        /**
         * @see RiskyConfigParams.Builder#riskyConfigListener(
         *RiskyConfigListener riskyConfigListener)
         */
        @Override
        public final Builder riskyConfigListener(RiskyConfigListener riskyConfigListener) {
            this.riskyConfigListener = riskyConfigListener;
            return this;
        }

        /**
         * @see RiskyConfigParams.Builder#periodInMs(long periodInMs)
         */
        @Override
        public final Builder periodInMs(long periodInMs) {
            this.periodInMs = periodInMs;
            // The bit is set whatever the value, so an explicit zero satisfies the requirement.
            setBits |= (1 << 0);
            return this;
        }

        /**
         * @see RiskyConfigParams.Builder#enableLocalDetection(boolean)
         */
        @Override
        public final Builder enableLocalDetection(boolean flag) {
            this.enableLocalDetection = flag;
            setBits |= (1 << 1);
            return this;
        }

        /**
         * invoked by the parent
         *
         * @return a new {@link RiskyConfigParamsValue}
         */
        @Override
        public final RiskyConfigParamsValue autoBuild() {
            // Both bits, value 3, are required. A builder created directly rather than via
            // builder() throws unless both setters were called, naming each missing one.
            if (setBits != (1 << 0 | 1 << 1)) {
                StringBuilder missing = new StringBuilder();
                if ((setBits & (1 << 0)) == 0) {
                    missing.append(" periodInMs");
                }
                if ((setBits & (1 << 1)) == 0) {
                    missing.append(" enableLocalDetection");
                }

                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // No period range check happens here; that is done in build().
            return new RiskyConfigParamsValue(periodInMs, riskyConfigListener, enableLocalDetection);
        }
    }
}
