package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The device's display in the hardware data: its size in pixels (width the shorter side), refresh
 * rate and dots per inch. It is an event for the telemetry sender; its fields carry no wire tags.
 */
public final class Display extends Message {
    public final Long width_px;
    public final Long height_px;
    public final Double refresh;
    public final Double xdpi;
    public final Double ydpi;

    private Display(Builder builder) {
        this.width_px = builder.width_px;
        this.height_px = builder.height_px;
        this.refresh = builder.refresh;
        this.xdpi = builder.xdpi;
        this.ydpi = builder.ydpi;
    }

    @Override
    public String toString() {
        return "Display{width_px=" + width_px
                + ", height_px=" + height_px
                + ", refresh=" + refresh
                + ", xdpi=" + xdpi
                + ", ydpi=" + ydpi + "}";
    }

    public static final class Builder extends Message.Builder<Display> {
        public Long width_px;
        public Long height_px;
        public Double refresh;
        public Double xdpi;
        public Double ydpi;

        public Builder() {
        }

        public Builder width_px(Long width_px) {
            this.width_px = width_px;
            return this;
        }

        public Builder height_px(Long height_px) {
            this.height_px = height_px;
            return this;
        }

        public Builder refresh(Double refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder xdpi(Double xdpi) {
            this.xdpi = xdpi;
            return this;
        }

        public Builder ydpi(Double ydpi) {
            this.ydpi = ydpi;
            return this;
        }

        @Override
        public Display build() {
            return new Display(this);
        }
    }
}
