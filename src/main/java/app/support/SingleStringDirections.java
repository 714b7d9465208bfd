/*
 * Navigation directions carrying one required message string in a HashMap keyed by StringTable
 * entries. The constructor rejects null, getMessage reads the value back, and equals, hashCode,
 * toString and getArguments are built from that value plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringDirections implements NavDirections {
    private final HashMap arguments = new HashMap();
    SingleStringDirections(@androidx.annotation.NonNull String message) {
        // A null message throws IllegalArgumentException before anything is stored.
        if (message == null) { throw new IllegalArgumentException(StringTable.decode(0x1396e)); }
        this.arguments.put(StringTable.decode(0x1396d), message);
    }

    public String getMessage() {
        // Returns null when nothing is stored under the key.
        return (String) arguments.get(StringTable.decode(0x13971));
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SingleStringDirections that = (SingleStringDirections) object;
        if (arguments.containsKey(StringTable.decode(0x1396f)) != that.arguments.containsKey(StringTable.decode(0x1396f))) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ActionIds.SINGLE_STRING_DIRECTIONS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(0x13970))) {
            String message = (String) arguments.get(StringTable.decode(0x13970));
            __result.putString(StringTable.decode(0x13970), message);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // With a null message the result is 31 * 31 + getActionId(), that is 961 plus the id;
        // otherwise the message hash replaces the 0 in the second step.
        int result = 1;
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable labels around the action id and message; a null message prints as
        // "null".
        return StringTable.decode(0x13972) + getActionId() + StringTable.decode(0x13973) + getMessage() + StringTable.decode(0x13974);
    }
}
