/*
 * Navigation directions that carry one string argument under a key read from StringTable, with a
 * fixed action id. getArguments copies the string into a Bundle when the key is present. equals
 * and hashCode use key presence, the value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections6 implements NavDirections {
    private final HashMap params = new HashMap();

    StringArgDirections6(String str) {
        // No null check is made, so a null string is stored and the key still counts as present.
        this.params.put(StringTable.decode(5019), str);
    }

    public String getValue() {
        return (String) this.params.get(StringTable.decode(5022));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringArgDirections6 stringArgDirections6 = (StringArgDirections6) obj;
        // Instances where only one side holds the key are unequal, whatever their values.
        if (this.params.containsKey(StringTable.decode(5020)) != stringArgDirections6.params.containsKey(StringTable.decode(5020))) {
            return false;
        }
        // Null-safe string comparison: two nulls match, and a null against text does not.
        if (getValue() == null ? stringArgDirections6.getValue() != null : !getValue().equals(stringArgDirections6.getValue())) {
            return false;
        }
        if (getActionId() == stringArgDirections6.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ActionIds.stringArgAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.params.containsKey(StringTable.decode(5021))) {
            // putString also stores a null value, so the Bundle key exists even when the string is
            // null.
            bundle.putString(StringTable.decode(5021), (String) this.params.get(StringTable.decode(5021)));
        }
        return bundle;
    }

    public int hashCode() {
        int i = 0;
        if (getValue() != null) {
            i = getValue().hashCode();
        }
        // With a null value and action id A: (0 + 31) * 31 + A = 961 + A.
        return ((i + 31) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(5023));
        sb.append(getActionId());
        sb.append(StringTable.decode(5024));
        sb.append(getValue());
        sb.append(StringTable.decode(5025));
        return sb.toString();
    }
}
