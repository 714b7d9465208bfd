/*
 * Navigation directions for a fixed action id that carry a required string and a boolean, held in
 * a HashMap under keys from StringTable. getArguments copies whichever keys are present into a
 * Bundle. equals, hashCode and toString are built from getLabel, isEnabled and getActionId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChangeNumberDirections implements NavDirections {
    private final HashMap arguments;

    ChangeNumberDirections(String str, boolean z) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put(StringTable.decode(17118), str);
            hashMap.put(StringTable.decode(17119), Boolean.valueOf(z));
            return;
        }
        // Only a null string reaches this line, so every instance holds both entries put above.
        throw new IllegalArgumentException(StringTable.decode(17120));
    }

    public boolean isEnabled() {
        return ((Boolean) this.arguments.get(StringTable.decode(17125))).booleanValue();
    }

    public String getLabel() {
        return (String) this.arguments.get(StringTable.decode(17126));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeNumberDirections changeNumberDirections = (ChangeNumberDirections) obj;
        if (this.arguments.containsKey(StringTable.decode(17121)) != changeNumberDirections.arguments.containsKey(StringTable.decode(17121))) {
            return false;
        }
        // Two null labels match each other; a non-null label is compared with String.equals.
        if (getLabel() != null) {
            if (!getLabel().equals(changeNumberDirections.getLabel())) {
                return false;
            }
        } else if (changeNumberDirections.getLabel() != null) {
            return false;
        }
        return this.arguments.containsKey(StringTable.decode(17122)) == changeNumberDirections.arguments.containsKey(StringTable.decode(17122)) && isEnabled() == changeNumberDirections.isEnabled() && getActionId() == changeNumberDirections.getActionId();
    }

    public int getActionId() {
        return ActionIds.CHANGE_NUMBER_DIRECTIONS;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, so a missing key is absent from the Bundle
        // rather than written as null.
        if (this.arguments.containsKey(StringTable.decode(17123))) {
            bundle.putString(StringTable.decode(17123), (String) this.arguments.get(StringTable.decode(17123)));
        }
        if (this.arguments.containsKey(StringTable.decode(17124))) {
            bundle.putBoolean(StringTable.decode(17124), ((Boolean) this.arguments.get(StringTable.decode(17124))).booleanValue());
        }
        return bundle;
    }

    public int hashCode() {
        // Example: a null label, isEnabled true and action id A give ((0 + 31) * 31 + 1) * 31 + A
        // = 29822 + A.
        return (((((getLabel() != null ? getLabel().hashCode() : 0) + 31) * 31) + (isEnabled() ? 1 : 0)) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(17127) + getActionId() + StringTable.decode(17128) + getLabel() + StringTable.decode(17129) + isEnabled() + StringTable.decode(17130);
    }
}
