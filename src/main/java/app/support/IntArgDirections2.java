/*
 * Navigation directions carrying one int argument in a map under a StringTable key. equals and
 * hashCode are value-based, and getArguments gives a Bundle view for the navigation component.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntArgDirections2 implements NavDirections {

    private final HashMap arguments = new HashMap();

    IntArgDirections2(int defaultArg) {
        this.arguments.put(StringTable.decode(12862), Integer.valueOf(defaultArg));
    }

    /**
     * Casts and unboxes the stored entry, so a missing entry throws NullPointerException.
     */
    public int getValue() {
        return ((Integer) this.arguments.get(StringTable.decode(12865))).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            IntArgDirections2 intArgDirections2 = (IntArgDirections2) obj;
            if (this.arguments.containsKey(StringTable.decode(12863)) != intArgDirections2.arguments.containsKey(StringTable.decode(12863))) {
                return false;
            }
            if (getValue() != intArgDirections2.getValue()) {
                return false;
            }
            return getActionId() == intArgDirections2.getActionId();
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.INT_ARG_DIRECTIONS2;
    }

    /**
     * Builds a fresh Bundle on each call; it stays empty when the map has no entry under the key.
     */
    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(12864))) {
            __result.putInt(StringTable.decode(12864), ((Integer) this.arguments.get(StringTable.decode(12864))).intValue());
        }
        return __result;
    }

    /**
     * Example: value 2 and action id 100 give (2 + 31) * 31 + 100 = 1123. It uses the same fields
     * as equals, so equal objects hash equal.
     */
    public int hashCode() {
        return ((getValue() + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(12866) + getActionId() + StringTable.decode(12867) + getValue() + StringTable.decode(12868);
    }
}
