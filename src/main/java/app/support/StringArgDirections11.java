/*
 * Navigation directions with one required string argument held in a HashMap. getActionId returns a
 * fixed resource id, and getArguments copies the argument into a Bundle when its key is present.
 * equals, hashCode and toString use the name and the action id. Each key comes from StringTable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections11 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_string_arg_directions;
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(11819));
    }

    /**
     * A null argument throws IllegalArgumentException, so a constructed instance never stores
     * null.
     */
    StringArgDirections11(String str) {
        if (str != null) {
            this.arguments.put(StringTable.decode(11815), str);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(11816));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is copied only if the map holds that key. Otherwise the Bundle comes back
        // empty.
        if (this.arguments.containsKey(StringTable.decode(11818))) {
            bundle.putString(StringTable.decode(11818), (String) this.arguments.get(StringTable.decode(11818)));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringArgDirections11 sqVar = (StringArgDirections11) obj;
        // A difference in key presence makes the objects unequal before the names are compared.
        if (this.arguments.containsKey(StringTable.decode(11817)) != sqVar.arguments.containsKey(StringTable.decode(11817))) {
            return false;
        }
        if (getName() != null ? !getName().equals(sqVar.getName()) : sqVar.getName() != null) {
            return false;
        }
        if (getActionId() == sqVar.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        if (getName() != null) {
            i = getName().hashCode();
        } else {
            i = 0;
        }
        // With name hash h this is (h + 31) * 31 + actionId. A null name counts as 0, which gives
        // 961 + actionId.
        return ((i + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(11820) + getActionId() + StringTable.decode(11821) + getName() + StringTable.decode(11822);
    }
}
