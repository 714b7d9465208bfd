/*
 * Wire builder for DevicePermissions.Permission. Public fields hold the name and the previous and
 * new state, each setter returns this for chaining, and build hands the builder itself to the
 * Permission constructor.
 */
package app.support;

import com.squareup.wire.Message;

import app.support.DevicePermissions;

/**
 * Builder for {@link DevicePermissions.Permission}.
 */
public final class PermissionBuilder extends Message.Builder<DevicePermissions.Permission> {
    public String name;
    public Boolean new_state;
    public Boolean previous_state;

    public PermissionBuilder() {
    }

    /**
     * super(source) runs first, as the language requires. A null source leaves all three fields
     * null.
     */
    public PermissionBuilder(DevicePermissions.Permission source) {
        super(source);
        if (source == null) return;
        this.name = source.name;
        this.new_state = source.new_state;
        this.previous_state = source.previous_state;
    }

    public PermissionBuilder setNewState(Boolean newState) {
        this.new_state = newState;
        return this;
    }

    public PermissionBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public DevicePermissions.Permission build() {
        return new DevicePermissions.Permission(this);
    }

    public PermissionBuilder setPreviousState(Boolean previousState) {
        this.previous_state = previousState;
        return this;
    }
}
