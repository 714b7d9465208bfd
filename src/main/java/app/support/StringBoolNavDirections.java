/*
 * Navigation directions that carry a name and an enabled flag in a HashMap; getArguments turns
 * them into a Bundle, and equality depends on key presence, the values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringBoolNavDirections implements NavDirections {
    /**
     * Raw map from string-table keys to either a String or a Boolean.
     */
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return ActionIds.STRING_BOOL;
    }

    /**
     * A null name throws IllegalArgumentException before anything is stored, so the map is filled
     * only for a non-null name.
     */
    StringBoolNavDirections(String name, boolean enabled) {
        if (name != null) {
            this.arguments.put(StringTable.decode(59652), name);
            this.arguments.put(StringTable.decode(59653), Boolean.valueOf(enabled));
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(59654));
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        String nameKey = StringTable.decode(59657);
        // Each value is copied only when its key is present, so a missing key is left out of the
        // Bundle rather than written as null.
        if (this.arguments.containsKey(nameKey)) {
            __outBundle.putString(nameKey, (String) this.arguments.get(nameKey));
        }
        String enabledKey = StringTable.decode(59658);
        if (this.arguments.containsKey(enabledKey)) {
            __outBundle.putBoolean(enabledKey, ((Boolean) this.arguments.get(enabledKey)).booleanValue());
        }
        return __outBundle;
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(59660));
    }

    public boolean isEnabled() {
        return ((Boolean) this.arguments.get(StringTable.decode(59659))).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringBoolNavDirections that = (StringBoolNavDirections) object;
        String nameKey = StringTable.decode(59655);
        // Instances are equal only when the same keys are present, the names match (null equals
        // null), and both the flags and the action ids match.
        if (this.arguments.containsKey(nameKey) != that.arguments.containsKey(nameKey)) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        String enabledKey = StringTable.decode(59656);
        if (this.arguments.containsKey(enabledKey) != that.arguments.containsKey(enabledKey)) {
            return false;
        }
        if (isEnabled() != that.isEnabled() || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a null name, enabled true and action id A, this gives ((0 + 31) * 31 + 1) * 31 + A =
        // 29822 + A.
        return (((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + (isEnabled() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Joins string-table pieces with the action id, name and flag, in that order.
        return StringTable.decode(59661) + getActionId() + StringTable.decode(59662) + getName() + StringTable.decode(59663) + isEnabled() + StringTable.decode(59664);
    }
}
