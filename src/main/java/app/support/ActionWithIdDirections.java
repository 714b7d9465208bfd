/*
 * A navigation action carrying one int item id. The id is kept in a map under a key taken from
 * StringTable, and getArguments copies it into the Bundle that the Navigation component reads when
 * the action runs. equals and hashCode compare the item id and the fixed action id, so two
 * instances built with the same id are interchangeable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithIdDirections implements NavDirections {

    /**
     * Raw map from string key to boxed value. getArguments only copies entries whose key is
     * present, so the Bundle is empty when the key is missing.
     */
    private final HashMap arguments = new HashMap();

    ActionWithIdDirections(int i) {
        this.arguments.put(StringTable.decode(40293), Integer.valueOf(i));
    }

    public int getItemId() {
        return ((Integer) this.arguments.get(StringTable.decode(40295))).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionWithIdDirections actionWithIdDirections = (ActionWithIdDirections) obj;
        // Equal only when both maps agree on whether the key exists, and the item ids and action
        // ids match. getItemId unboxes, so both sides must hold an id by this point.
        if (this.arguments.containsKey(StringTable.decode(40294)) != actionWithIdDirections.arguments.containsKey(StringTable.decode(40294)) || getItemId() != actionWithIdDirections.getItemId() || getActionId() != actionWithIdDirections.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_with_id;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(40296))) {
            __outBundle.putInt(StringTable.decode(40296), ((Integer) this.arguments.get(StringTable.decode(40296))).intValue());
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Mixes item id and action id with the usual 31 multiplier. For example, item id 5 gives
        // (5 + 31) * 31 = 1116, and the action id is added to that.
        return ((getItemId() + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Builds the text from StringTable pieces placed around the action id and the item id.
        return StringTable.decode(40297) + getActionId() + StringTable.decode(40298) + getItemId() + StringTable.decode(40299);
    }
}
