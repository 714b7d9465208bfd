/*
 * Navigation directions for the fixed ViewIds.amountAction, carrying one required string. The
 * constructor stores that string in a map, and getArguments copies it into a Bundle. equals,
 * hashCode and toString combine it with the action id, so instances made from equal strings are
 * equal and hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RemittanceDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    RemittanceDirections(String value) {
        if (value == null) {
            // A null string fails here, before anything is put in the map.
            throw new IllegalArgumentException(StringTable.decode(17534));
        }
        this.arguments.put(StringTable.decode(17533), value);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The Bundle is left empty unless the map holds this key.
        if (arguments.containsKey(StringTable.decode(17536))) {
            __result.putString(StringTable.decode(17536), (String) arguments.get(StringTable.decode(17536)));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return ViewIds.amountAction;
    }

    @SuppressWarnings("unchecked")
    public String getAmount() {
        return (String) arguments.get(StringTable.decode(17537));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RemittanceDirections that = (RemittanceDirections) object;
        if (arguments.containsKey(StringTable.decode(17535)) != that.arguments.containsKey(StringTable.decode(17535))) {
            return false;
        }
        if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This uses the same fields as equals. For a null amount the result is 31 * 31 + actionId,
        // which is 961 + actionId.
        __result = 31 * __result + (getAmount() != null ? getAmount().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return StringTable.decode(17538) + getActionId() + StringTable.decode(17539) + getAmount() + StringTable.decode(17540);
    }
}
