/*
 * Navigation directions for one action, carrying an int id and a non-null name in an argument map;
 * getArguments copies the map into a Bundle, and equals, hashCode and toString read it back
 * through the getters.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IdTextNavDirections implements NavDirections {

    /**
     * Raw map keyed by StringTable strings, holding a boxed Integer for the id and a String for
     * the name.
     */
    private final HashMap arguments = new HashMap();

    IdTextNavDirections(int id, String name) {
        arguments.put(StringTable.decode(1719), id);
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(1721));
        }
        arguments.put(StringTable.decode(1720), name);
    }

    @Override
    public int getActionId() {
        return ActionIds.idTextAction;
    }

    public int getId() {
        // The cast unboxes the stored Integer to an int.
        return (int) arguments.get(StringTable.decode(1724));
    }

    public String getName() {
        return (String) arguments.get(StringTable.decode(1727));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied, so the Bundle holds at most one int entry and
        // one String entry.
        if (arguments.containsKey(StringTable.decode(1725))) {
            __result.putInt(StringTable.decode(1725), (int) arguments.get(StringTable.decode(1725)));
        }
        if (arguments.containsKey(StringTable.decode(1726))) {
            __result.putString(StringTable.decode(1726), (String) arguments.get(StringTable.decode(1726)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // 31-multiplier mix of the id, the name hash (0 when null) and the action id; for id 2, a
        // null name and action id A, the result is (33 * 31) * 31 + A = 31713 + A.
        __result = 31 * __result + getId();
        __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
        __result = 31 * __result + getActionId();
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
        IdTextNavDirections that = (IdTextNavDirections) object;
        // Two directions are equal only if they agree on which keys are present, as well as on id,
        // name and action id.
        if (arguments.containsKey(StringTable.decode(1722)) != that.arguments.containsKey(StringTable.decode(1722))) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(1723)) != that.arguments.containsKey(StringTable.decode(1723))) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringTable.decode(1728) + getActionId() + StringTable.decode(1729) + getId()
                + StringTable.decode(1730) + getName() + StringTable.decode(1731);
    }
}
