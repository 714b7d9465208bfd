/*
 * Navigation directions that hold one required string in a map and report a fixed action id.
 * getArguments copies the entry into a Bundle when its key is present, and equals and hashCode
 * compare the argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgumentDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null argument throws, so after construction the map holds exactly one entry.
     */
    ArgumentDirections(String argument) {
        if (argument == null) {
            throw new IllegalArgumentException(StringTable.decode(2438));
        }

        this.arguments.put(StringTable.decode(2437), argument);
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(2440);
        // The Bundle receives the string only when the map contains that key; otherwise an empty
        // Bundle is returned.
        if (this.arguments.containsKey(key)) {
            bundle.putString(key, (String)this.arguments.get(key));
        }

        return bundle;
    }

    public String getArgument() {
        return (String)this.arguments.get(StringTable.decode(2441));
    }

    public int getActionId() {
        return ViewIds.argumentAction;
    }

    /**
     * Objects are equal only with the same runtime class, the same presence of the key, equal
     * arguments (null matches only null) and the same action id.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ArgumentDirections that = (ArgumentDirections) object;
            String key = StringTable.decode(2439);
            if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
                return false;
            } else if (this.getArgument() != null) {
                if (!this.getArgument().equals(that.getArgument())) {
                    return false;
                }
            } else if (that.getArgument() != null) {
                return false;
            }

            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For a null argument and action id 5 the result is 31 * (31 * 1 + 0) + 5 = 966.
        int result = 1;
        result = 31 * result + (this.getArgument() != null ? this.getArgument().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return StringTable.decode(2442) + this.getActionId() + StringTable.decode(2443) + this.getArgument() + StringTable.decode(2444);
    }
}
