/*
 * Navigation directions for a fixed action id that carry one required string, held in a HashMap
 * under a StringTable key. getArguments copies it into a Bundle when present, and equals, hashCode
 * and toString use getName and getActionId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameDirections3 implements NavDirections {
    private final HashMap arguments;

    NameDirections3(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put(StringTable.decode(29004), str);
            return;
        }
        // Only a null string reaches this line, so no instance exists without its entry.
        throw new IllegalArgumentException(StringTable.decode(29005));
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(29008));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NameDirections3 nameDirections3 = (NameDirections3) obj;
        if (this.arguments.containsKey(StringTable.decode(29006)) != nameDirections3.arguments.containsKey(StringTable.decode(29006))) {
            return false;
        }
        // Two null names are equal; otherwise String.equals decides.
        if (getName() != null) {
            if (!getName().equals(nameDirections3.getName())) {
                return false;
            }
        } else if (nameDirections3.getName() != null) {
            return false;
        }
        return getActionId() == nameDirections3.getActionId();
    }

    public int getActionId() {
        return ActionIds.NAME_DIRECTIONS;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is copied only when present in the map, so the Bundle never holds a null entry
        // for it.
        if (this.arguments.containsKey(StringTable.decode(29007))) {
            bundle.putString(StringTable.decode(29007), (String) this.arguments.get(StringTable.decode(29007)));
        }
        return bundle;
    }

    public int hashCode() {
        // Example: a null name with action id A gives (0 + 31) * 31 + A = 961 + A. A name with
        // hash h gives (h + 31) * 31 + A, with int overflow wrapping around.
        return (((getName() != null ? getName().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(29009) + getActionId() + StringTable.decode(29010) + getName() + StringTable.decode(29011);
    }
}
