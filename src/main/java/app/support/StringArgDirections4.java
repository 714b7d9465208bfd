/*
 * Directions carrying one required String argument, stored in a map and copied into a Bundle by
 * getArguments. equals and hashCode compare the string and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections4 implements NavDirections {

    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front with IllegalArgumentException, so a constructed instance stores a
     * non-null value.
     */
    StringArgDirections4(String str) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(76561));
        }
        this.arguments.put(StringTable.decode(76560), str);
    }

    /**
     * Returns null if the map has nothing under the read key; equals and hashCode allow for that.
     */
    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(76564));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && getClass() == obj.getClass()) {
            StringArgDirections4 stringArgDirections4 = (StringArgDirections4) obj;
            String stringArgDirections4_arguments_key = StringTable.decode(76562);

            // Two objects differ if only one of them has the argument key.
            if (this.arguments.containsKey(stringArgDirections4_arguments_key) != stringArgDirections4.arguments.containsKey(stringArgDirections4_arguments_key)) {
                return false;
            }

            if (getValue() == null ? stringArgDirections4.getValue() == null : getValue().equals(stringArgDirections4.getValue())) {
                return getActionId() == stringArgDirections4.getActionId();
            } else {
                return false;
            }
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.STRING_ARG_DIRECTIONS4;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // New Bundle per call; it is left empty when the key is absent.
        Bundle __result = new Bundle();

        if (this.arguments.containsKey(StringTable.decode(76563))) {
            __result.putString(StringTable.decode(76563), (String) this.arguments.get(StringTable.decode(76563)));
        }

        return __result;
    }

    /**
     * Example: "ab" hashes to 3105, giving (3105 + 31) * 31 + actionId = 97216 + actionId.
     */
    public int hashCode() {
        return ((getValue() != null ? getValue().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return StringTable.decode(76565) + getActionId() + StringTable.decode(76566) + getValue() + StringTable.decode(76567);
    }
}
