/*
 * Navigation action to R.id.action_toggle carrying one boolean argument. The argument is held in a
 * map and copied into a Bundle on request. equals, hashCode and toString are all derived from that
 * flag and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ToggleDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    ToggleDirections(boolean enabled) {
        this.arguments.put(StringTable.decode(66361), Boolean.valueOf(enabled));
    }

    public boolean isEnabled() {
        // Unboxes the stored Boolean, so a missing entry would throw NullPointerException.
        return ((Boolean) this.arguments.get(StringTable.decode(66364))).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToggleDirections that = (ToggleDirections) object;
        // Two instances are equal only if the key is present in both or absent in both, the flags
        // match and the action ids match.
        if (this.arguments.containsKey(StringTable.decode(66362)) != that.arguments.containsKey(StringTable.decode(66362)) || isEnabled() != that.isEnabled() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_toggle;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The boolean is copied into the Bundle only when its key is present, so an absent entry
        // yields an empty Bundle.
        if (this.arguments.containsKey(StringTable.decode(66363))) {
            __result.putBoolean(StringTable.decode(66363), ((Boolean) this.arguments.get(StringTable.decode(66363))).booleanValue());
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Example: enabled gives 31 * 32 + actionId = 992 + actionId, and disabled gives 31 * 31 +
        // actionId = 961 + actionId.
        return 31 * (31 * 1 + (isEnabled() ? 1 : 0)) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(66365) + getActionId() + StringTable.decode(66366) + isEnabled() + StringTable.decode(66367);
    }
}
