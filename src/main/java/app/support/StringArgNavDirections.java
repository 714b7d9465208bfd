/*
 * Navigation directions carrying one string argument. The constructor stores it in a HashMap and
 * getArguments copies it into a Bundle. equals, hashCode and toString work from that value plus
 * the action id read from ActionIds.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgNavDirections implements androidx.navigation.NavDirections {
    /**
     * put, get, containsKey and the Bundle key each decode their key from a separate StringTable
     * id. They refer to the same entry only when those ids decode to one string.
     */
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    public String getValue() {
        return (String) arguments.get(StringTable.decode(37397));
    }

    StringArgNavDirections(String value) {
        arguments.put(StringTable.decode(37394), value);


    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringArgNavDirections that = (StringArgNavDirections) o;

        // Instances are compared first on whether the key is present, then on the value
        // null-safely, and last on the action id.
        if (arguments.containsKey(StringTable.decode(37395)) != that.arguments.containsKey(StringTable.decode(37395))) {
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
        return ActionIds.stringArgAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The value is copied only when the key is present, so otherwise the Bundle is empty. A
        // present null value is written as a null string.
        if (arguments.containsKey(StringTable.decode(37396))) {
            String value = (String) arguments.get(StringTable.decode(37396));
            result.putString(StringTable.decode(37396), value);
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Combines value and action id with the 31-multiplier pattern. Both fields also decide
        // equals, so equal instances hash alike. Key presence is left out of the hash, which keeps
        // that rule intact.
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints decoded labels around the action id and the value.
        return StringTable.decode(37398) + getActionId()

                + StringTable.decode(37399) + getValue() + StringTable.decode(37400);
    }
}
