package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean GpsNav: broadcast navigation parameters of one satellite, built with GpsNav.Builder
 * (only the fields the project sets).
 */
public class GpsNav {
    private int acc;
    private double af0;
    private double af1;
    private double af2;
    private int aodo;
    private double cic;
    private double cis;
    private double crs;
    private double crc;
    private double cuc;
    private double cus;
    private double deltaN;
    private double ecc;
    private double gpsTow23b;
    private double groupDelay;
    private int health;
    private double i0;
    private double idot;
    private int iodc;
    private int iode;
    private double m0;
    private double omega;
    private double omega0;
    private double omegaDot;
    private double sqrtA;
    private int svid;
    private int toc;
    private int toe;
    private int weekNumber;

    public int getToe() {
        return toe;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public static final class Builder {
        private final GpsNav value = new GpsNav();

        public static Builder aGpsNav() {
            return new Builder();
        }

        public Builder withAcc(int acc) {
            value.acc = acc;
            return this;
        }

        public Builder withAf0(double af0) {
            value.af0 = af0;
            return this;
        }

        public Builder withAf1(double af1) {
            value.af1 = af1;
            return this;
        }

        public Builder withAf2(double af2) {
            value.af2 = af2;
            return this;
        }

        public Builder withAodo(int aodo) {
            value.aodo = aodo;
            return this;
        }

        public Builder withCic(double cic) {
            value.cic = cic;
            return this;
        }

        public Builder withCis(double cis) {
            value.cis = cis;
            return this;
        }

        public Builder withCrs(double crs) {
            value.crs = crs;
            return this;
        }

        public Builder withCrc(double crc) {
            value.crc = crc;
            return this;
        }

        public Builder withCuc(double cuc) {
            value.cuc = cuc;
            return this;
        }

        public Builder withCus(double cus) {
            value.cus = cus;
            return this;
        }

        public Builder withDeltaN(double deltaN) {
            value.deltaN = deltaN;
            return this;
        }

        public Builder withEcc(double ecc) {
            value.ecc = ecc;
            return this;
        }

        public Builder withGpsTow23b(double gpsTow23b) {
            value.gpsTow23b = gpsTow23b;
            return this;
        }

        public Builder withGroupDelay(double groupDelay) {
            value.groupDelay = groupDelay;
            return this;
        }

        public Builder withHealth(int health) {
            value.health = health;
            return this;
        }

        public Builder withI0(double i0) {
            value.i0 = i0;
            return this;
        }

        public Builder withIdot(double idot) {
            value.idot = idot;
            return this;
        }

        public Builder withIodc(int iodc) {
            value.iodc = iodc;
            return this;
        }

        public Builder withIode(int iode) {
            value.iode = iode;
            return this;
        }

        public Builder withM0(double m0) {
            value.m0 = m0;
            return this;
        }

        public Builder withOmega(double omega) {
            value.omega = omega;
            return this;
        }

        public Builder withOmega0(double omega0) {
            value.omega0 = omega0;
            return this;
        }

        public Builder withOmegaDot(double omegaDot) {
            value.omegaDot = omegaDot;
            return this;
        }

        public Builder withSqrtA(double sqrtA) {
            value.sqrtA = sqrtA;
            return this;
        }

        public Builder withSvid(int svid) {
            value.svid = svid;
            return this;
        }

        public Builder withToc(int toc) {
            value.toc = toc;
            return this;
        }

        public Builder withToe(int toe) {
            value.toe = toe;
            return this;
        }

        public Builder withWeekNumber(int weekNumber) {
            value.weekNumber = weekNumber;
            return this;
        }

        public GpsNav build() {
            return value;
        }
    }
}
