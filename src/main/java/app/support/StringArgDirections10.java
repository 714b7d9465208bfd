/*
 * Builds navigation directions for the ViewIds.STRING_ARG action carrying one string argument. The
 * constructor stores that string in the arguments map. getArgValue, getArguments, equals and
 * toString then read map entries by their own StringTable keys. equals and hashCode are derived
 * from the argument value and the action ID.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections10 implements NavDirections {

    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so a freshly built object never stores a null argument.
     */
    StringArgDirections10(String str) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(15122));
        }
        this.arguments.put(StringTable.decode(15121), str);
    }

    public String getArgValue() {
        return (String) this.arguments.get(StringTable.decode(15125));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringArgDirections10 stringArgDirections10 = (StringArgDirections10) obj;
        if (this.arguments.containsKey(StringTable.decode(15123)) != stringArgDirections10.arguments.containsKey(StringTable.decode(15123))) {
            return false;
        }
        // Compares the argument values null-safely: two null values count as equal, and otherwise
        // String.equals decides.
        if (getArgValue() == null ? stringArgDirections10.getArgValue() != null : !getArgValue().equals(stringArgDirections10.getArgValue())) {
            return false;
        }
        return getActionId() == stringArgDirections10.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.STRING_ARG;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle gets the string only when the map holds that key, so it can come back empty.
        if (this.arguments.containsKey(StringTable.decode(15124))) {
            bundle.putString(StringTable.decode(15124), (String) this.arguments.get(StringTable.decode(15124)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with 31 plus the argument hash. For example, a null argument gives (0 +
        // 31) * 31 + actionId, which is 961 + actionId.
        return ((getArgValue() != null ? getArgValue().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(15126) + getActionId() + StringTable.decode(15127) + getArgValue() + StringTable.decode(15128);
    }
}
