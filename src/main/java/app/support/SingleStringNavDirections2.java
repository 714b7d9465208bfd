/*
 * Navigation directions carrying one required string argument for ViewIds.singleStringNavAction.
 * The constructor rejects null with IllegalArgumentException and stores the value in a private
 * HashMap under a StringTable key. getArguments copies that value into a Bundle.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringNavDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    SingleStringNavDirections2(String argument) {
        if (argument == null) {
            throw new IllegalArgumentException(StringTable.decode(39276));
        } else
            arguments.put(StringTable.decode(39275), argument);
    }

    public String getArgument() {
        return (String) arguments.get(StringTable.decode(39279));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) return false;

        SingleStringNavDirections2 that = (SingleStringNavDirections2) object;

        // Objects differ when only one of them holds the key. After that the argument value is
        // compared, treating two nulls as equal, and then the action id.
        if (arguments.containsKey(StringTable.decode(39277)) != that.arguments.containsKey(StringTable.decode(39277)))
            return false;
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null)
            return false;
        return getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.singleStringNavAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        // Only a key present in the map is copied into the Bundle, so a missing key yields an
        // empty Bundle.
        if (arguments.containsKey(StringTable.decode(39278))) {
            String argument = (String) arguments.get(StringTable.decode(39278));
            __outArguments.putString(StringTable.decode(39278), argument);
        }

        return __outArguments;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the argument and action id with the multiplier 31; a null argument contributes 0.
        result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable text with the action id and argument for debugging output.
        return StringTable.decode(39280) + getActionId() + StringTable.decode(39281) + getArgument() + StringTable.decode(39282);
    }
}
