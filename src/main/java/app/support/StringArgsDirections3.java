/*
 * Navigation directions that carry one required String argument in a HashMap and report a fixed
 * action id. getArguments copies the argument into a Bundle when its key is present. equals,
 * hashCode and toString are derived from the argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsDirections3 implements NavDirections {
    private final HashMap arguments;

    StringArgsDirections3(String stringArg) {
        this.arguments = new HashMap();
        // A null argument is refused with IllegalArgumentException, so a constructed instance
        // always holds a value.
        if (stringArg != null) {
            this.arguments.put(StringTable.decode(54585), stringArg);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(54586));
    }

    @Override
    public int getActionId() {
        return NavActionIds.stringArgsAction;
    }

    @Override
    public Bundle getArguments() {
        // A Bundle is built on every call; the String is copied only if the map contains the key
        // checked here.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(54588))) {
            __result.putString(StringTable.decode(54588), (String) this.arguments.get(StringTable.decode(54588)));
        }
        return __result;
    }

    public String getStringArg() {
        return (String) this.arguments.get(StringTable.decode(54589));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringArgsDirections3 that = (StringArgsDirections3) object;
        // Two instances differ when one map holds this key and the other does not, whatever their
        // values.
        if (this.arguments.containsKey(StringTable.decode(54587)) != that.arguments.containsKey(StringTable.decode(54587))) {
            return false;
        }
        if (getStringArg() != null) {
            if (!getStringArg().equals(that.getStringArg())) {
                return false;
            }
        } else if (that.getStringArg() != null) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a null argument this gives (31 + 0) * 31 + actionId, that is 961 plus the action id;
        // a non-null argument adds its hashCode times 31.
        return (((1 * 31) + (getStringArg() != null ? getStringArg().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(54590) + getActionId() + StringTable.decode(54591) + getStringArg() + StringTable.decode(54592);
    }
}
