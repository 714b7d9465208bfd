/*
 * Navigation directions carrying one string argument, kept in a HashMap under a StringTable key
 * and copied into a Bundle by getArguments. equals compares key presence, the value and the action
 * id, and hashCode mixes the value with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    SingleStringArgDirections(String str) {
        // The string is stored without a null check, so a null argument is kept in the map.
        this.arguments.put(StringTable.decode(14058), str);
    }

    public String getStringArg() {
        return (String) this.arguments.get(StringTable.decode(14061));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SingleStringArgDirections singleStringArgDirections = (SingleStringArgDirections) obj;
        if (this.arguments.containsKey(StringTable.decode(14059)) != singleStringArgDirections.arguments.containsKey(StringTable.decode(14059))) {
            return false;
        }
        // Values are compared null-safely, then the action id must match too.
        return (getStringArg() != null ? getStringArg().equals(singleStringArgDirections.getStringArg()) : singleStringArgDirections.getStringArg() == null) && getActionId() == singleStringArgDirections.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.actionStringArg;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle gets the string only when the map holds its key; otherwise an empty Bundle is
        // returned.
        if (this.arguments.containsKey(StringTable.decode(14060))) {
            bundle.putString(StringTable.decode(14060), (String) this.arguments.get(StringTable.decode(14060)));
        }
        return bundle;
    }

    public int hashCode() {
        // E.g. a null argument gives (0 + 31) * 31 + actionId = 961 + actionId.
        return ((getStringArg() != null ? getStringArg().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return StringTable.decode(14062) + getActionId() + StringTable.decode(14063) + getStringArg() + StringTable.decode(14064);
    }
}
