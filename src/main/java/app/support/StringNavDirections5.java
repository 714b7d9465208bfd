/*
 * Navigation directions for the action_string_arg action, carrying one string argument in a
 * private map that is copied into a fresh Bundle on each getArguments call. A null string is
 * refused in the constructor with IllegalArgumentException. Equality, hash and toString all
 * combine the argument with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringNavDirections5 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is the only place the map is written; each method reads its key from a table
     * entry at the time of use.
     */
    StringNavDirections5(String str) {
        if (str != null) {
            this.arguments.put(StringTable.decode(3820), str);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(3821));
    }

    public String getStringArg() {
        return (String) this.arguments.get(StringTable.decode(3824));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal. After that, key
        // presence, the string value (two nulls count as equal) and the action id must all match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringNavDirections5 stringNavDirections5 = (StringNavDirections5) obj;

        String key = StringTable.decode(3822);
        if (this.arguments.containsKey(key) != stringNavDirections5.arguments.containsKey(key)) {
            return false;
        }
        if (getStringArg() == null ? stringNavDirections5.getStringArg() != null : !getStringArg().equals(stringNavDirections5.getStringArg())) {
            return false;
        }
        if (getActionId() == stringNavDirections5.getActionId()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_string_arg;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(3823);
        // The value is copied only when the key is present, so the Bundle may come back empty.
        if (this.arguments.containsKey(key)) {
            bundle.putString(key, (String) this.arguments.get(key));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        int argHash;
        int actionId = 0;
        if (getStringArg() != null) {
            argHash = getStringArg().hashCode();
        }
        else {
            argHash = 0;
        }
        // Example: an argument with hash 5 and action id 7 gives (31 + 5) * 31 + 7 = 1123; a null
        // argument counts as hash 0.
        int result = (31 + argHash) * 31;
        if (getActionId() != 0) {
            actionId = getActionId();
        }
        return result + actionId;
    }

    @Override
    public String toString() {
        return StringTable.decode(3825) + getActionId() + StringTable.decode(3826) + getStringArg() + StringTable.decode(3827);
    }
}
