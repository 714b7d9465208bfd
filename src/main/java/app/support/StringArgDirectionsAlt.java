/*
 * Navigation directions carrying one string argument under a StringTable key, same as
 * SingleStringArgDirections but with ViewIds.actionStringArgAlt as the action id. getArguments
 * copies the value into a Bundle, and equals and hashCode combine the value with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirectionsAlt implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringArgDirectionsAlt(String str) {
        // Stored without a null check, so a null argument is kept as is.
        this.arguments.put(StringTable.decode(23097), str);
    }

    public String getStringArg() {
        return (String) this.arguments.get(StringTable.decode(23100));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringArgDirectionsAlt stringArgDirectionsAlt = (StringArgDirectionsAlt) obj;
        if (this.arguments.containsKey(StringTable.decode(23098)) != stringArgDirectionsAlt.arguments.containsKey(StringTable.decode(23098))) {
            return false;
        }
        // Values are compared null-safely, then the action id must match.
        return (getStringArg() != null ? getStringArg().equals(stringArgDirectionsAlt.getStringArg()) : stringArgDirectionsAlt.getStringArg() == null) && getActionId() == stringArgDirectionsAlt.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.actionStringArgAlt;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle holds the string only when its key is present; otherwise it stays empty.
        if (this.arguments.containsKey(StringTable.decode(23099))) {
            bundle.putString(StringTable.decode(23099), (String) this.arguments.get(StringTable.decode(23099)));
        }
        return bundle;
    }

    public int hashCode() {
        // E.g. a null argument gives (0 + 31) * 31 + actionId = 961 + actionId.
        return ((getStringArg() != null ? getStringArg().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return StringTable.decode(23101) + getActionId() + StringTable.decode(23102) + getStringArg() + StringTable.decode(23103);
    }
}
