/*
 * Navigation action that keeps an integer index and an optional name in a key-to-value map. It
 * copies them into a Bundle on demand and compares actions by value.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketByIndex implements NavDirections {
    @Override
    public int hashCode() {
        // Mixes count, the name hash (0 when null) and the action id with multiplier 31. For count
        // 2 and no name: 31*1+2 = 33, then 31*33+0 = 1023, then 31*1023 + the action id.
        int result = 1;
        result = 31 * result + getCount();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    /**
     * The single store for this action's values: getters read from it and getArguments copies from
     * it.
     */
    private final HashMap arguments = new HashMap();

    ActionToTicketByIndex(int index) {
        this.arguments.put(StringTable.decode(43136), index);
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        // Builds a new Bundle on each call. The name key is always written, with null when absent,
        // while the count key is written only when present.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(43139))) {
            int count = (Integer) this.arguments.get(StringTable.decode(43139));
            bundle.putInt(StringTable.decode(43139), count);
        }

        if (this.arguments.containsKey(StringTable.decode(43140))) {
            String name = (String) this.arguments.get(StringTable.decode(43140));
            bundle.putString(StringTable.decode(43140), name);
        } else {
            bundle.putString(StringTable.decode(43140), null);
        }

        return bundle;
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketByIndex that = (app.support.ActionToTicketByIndex) object;
            // Key presence is compared before values, so a missing key and a key mapped to null
            // are told apart even though both read back as null.
            if (this.arguments.containsKey(StringTable.decode(43137)) != that.arguments.containsKey(StringTable.decode(43137))) {
                return false;
            } else if (this.getCount() != that.getCount()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(43138)) != that.arguments.containsKey(StringTable.decode(43138))) {
                return false;
            } else if (this.getName() != null ? !this.getName().equals((that.getName())) : that.getName() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override()
    public int getActionId() {
        return app.support.ActionIds.actionToTicketByIndex;
    }

    public int getCount() {
        // Unboxes the stored value, so it must have been put as an Integer.
        return (Integer) this.arguments.get(StringTable.decode(43142));
    }

    @NonNull()
    @Override()
    public String toString() {
        return StringTable.decode(43143) + getActionId() + StringTable.decode(43144) + getCount() + StringTable.decode(43145) + getName() + StringTable.decode(43146);
    }

    @Nullable()
    public String getName() {
        return (String) this.arguments.get(StringTable.decode(43141));
    }
}
