/*
 * Describes the scan-result navigation action, which carries one required string. The string is
 * kept in a map and copied into a Bundle on request, and equality, hashing and text form all use
 * that string plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ScanResultAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(60354));
    }

    /**
     * A null value throws IllegalArgumentException and nothing is stored.
     */
    ScanResultAction(String value) {
        if (value != null) {
            this.arguments.put(StringTable.decode(60350), value);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(60351));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The entry is copied only when present, so the Bundle is left empty otherwise.
        if (this.arguments.containsKey(StringTable.decode(60353))) {
            __result.putString(StringTable.decode(60353), (String) this.arguments.get(StringTable.decode(60353)));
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
        ScanResultAction that = (ScanResultAction) object;
        // Both objects must agree on whether the key is present before their values are compared,
        // and a null value on both sides counts as equal.
        if (this.arguments.containsKey(StringTable.decode(60352)) != that.arguments.containsKey(StringTable.decode(60352))) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Example: a null value gives 31*(31+0)+id = 961+id; otherwise the string's hashCode is
        // added to 31 before the second multiply.
        return (31 * ((31 * 1) + (getValue() != null ? getValue().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(60355) + getActionId() + StringTable.decode(60356) + getValue() + StringTable.decode(60357);
    }

    @Override
    public int getActionId() {
        return ActionIds.action_scan_result;
    }


}
