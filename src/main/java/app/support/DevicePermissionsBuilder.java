/*
 * Wire builder for DevicePermissions that holds a timestamp and a list of permission changes. The
 * fields are filled either from an existing message or through chained setters, and build creates
 * the message from them.
 */
package app.support;

import com.squareup.wire.Message;

import java.util.List;

import app.support.DevicePermissions;

public final class DevicePermissionsBuilder extends Message.Builder<DevicePermissions> {
    public List<DevicePermissions.Permission> changes;
    public String timestamp;

    public DevicePermissionsBuilder(DevicePermissions devicePermissions) {
        super(devicePermissions);
        // A null source leaves both fields unset; otherwise the changes list goes through
        // DevicePermissions.copyChanges.
        if (devicePermissions == null) {
            return;
        }
        this.timestamp = devicePermissions.timestamp;
        this.changes = DevicePermissions.copyChanges(devicePermissions.changes);
    }

    public DevicePermissionsBuilder setTimestamp(String string) {
        this.timestamp = string;
        return this;
    }

    @Override
    public DevicePermissions build() {
        return new DevicePermissions(this);
    }

    public DevicePermissionsBuilder setChanges(List<DevicePermissions.Permission> list) {
        this.changes = Message.Builder.checkForNulls(list);
        return this;
    }

    public DevicePermissionsBuilder() {
    }
}
