package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean BdsNav: broadcast navigation parameters of one satellite, built with BdsNav.Builder
 * (only the fields the project sets).
 */
public class BdsNav {
    private int acc;
    private double af0;
    private double af1;
    private double af2;
    private int aodc;
    private int aode;
    private double cic;
    private double cis;
    private double crs;
    private double crc;
    private double cuc;
    private double cus;
    private double deltaN;
    private double ecc;
    private double groupDelay;
    private int health;
    private double i0;
    private double iDot;
    private double m0;
    private double omega;
    private double omega0;
    private double omegaDot;
    private double sqrtA;
    private int svid;
    private int toc;
    private int toe;

    public int getToe() {
        return toe;
    }

    public static final class Builder {
        private final BdsNav value = new BdsNav();

        public static Builder aBdsNav() {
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

        public Builder withAodc(int aodc) {
            value.aodc = aodc;
            return this;
        }

        public Builder withAode(int aode) {
            value.aode = aode;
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

        public Builder withIDot(double iDot) {
            value.iDot = iDot;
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

        public BdsNav build() {
            return value;
        }
    }
}
