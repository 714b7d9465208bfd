/*
 * Navigation directions carrying one string argument for a fixed action id. The constructor stores
 * the string in a map under a key decoded from StringTable. getArguments, getStringArgument and
 * equals each read the map with their own decoded key, so they see the stored value only when
 * their key decodes to the same string. Equality and hashing are based on the string and the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsDirections6 implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringArgsDirections6(String stringArgument) {
        this.arguments.put(StringTable.decode(24618), stringArgument);
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        String key = StringTable.decode(24620);
        // The value is copied only when the key is in the map, so the Bundle can come back empty;
        // a stored null is still written as a null string.
        if (arguments.containsKey(key)) {
            __outArguments.putString(key, (String) arguments.get(key));
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return NavActionIds.stringArgsAction;
    }

    public String getStringArgument() {
        return (String) arguments.get(StringTable.decode(24621));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringArgsDirections6 that = (StringArgsDirections6) object;
        String key = StringTable.decode(24619);
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        // Null-safe string comparison: two null arguments count as equal, while a null and a
        // non-null argument do not.
        if (getStringArgument() != null ? !getStringArgument().equals(that.getStringArgument()) : that.getStringArgument() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier hash over the same two values that equals compares, with 0
        // for a null string; for example, a null argument and action id 5 give 31 * (31 * 1 + 0) +
        // 5 = 966.
        result = 31 * result + (getStringArgument() != null ? getStringArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The text is built from three decoded pieces placed around the action id and the
        // argument; a null argument appears as the text null.
        return StringTable.decode(24622)
                + getActionId()
                + StringTable.decode(24623)
                + getStringArgument()
                + StringTable.decode(24624);
    }
}
