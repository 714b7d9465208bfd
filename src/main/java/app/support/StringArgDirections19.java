/*
 * Navigation action carrying one required string argument. The constructor stores the argument in
 * a map, and getArguments copies it into a new Bundle for the action ViewIds.actionOpenWithArg.
 * equals, hashCode and toString are built from the argument value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections19 implements NavDirections {
    private final HashMap arguments;

    StringArgDirections19(String argValue) {
        this.arguments = new HashMap();
        // A non-null value is stored and the constructor returns early; a null value falls through
        // to the IllegalArgumentException.
        if (argValue != null) {
            this.arguments.put(StringTable.decode(72067), argValue);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(72068));
    }

    public String getArgValue() {
        return (String) this.arguments.get(StringTable.decode(72071));
    }

    @Override
    public int getActionId() {
        return ViewIds.actionOpenWithArg;
    }

    @Override
    public Bundle getArguments() {
        Bundle getArgValue = new Bundle();
        // The string is copied only when the map has that key, so without it the result is an
        // empty Bundle.
        if (this.arguments.containsKey(StringTable.decode(72070))) {
            getArgValue.putString(StringTable.decode(72070), (String) this.arguments.get(StringTable.decode(72070)));
        }
        return getArgValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringArgDirections19 that = (StringArgDirections19) obj;
        // Two actions are equal when both have the key or both lack it, their argument values
        // match with null treated as a value, and their action ids match.
        if (this.arguments.containsKey(StringTable.decode(72069)) != that.arguments.containsKey(StringTable.decode(72069))) {
            return false;
        }
        if (getArgValue() != null) {
            if (!getArgValue().equals(that.getArgValue())) {
                return false;
            }
        } else if (that.getArgValue() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (31 + argument hash) * 31 + action id; a null argument gives 961 + action id.
        return (((1 * 31) + (getArgValue() != null ? getArgValue().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(72072) + getActionId() + StringTable.decode(72073) + getArgValue() + StringTable.decode(72074);
    }
}
