package app.support;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire telemetry message of the device permission changes seen at one time: each change names a
 * permission with its previous and new state. Built by DevicePermissionsBuilder and
 * PermissionBuilder, sent on the "device_permissions" channel.
 */
public final class DevicePermissions extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 2, messageType = Permission.class, label = Message.Label.REPEATED)
    public final List<Permission> changes;

    public DevicePermissions(String timestamp, List<Permission> changes) {
        this.timestamp = timestamp;
        this.changes = immutableCopyOf(changes);
    }

    public DevicePermissions(DevicePermissionsBuilder builder) {
        this(builder.timestamp, builder.changes);
        setBuilder(builder);
    }

    public static List<Permission> copyChanges(List<Permission> changes) {
        return copyOf(changes);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DevicePermissions)) {
            return false;
        }
        DevicePermissions o = (DevicePermissions) other;
        return equals(timestamp, o.timestamp) && equals(changes, o.changes);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (timestamp != null ? timestamp.hashCode() : 0) * 37 + (changes != null ? changes.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * One permission whose state changed.
     */
    public static final class Permission extends Message {
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 2, type = Message.Datatype.BOOL)
        public final Boolean new_state;

        @ProtoField(tag = 3, type = Message.Datatype.BOOL)
        public final Boolean previous_state;

        public Permission(String name, Boolean newState, Boolean previousState) {
            this.name = name;
            this.new_state = newState;
            this.previous_state = previousState;
        }

        public Permission(PermissionBuilder builder) {
            this(builder.name, builder.new_state, builder.previous_state);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Permission)) {
                return false;
            }
            Permission o = (Permission) other;
            return equals(name, o.name) && equals(new_state, o.new_state) && equals(previous_state, o.previous_state);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = ((name != null ? name.hashCode() : 0) * 37 + (new_state != null ? new_state.hashCode() : 0)) * 37
                        + (previous_state != null ? previous_state.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }
}
