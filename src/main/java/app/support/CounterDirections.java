/*
 * Navigation directions with a fixed action id and one int count, stored in a map under a key
 * decoded from the string table. getArguments copies the count into a Bundle, and equals and
 * hashCode compare the count and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CounterDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    CounterDirections(int count) {
        // The count is autoboxed to Integer. getCount unboxes it, so a null entry there throws
        // NullPointerException.
        this.arguments.put(StringTable.decode(5535), count);
    }

    public int getCount() {
        return (int) this.arguments.get(StringTable.decode(5537));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CounterDirections that = (CounterDirections) object;
            // Both objects must either hold or lack the key before their counts are compared.
            if (this.arguments.containsKey(StringTable.decode(5536)) != that.arguments.containsKey(StringTable.decode(5536))) {
                return false;
            } else if (this.getCount() != that.getCount()) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    public int getActionId() {
        return ActionIds.counterAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(5538))) {
            bundle.putInt(StringTable.decode(5538), (Integer) this.arguments.get(StringTable.decode(5538)));
        }

        return bundle;
    }

    public int hashCode() {
        byte prime = 31;
        int result = 1;
        // Worked example: for count 3, 31*1 + 3 = 34, and then 34*31 + action id = 1054 + action
        // id.
        int hash = prime * result + this.getCount();
        hash = hash * 31 + this.getActionId();
        return hash;
    }

    public String toString() {
        return StringTable.decode(5539) + this.getActionId() + StringTable.decode(5540) + this.getCount() + StringTable.decode(5541);
    }
}
