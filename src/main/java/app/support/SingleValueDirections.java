/*
 * Navigation directions carrying one string argument in a HashMap; getArguments copies it into a
 * Bundle when its key is present, and equals and hashCode use the value plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleValueDirections implements NavDirections {
    private final HashMap arguments = new HashMap();
    /**
     * No null check here, so a null value is stored and its key still counts as present.
     */
    SingleValueDirections(String value) {
        this.arguments.put(StringTable.decode(6726), value);
    }

    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(6729));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SingleValueDirections that = (SingleValueDirections)object;
        if (this.arguments.containsKey(StringTable.decode(6727)) != that.arguments.containsKey(StringTable.decode(6727))) return false;
        // Null-safe comparison: two null values count as equal.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) return false;
        if (getActionId() != that.getActionId()) return false;
        return true;
    }

    @Override
    public int getActionId() {
        return NavActions.singleValue;
    }

    @Override
    public Bundle getArguments() {
        // An absent key yields an empty Bundle rather than a null entry.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(6728))) {
            __result.putString(StringTable.decode(6728), (String) this.arguments.get(StringTable.decode(6728)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null value gives 31 * 31 + actionId, which is 961 plus the action id.
        result = 31 * result + ((getValue() != null ? getValue().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return StringTable.decode(6730) + getActionId() + StringTable.decode(6731) + getValue() + StringTable.decode(6732);
    }
}
