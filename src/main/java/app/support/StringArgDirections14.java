/*
 * Navigation directions that carry one string argument in a map keyed by string-table entries.
 * getArguments copies the value into a Bundle only when its key is present. equals, hashCode and
 * toString are all built from getValue and the fixed action id from ViewIds. The constructor,
 * getter, equals and getArguments each look up the key through their own string-table id, so each
 * one reaches the stored value only when that id decodes to the constructor's key.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections14 implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringArgDirections14(String value) {
        this.arguments.put(StringTable.decode(42919), value);
    }

    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(42922));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        StringArgDirections14 that = (StringArgDirections14) object;
        // Instances are compared in this order: presence of the key, then the value (null matches
        // only null), then the action id.
        if (arguments.containsKey(StringTable.decode(42920)) != that.arguments.containsKey(StringTable.decode(42920))) {
            return false;
        }
        if (getValue() != null) {
            if (!getValue().equals(that.getValue())) {
                return false;
            }
        } else if (that.getValue() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.stringArgDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // If the key is absent, an empty Bundle is returned rather than a null entry.
        if (arguments.containsKey(StringTable.decode(42921))) {
            __result.putString(StringTable.decode(42921), (String) arguments.get(StringTable.decode(42921)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so the hash is then (0 + 31) * 31 + actionId, which is 961 +
        // actionId.
        return ((getValue() != null ? getValue().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(42923) + getActionId() + StringTable.decode(42924) + getValue() + StringTable.decode(42925);
    }
}
