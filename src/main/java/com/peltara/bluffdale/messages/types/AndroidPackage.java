package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * An installed Android package named in the risky-configuration report (an app with device admin
 * enabled). It is an event for the telemetry sender; its fields carry no wire tags.
 */
public final class AndroidPackage extends Message {
    public final String name;

    private AndroidPackage(Builder builder) {
        this.name = builder.name;
    }

    @Override
    public String toString() {
        return "AndroidPackage{name=" + name + "}";
    }

    public static final class Builder extends Message.Builder<AndroidPackage> {
        public String name;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public AndroidPackage build() {
            return new AndroidPackage(this);
        }
    }
}
