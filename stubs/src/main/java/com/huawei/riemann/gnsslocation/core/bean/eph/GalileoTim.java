package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean GalileoTim: system time offset parameters, built with GalileoTim.Builder
 * (only the fields the project sets).
 */
public class GalileoTim {
    private double a0;
    private double a1;
    private long t0;

    public static final class Builder {
        private final GalileoTim value = new GalileoTim();

        public static Builder aGalileoTim() {
            return new Builder();
        }

        public Builder withA0(double a0) {
            value.a0 = a0;
            return this;
        }

        public Builder withA1(double a1) {
            value.a1 = a1;
            return this;
        }

        public Builder withT0(long t0) {
            value.t0 = t0;
            return this;
        }

        public GalileoTim build() {
            return value;
        }
    }
}
