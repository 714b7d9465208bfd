/*
 * Navigation directions that carry one string argument. The argument is kept in a map and read
 * back through getTarget, getArguments, equals, hashCode and toString. Every map key comes from
 * StringTable, and getActionId always returns ActionIds.targetAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDirections4 implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    ActionDirections4(String str) {
        // The argument is required. A null throws IllegalArgumentException before anything is
        // stored, so a built instance holds exactly one map entry.
        if (str != null) {
            values.put(StringTable.get(53098), str);
            return;
        }
        throw new IllegalArgumentException(StringTable.get(53099));
    }

    public String getTarget() {
        return (String) values.get(StringTable.get(53102));
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionDirections4 actionDirections = (ActionDirections4) obj;
        // Two instances differ if only one of them holds an entry under this key. After that,
        // targets are compared with null handled on both sides, and then action ids are compared.
        if (values.containsKey(StringTable.get(53100)) != actionDirections.values.containsKey(StringTable.get(53100))) {
            return false;
        }
        if (getTarget() == null ? actionDirections.getTarget() != null : !getTarget().equals(actionDirections.getTarget())) {
            return false;
        }
        if (getActionId() != actionDirections.getActionId()) {
            return false;
        }
        return true;
    }

    public int getActionId() {
        return ActionIds.targetAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The entry is copied only when it is present, so a missing key gives an empty Bundle
        // rather than a null string.
        if (values.containsKey(StringTable.get(53101))) {
            bundle.putString(StringTable.get(53101), (String) values.get(StringTable.get(53101)));
        }
        return bundle;
    }

    public int hashCode() {
        // A null target gives (0 + 31) * 31 + id = 961 + id. Target "a" (hash 97) gives (97 + 31)
        // * 31 + id = 3968 + id.
        return (((getTarget() != null ? getTarget().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.get(53103) + getActionId() + StringTable.get(53104) + getTarget() + StringTable.get(53105);
    }
}
