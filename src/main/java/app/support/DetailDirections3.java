/*
 * Navigation action carrying one non-null string argument, stored in a map and exported as a
 * Bundle under the action id from ViewIds. Equality and hashing cover that argument and the action
 * id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DetailDirections3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    DetailDirections3(String itemId) {
        // Null is rejected with IllegalArgumentException before anything is stored.
        if (itemId == null) {
            throw new IllegalArgumentException(StringTable.decode(27572));
        }
        arguments.put(StringTable.decode(27571), itemId);
    }

    @Override
    public int getActionId() {
        return ViewIds.detailAction;
    }

    public String getItemId() {
        return (String) arguments.get(StringTable.decode(27575));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DetailDirections3 that = (DetailDirections3) o;
        // Both sides must agree on whether the key is present before the values are compared
        // null-safely.
        if (arguments.containsKey(StringTable.decode(27573)) != that.arguments.containsKey(StringTable.decode(27573))) {
            return false;
        }
        if (getItemId() != null ? !getItemId().equals(that.getItemId()) : that.getItemId() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-multiplier hash over the argument (0 when null) and the action id, consistent with
        // equals.
        result = 31 * result + (getItemId() != null ? getItemId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(27576) + getActionId() + StringTable.decode(27577) + getItemId() + StringTable.decode(27578);
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built per call, and the string is copied into it only when its key is
        // present in the map.
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(27574))) {
            String itemId;
            itemId = (String) arguments.get(StringTable.decode(27574));
            __result.putString(StringTable.decode(27574), itemId);
        }
        return __result;
    }
}
