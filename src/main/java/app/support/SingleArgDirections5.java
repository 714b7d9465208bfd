/*
 * Navigation directions that carry one required string, read back through getCode. Equality, hash
 * and arguments all derive from the map, whose keys come from StringTable, and the action id is
 * always ActionIds.singleArgAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections5 implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    SingleArgDirections5(String str) {
        // A null argument throws IllegalArgumentException, so a built instance holds exactly one
        // map entry.
        if (str != null) {
            values.put(StringTable.get(63489), str);
            return;
        }
        throw new IllegalArgumentException(StringTable.get(63490));
    }

    public String getCode() {
        return (String) values.get(StringTable.get(63493));
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SingleArgDirections5 singleArgDirections = (SingleArgDirections5) obj;
        // Key presence must match on both sides before the codes are compared with null handled.
        // After the codes, the action ids are compared.
        if (values.containsKey(StringTable.get(63491)) != singleArgDirections.values.containsKey(StringTable.get(63491))) {
            return false;
        }
        if (getCode() == null ? singleArgDirections.getCode() != null : !getCode().equals(singleArgDirections.getCode())) {
            return false;
        }
        if (getActionId() != singleArgDirections.getActionId()) {
            return false;
        }
        return true;
    }

    public int getActionId() {
        return ActionIds.singleArgAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The entry is copied only when it is present, so the Bundle may be empty.
        if (values.containsKey(StringTable.get(63492))) {
            bundle.putString(StringTable.get(63492), (String) values.get(StringTable.get(63492)));
        }
        return bundle;
    }

    public int hashCode() {
        // A null code gives 961 + id. Code "a" (hash 97) gives (97 + 31) * 31 + id = 3968 + id.
        return (((getCode() != null ? getCode().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.get(63494) + getActionId() + StringTable.get(63495) + getCode() + StringTable.get(63496);
    }
}
