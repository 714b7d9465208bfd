package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean GpsEphemeris: an ephemeris set, built with GpsEphemeris.Builder
 * (only the fields the project sets).
 */
public class GpsEphemeris {
    private int satNumber;
    private GpsNav[] gpsNavs;
    private GpsIon gpsIon;

    public static final class Builder {
        private final GpsEphemeris value = new GpsEphemeris();

        public static Builder aGpsEphemeris() {
            return new Builder();
        }

        public Builder withSatNumber(int satNumber) {
            value.satNumber = satNumber;
            return this;
        }

        public Builder withGpsNavs(GpsNav[] gpsNavs) {
            value.gpsNavs = gpsNavs;
            return this;
        }

        public Builder withGpsIon(GpsIon gpsIon) {
            value.gpsIon = gpsIon;
            return this;
        }

        public GpsEphemeris build() {
            return value;
        }
    }
}
