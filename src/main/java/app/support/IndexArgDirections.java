/*
 * Navigation directions that keep one int argument in a map. getIndex reads the value back, and
 * getArguments copies it into a Bundle. equals and hashCode combine the value with the fixed
 * action id from ViewIds.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IndexArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    IndexArgDirections(int indexArg) {
        this.arguments.put(StringTable.decode(19409), indexArg);
    }

    public int getIndex() {
        // The cast unboxes the stored Integer, so a lookup that finds no value throws
        // NullPointerException instead of returning 0.
        return (int) this.arguments.get(StringTable.decode(19411));
    }

    @Override
    public int getActionId() {
        return ViewIds.indexAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outState = new Bundle();
        // The Bundle gets the entry only when the map holds this key; otherwise an empty Bundle is
        // returned.
        if (this.arguments.containsKey(StringTable.decode(19412))) {
            int indexArg = (int) this.arguments.get(StringTable.decode(19412));
            __outState.putInt(StringTable.decode(19412), indexArg);
        }
        return __outState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IndexArgDirections that = (IndexArgDirections) object;
        if (this.arguments.containsKey(StringTable.decode(19410)) != that.arguments.containsKey(StringTable.decode(19410))) {
            return false;
        }
        // Compares the index and then the action id, the same two values hashCode mixes.
        if (getIndex() != that.getIndex()) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash; for example, index 2 with action id 5 gives 31*(31*1+2)+5 =
        // 1028.
        result = 31 * result + getIndex();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(19413) + getActionId() + StringTable.decode(19414) + getIndex() + StringTable.decode(19415);
    }
}
