/*
 * Navigation directions with one required string argument kept in a HashMap under a StringTable
 * key. getArguments copies the value into a Bundle only when its key is present, and equality
 * compares key presence, payload and action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections13 implements NavDirections {
    private final HashMap arguments;

    /**
     * A null payload throws IllegalArgumentException before anything is stored, so the map never
     * holds a null value.
     */
    StringArgDirections13(String payload) {
        this.arguments = new HashMap();
        if (payload == null) {
            throw new IllegalArgumentException(StringTable.decode(5618));
        }
        this.arguments.put(StringTable.decode(5617), payload);
    }

    public String getPayload() {
        return (String) this.arguments.get(StringTable.decode(5621));
    }

    /**
     * The same object is always equal, and a null or different class is never equal. Payloads
     * compare with equals, and two null payloads count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            StringArgDirections13 that = (StringArgDirections13) object;
            if (this.arguments.containsKey(StringTable.decode(5619)) != that.arguments.containsKey(StringTable.decode(5619))) {
                return false;
            }
            if (getPayload() != null) {
                if (!getPayload().equals(that.getPayload())) {
                    return false;
                }
            } else if (that.getPayload() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.actionStringArg;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(5620))) {
            __result.putString(StringTable.decode(5620), (String) this.arguments.get(StringTable.decode(5620)));
        }
        return __result;
    }

    /**
     * A payload whose hash is 5 gives (31 + 5) * 31 + actionId, which is 1116 + actionId; a null
     * payload contributes 0.
     */
    @Override
    public int hashCode() {
        return ((31 + (getPayload() != null ? getPayload().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(5622) + getActionId() + StringTable.decode(5623) + getPayload() + StringTable.decode(5624);
    }
}
