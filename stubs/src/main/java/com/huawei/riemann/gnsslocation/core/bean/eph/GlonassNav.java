package com.huawei.riemann.gnsslocation.core.bean.eph;

/**
 * Stand-in for the HMS GNSS location library bean GlonassNav: broadcast navigation parameters of one satellite, built with GlonassNav.Builder
 * (only the fields the project sets).
 */
public class GlonassNav {
    private double deltaTau;
    private int en;
    private double gamma;
    private int health;
    private int iod;
    private int m;
    private int p1;
    private int p2;
    private int svid;
    private double taun;
    private double x;
    private double xDot;
    private double xDotDot;
    private double y;
    private double yDot;
    private double yDotDot;
    private double z;
    private double zDot;
    private double zDotDot;

    public int getIod() {
        return iod;
    }

    public static final class Builder {
        private final GlonassNav value = new GlonassNav();

        public static Builder aGlonassNav() {
            return new Builder();
        }

        public Builder withDeltaTau(double deltaTau) {
            value.deltaTau = deltaTau;
            return this;
        }

        public Builder withEn(int en) {
            value.en = en;
            return this;
        }

        public Builder withGamma(double gamma) {
            value.gamma = gamma;
            return this;
        }

        public Builder withHealth(int health) {
            value.health = health;
            return this;
        }

        public Builder withIod(int iod) {
            value.iod = iod;
            return this;
        }

        public Builder withM(int m) {
            value.m = m;
            return this;
        }

        public Builder withP1(int p1) {
            value.p1 = p1;
            return this;
        }

        public Builder withP2(int p2) {
            value.p2 = p2;
            return this;
        }

        public Builder withSvid(int svid) {
            value.svid = svid;
            return this;
        }

        public Builder withTaun(double taun) {
            value.taun = taun;
            return this;
        }

        public Builder withX(double x) {
            value.x = x;
            return this;
        }

        public Builder withXDot(double xDot) {
            value.xDot = xDot;
            return this;
        }

        public Builder withXDotDot(double xDotDot) {
            value.xDotDot = xDotDot;
            return this;
        }

        public Builder withY(double y) {
            value.y = y;
            return this;
        }

        public Builder withYDot(double yDot) {
            value.yDot = yDot;
            return this;
        }

        public Builder withYDotDot(double yDotDot) {
            value.yDotDot = yDotDot;
            return this;
        }

        public Builder withZ(double z) {
            value.z = z;
            return this;
        }

        public Builder withZDot(double zDot) {
            value.zDot = zDot;
            return this;
        }

        public Builder withZDotDot(double zDotDot) {
            value.zDotDot = zDotDot;
            return this;
        }

        public GlonassNav build() {
            return value;
        }
    }
}
