package com.peltara.acquisition;

/**
 * How binary acquisition may upload: whether on a cellular network, whether on battery, and the
 * bytes it may send over wi-fi before its budget has to recover.
 */
public final class AcquisitionOptions {
    public final boolean acquireOnCellular;
    public final boolean acquireOnBattery;
    public final long maxBytesOnWifi;

    public AcquisitionOptions(boolean acquireOnCellular, boolean acquireOnBattery, long maxBytesOnWifi) {
        this.acquireOnCellular = acquireOnCellular;
        this.acquireOnBattery = acquireOnBattery;
        this.maxBytesOnWifi = maxBytesOnWifi;
    }

    public static final class Builder {
        private boolean acquireOnCellular;
        private boolean acquireOnBattery;
        private long maxBytesOnWifi = Long.MAX_VALUE;

        public Builder acquireOnCellular(boolean acquireOnCellular) {
            this.acquireOnCellular = acquireOnCellular;
            return this;
        }

        public Builder acquireOnBattery(boolean acquireOnBattery) {
            this.acquireOnBattery = acquireOnBattery;
            return this;
        }

        public Builder maxBytesOnWifi(long maxBytesOnWifi) {
            this.maxBytesOnWifi = maxBytesOnWifi;
            return this;
        }

        public AcquisitionOptions build() {
            return new AcquisitionOptions(acquireOnCellular, acquireOnBattery, maxBytesOnWifi);
        }
    }
}
