/*
 * Immutable Wire protobuf message that carries one optional boolean under tag 1. Callers fill the
 * nested Builder and call build(), which goes through the builder constructor. equals compares
 * that field null-safely, and hashCode stores its result in the hashCode field inherited from
 * Message.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A class to represent the device admin settings.
 */
public final class DeviceAdminSettings extends Message {

    /**
     * No constructor applies this: a null field stays null rather than becoming FALSE.
     */
    public static final Boolean DEFAULT_ACTIVATED = Boolean.FALSE;

    /**
     * Whether or not the Device Admin feature is activated
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean activated;

    public DeviceAdminSettings(Builder builder) {
        this(builder.activated);
        // This has to come after this(...), which Java requires as the first statement, so the
        // field is set before the builder reaches the base class.
        setBuilder(builder);
    }

    public DeviceAdminSettings(Boolean activated) {
        this.activated = activated;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceAdminSettings)) {
            return false;
        }
        return equals(activated, ((DeviceAdminSettings)other).activated);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean.TRUE hashes to 1231, which is then cached. A null field yields 0, which
            // matches the not-yet-computed marker, so that case is recomputed on each call.
            result = activated != null ? activated.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeviceAdminSettings> {

        public Boolean activated;

        public Builder() {
        }

        public Builder(DeviceAdminSettings message) {
            super(message);
            if (message == null) {
                return;
            }
            this.activated = message.activated;
        }

        public Builder activated(Boolean activated) {
            this.activated = activated;
            return this;
        }

        @Override
        public DeviceAdminSettings build() {
            return new DeviceAdminSettings(this);
        }
    }
}
