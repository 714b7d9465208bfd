/*
 * Describes one navigation action that carries a required string and a boolean flag. Both are kept
 * in a map and copied into a Bundle when the navigation framework asks for arguments. The
 * constructor rejects a null string, and equals, hashCode and toString are all derived from the
 * stored values plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class EidyaDetailsWithFlagAction implements NavDirections {
    /**
     * Raw map whose values are a String and a Boolean, cast back on every read.
     */
    private final HashMap arguments = new HashMap();

    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(5719));
    }

    public boolean getEnabled() {
        // Unboxes the stored Boolean, so it throws NullPointerException if no flag entry is found
        // under the key it reads.
        return ((Boolean) this.arguments.get(StringTable.decode(5718))).booleanValue();
    }

    /**
     * A null value throws IllegalArgumentException before anything is stored, so a constructed
     * instance always holds both entries.
     */
    EidyaDetailsWithFlagAction(String value, boolean earlyArrival) {
        if (value != null) {
            this.arguments.put(StringTable.decode(5711), value);
            this.arguments.put(StringTable.decode(5712), Boolean.valueOf(earlyArrival));
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(5713));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied, so the Bundle omits absent arguments instead of
        // holding nulls.
        if (this.arguments.containsKey(StringTable.decode(5716))) {
            __result.putString(StringTable.decode(5716), (String) this.arguments.get(StringTable.decode(5716)));
        }
        if (this.arguments.containsKey(StringTable.decode(5717))) {
            __result.putBoolean(StringTable.decode(5717), ((Boolean) this.arguments.get(StringTable.decode(5717))).booleanValue());
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EidyaDetailsWithFlagAction that = (EidyaDetailsWithFlagAction) object;
        // Both objects must agree on whether each key is present before their values are compared.
        if (this.arguments.containsKey(StringTable.decode(5714)) != that.arguments.containsKey(StringTable.decode(5714))) {
            return false;
        }
        // Null-safe comparison: two null values count as equal.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(5715)) != that.arguments.containsKey(StringTable.decode(5715))) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Starts from 1 and folds in the value hash, then 1 or 0 for the flag, then the action id.
        // Example: a null value with a true flag gives 31*(31*31+1)+id = 29822+id.
        return (31 * (31 * (31 * 1 + (getValue() != null ? getValue().hashCode() : 0)) + (getEnabled() ? 1 : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(5720) + getActionId() + StringTable.decode(5721) + getValue() + StringTable.decode(5722) + getEnabled() + StringTable.decode(5723);
    }

    @Override
    public int getActionId() {
        return ActionIds.action_eidya_details_with_flag;
    }


}
