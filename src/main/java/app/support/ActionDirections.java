/*
 * Navigation directions that carry one required string for a fixed action id. The constructor
 * stores the string in a map under a key from StringTable, and getArguments copies it into a
 * Bundle. equals, hashCode and toString all combine the stored string with the action id, so two
 * instances built from equal strings compare equal and hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    ActionDirections(String key) {
        if (key == null) {
            // A null string is rejected here, before anything is put in the map.
            throw new IllegalArgumentException(StringTable.decode(13100));
        }
        this.arguments.put(StringTable.decode(13099), key);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The Bundle gets an entry only if the map holds this key; otherwise an empty Bundle is
        // returned.
        if (arguments.containsKey(StringTable.decode(13102))) {
            __result.putString(StringTable.decode(13102), (String) arguments.get(StringTable.decode(13102)));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return ViewIds.keyValueAction;
    }

    @SuppressWarnings("unchecked")
    public String getKeyValue() {
        return (String) arguments.get(StringTable.decode(13103));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDirections that = (ActionDirections) object;
        if (arguments.containsKey(StringTable.decode(13101)) != that.arguments.containsKey(StringTable.decode(13101))) {
            return false;
        }
        if (getKeyValue() != null ? !getKeyValue().equals(that.getKeyValue()) : that.getKeyValue() != null) {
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
        // This uses the same fields as equals. With a null value the result is 31 * (31 * 1 + 0) +
        // actionId, which is 961 + actionId.
        __result = 31 * __result + (getKeyValue() != null ? getKeyValue().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return StringTable.decode(13104) + getActionId() + StringTable.decode(13105) + getKeyValue() + StringTable.decode(13106);
    }
}
