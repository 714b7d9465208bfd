/*
 * Navigation directions that carry one int argument. The value is stored in a map under a decoded
 * key. It is exposed through getValue, copied into a Bundle by getArguments, and compared together
 * with the fixed action id in equals and hashCode.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    IntArgDirections(int value) {
        // The int is autoboxed into the untyped map.
        arguments.put(StringTable.decode(65227), value);
    }

    // Getter for int
    public int getValue() {
        // The unboxing cast throws NullPointerException if the map has no entry under the
        // looked-up key.
        return (int)arguments.get(StringTable.decode(65230));
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        IntArgDirections that = (IntArgDirections) object;
        // Both objects must agree on whether the key is present before their values are compared.
        if (arguments.containsKey(StringTable.decode(65228)) != that.arguments.containsKey(StringTable.decode(65228))) return false;
        if (getValue() != that.getValue()) return false;
        return getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
        return ActionIds.actionWithIntArg;
    }

    // Method to retrieve the arguments as a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Without the key the returned Bundle is empty.
        if (arguments.containsKey(StringTable.decode(65229))) {
            result.putInt(StringTable.decode(65229), (int)arguments.get(StringTable.decode(65229)));
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a value of 5 the hash is 31 × (31 + 5) + actionId, that is 1116 + actionId.
        result = 31 * result + getValue();
        return 31 * result + getActionId();
    }

    @Override
    public String toString() {
        // Joins decoded text pieces with the action id and the value.
        return StringTable.decode(65231) + getActionId() + StringTable.decode(65232) + getValue() + StringTable.decode(65233);
    }
}
