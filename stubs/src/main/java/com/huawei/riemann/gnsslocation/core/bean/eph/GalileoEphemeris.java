package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean GalileoEphemeris: an ephemeris set, built with GalileoEphemeris.Builder
 * (only the fields the project sets).
 */
public class GalileoEphemeris {
    private int satNumber;
    private int nonBroadcastInd;
    private GalileoNav[] galileoNavs;
    private GalileoTim galileoTim;

    public static final class Builder {
        private final GalileoEphemeris value = new GalileoEphemeris();

        public static Builder aGalileoEphemeris() {
            return new Builder();
        }

        public Builder withSatNumber(int satNumber) {
            value.satNumber = satNumber;
            return this;
        }

        public Builder withNonBroadcastInd(int nonBroadcastInd) {
            value.nonBroadcastInd = nonBroadcastInd;
            return this;
        }

        public Builder withGalileoNavs(GalileoNav[] galileoNavs) {
            value.galileoNavs = galileoNavs;
            return this;
        }

        public Builder withGalileoTim(GalileoTim galileoTim) {
            value.galileoTim = galileoTim;
            return this;
        }

        public GalileoEphemeris build() {
            return value;
        }
    }
}
