/*
 * Navigation directions carrying one required string argument under a string-table key, with the
 * fixed action id ViewIds.stringArgumentAction. The constructor stores the argument in a map,
 * getArguments copies it into a new Bundle on each call, and equals, hashCode and toString are
 * built from getArgument and getActionId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringNavDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    StringNavDirections2(String argument) {
        // A null argument is rejected with IllegalArgumentException before anything is stored.
        if (argument == null) {
            throw new IllegalArgumentException(StringTable.decode(28854));
        }
        this.arguments.put(StringTable.decode(28853), argument);
    }

    @Override
    public int getActionId() {
        return ViewIds.stringArgumentAction;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // A new Bundle is built on every call and receives the string only when the map holds the
        // key; otherwise it is returned empty.
        if (arguments.containsKey(StringTable.decode(28856))) {
            String argument = (String) arguments.get(StringTable.decode(28856));
            __outBundle.putString(StringTable.decode(28856), argument);
        }
        return __outBundle;
    }

    public String getArgument() {
        return (String) arguments.get(StringTable.decode(28857));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringNavDirections2 that = (StringNavDirections2) object;
        // Two instances differ when one map holds the key and the other does not, before the
        // values are compared.
        if (arguments.containsKey(StringTable.decode(28855)) != that.arguments.containsKey(StringTable.decode(28855))) {
            return false;
        }
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null argument the result is 31 × (31 × 1 + 0) + actionId = 961 +
        // actionId.
        int result = 1;
        result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(28858) + getActionId() + StringTable.decode(28859) + getArgument() + StringTable.decode(28860);
    }
}
