/*
 * Navigation action carrying a required name and an int id. The constructor stores both in a map,
 * and getArguments copies whichever keys are present into a Bundle for the action
 * ViewIds.actionOpenWithNameAndId. equals, hashCode and toString use the name, the id and the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringIntDirections implements NavDirections {
    private final HashMap arguments;

    StringIntDirections(String name, int id) {
        this.arguments = new HashMap();
        // The name must be non-null; the id is boxed into an Integer before it goes into the map.
        if (name != null) {
            this.arguments.put(StringTable.decode(83020), name);
            this.arguments.put(StringTable.decode(83021), Integer.valueOf(id));
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(83022));
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(83027));
    }

    public int getId() {
        // Unboxes the stored Integer back to an int.
        return ((Integer) this.arguments.get(StringTable.decode(83028))).intValue();
    }

    @Override
    public int getActionId() {
        return ViewIds.actionOpenWithNameAndId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each entry is copied only if its key is in the map, the string with putString and the id
        // with putInt.
        if (this.arguments.containsKey(StringTable.decode(83025))) {
            __result.putString(StringTable.decode(83025), (String) this.arguments.get(StringTable.decode(83025)));
        }
        if (this.arguments.containsKey(StringTable.decode(83026))) {
            __result.putInt(StringTable.decode(83026), ((Integer) this.arguments.get(StringTable.decode(83026))).intValue());
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringIntDirections that = (StringIntDirections) object;
        // Both actions must agree on having the name key, then on the name with nulls treated as
        // equal, then on the id key, the id value and the action id.
        if (this.arguments.containsKey(StringTable.decode(83023)) != that.arguments.containsKey(StringTable.decode(83023))) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(83024)) != that.arguments.containsKey(StringTable.decode(83024))) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((31 + name hash) * 31 + id) * 31 + action id; for example, a null name with id
        // 2 gives (961 + 2) * 31 = 29853, plus the action id.
        return (((((1 * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + getId()) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Prints the action id, the name and the id between fixed texts.
        return StringTable.decode(83029) + getActionId() + StringTable.decode(83030) + getName() + StringTable.decode(83031) + getId() + StringTable.decode(83032);
    }
}
