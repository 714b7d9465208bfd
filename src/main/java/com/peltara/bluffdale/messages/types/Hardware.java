package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The hardware part of the device data: maker, model, CPU count, memory, board and the display.
 * It is an event for the telemetry sender; its fields carry no wire tags.
 */
public final class Hardware extends Message {
    public final String manufacturer;
    public final String model;
    public final Long cpus;
    public final Long ram;
    public final String board;
    public final Display display;

    private Hardware(Builder builder) {
        this.manufacturer = builder.manufacturer;
        this.model = builder.model;
        this.cpus = builder.cpus;
        this.ram = builder.ram;
        this.board = builder.board;
        this.display = builder.display;
    }

    @Override
    public String toString() {
        return "Hardware{manufacturer=" + manufacturer
                + ", model=" + model
                + ", cpus=" + cpus
                + ", ram=" + ram
                + ", board=" + board
                + ", display=" + display + "}";
    }

    public static final class Builder extends Message.Builder<Hardware> {
        public String manufacturer;
        public String model;
        public Long cpus;
        public Long ram;
        public String board;
        public Display display;

        public Builder() {
        }

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder cpus(Long cpus) {
            this.cpus = cpus;
            return this;
        }

        public Builder ram(Long ram) {
            this.ram = ram;
            return this;
        }

        public Builder board(String board) {
            this.board = board;
            return this;
        }

        public Builder display(Display display) {
            this.display = display;
            return this;
        }

        @Override
        public Hardware build() {
            return new Hardware(this);
        }
    }
}
