/*
 * Navigation directions with a fixed action id and one required String name, stored in a map under
 * a key decoded from the string table. The constructor rejects null, getArguments copies the name
 * into a Bundle, and equals, hashCode and toString use the name and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    NameDirections2(String name) {
        // A null name throws IllegalArgumentException before anything is stored.
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(53624));
        } else {
            this.arguments.put(StringTable.decode(53623), name);
        }
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(53627));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NameDirections2 that = (NameDirections2) object;
            if (this.arguments.containsKey(StringTable.decode(53625)) != that.arguments.containsKey(StringTable.decode(53625))) {
                return false;
            } else {
                // Names are compared with equals: two nulls match, and a single null does not.
                if (this.getName() != null) {
                    if (!this.getName().equals(that.getName())) {
                        return false;
                    }
                } else if (that.getName() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    public int getActionId() {
        return ActionIds.nameAction;
    }

    /**
     * A new Bundle is built on each call, so changes made to it never reach the stored arguments.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(53626))) {
            bundle.putString(StringTable.decode(53626), (String) this.arguments.get(StringTable.decode(53626)));
        }

        return bundle;
    }

    public int hashCode() {
        byte prime = 31;
        int result = 1;
        // Worked example: for name "a" (hashCode 97), 31*1 + 97 = 128, and then 128*31 + action id
        // = 3968 + action id.
        result = prime * result + (this.getName() != null ? this.getName().hashCode() : 0);
        result = result * 31 + this.getActionId();
        return result;
    }

    public String toString() {
        return StringTable.decode(53628) + this.getActionId() + StringTable.decode(53629) + this.getName() + StringTable.decode(53630);
    }
}
