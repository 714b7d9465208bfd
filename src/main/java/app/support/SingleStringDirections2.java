/*
 * Navigation directions carrying one required string argument for a fixed action id. The value
 * lives in a HashMap keyed by string-table entries; the constructor, getValue, equals and
 * getArguments each look up their own entry, so they agree only when those entries hold the same
 * key. equals and hashCode cover the value and action id, and getArguments copies the value into a
 * new Bundle.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    SingleStringDirections2(String arg) {
        // Null is rejected with IllegalArgumentException, so the constructor always stores a
        // non-null value.
        if (arg == null) {
            throw new IllegalArgumentException(StringTable.get(81535));
        }
        arguments.put(StringTable.get(81534), arg);
    }

    public String getValue() {
        return (String) arguments.get(StringTable.get(81538));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleStringDirections2 that = (SingleStringDirections2) o;
        if (arguments.containsKey(StringTable.get(81536))
                != that.arguments.containsKey(StringTable.get(81536))) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.singleStringDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A fresh Bundle is built on each call, holding an entry only when the key is present.
        if (arguments.containsKey(StringTable.get(81537))) {
            String value = (String) arguments.get(StringTable.get(81537));
            __result.putString(StringTable.get(81537), value);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a null value and action id 7: 31*1+0 = 31, then 31*31+7 = 968.
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.get(81539)
                + getActionId()
                + StringTable.get(81540)
                + getValue()
                + StringTable.get(81541);
    }
}
