/*
 * Navigation action that carries two string arguments in a map, both stored at construction. It
 * exposes them through firstValue and secondValue, copies them into a Bundle in getArguments, and
 * bases equals and hashCode on the two strings and the action id. Each method looks up its keys
 * through its own StringTable ids. The accessors find the stored values only where those ids yield
 * the keys the constructor used.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringPairDirections4 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    StringPairDirections4(String firstValue, String secondValue) {
        this.arguments.put(StringTable.decode(51116), firstValue);
        this.arguments.put(StringTable.decode(51117), secondValue);
    }

    public String firstValue() {
        return (String) this.arguments.get(StringTable.decode(51123));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringPairDirections4 actionObj = (StringPairDirections4) object;
        String firstKey = StringTable.decode(51118);
        // A key present on one side and absent on the other fails equality, even though both
        // values would then read as null.
        if (this.arguments.containsKey(firstKey) != actionObj.arguments.containsKey(firstKey)) {
            return false;
        }
        String secondValue = secondValue();
        // Null-safe comparison: two nulls match, while a null against a string does not.
        if (secondValue != null) {
            if (!secondValue.equals(actionObj.secondValue())) {
                return false;
            }
        } else if (actionObj.secondValue() != null) {
            return false;
        }
        String secondKey = StringTable.decode(51119);
        if (this.arguments.containsKey(secondKey) != actionObj.arguments.containsKey(secondKey)) {
            return false;
        }
        String firstValue = firstValue();
        if (firstValue != null) {
            if (!firstValue.equals(actionObj.firstValue())) {
                return false;
            }
        } else if (actionObj.firstValue() != null) {
            return false;
        }
        return getActionId() == actionObj.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.stringPairAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String firstKey = StringTable.decode(51120);
        // Only keys present in the map are copied. A missing key adds no Bundle entry, while a
        // present key with a null value is written as null.
        if (this.arguments.containsKey(firstKey)) {
            __result.putString(firstKey, (String) this.arguments.get(firstKey));
        }
        String secondKey = StringTable.decode(51121);
        if (this.arguments.containsKey(secondKey)) {
            __result.putString(secondKey, (String) this.arguments.get(secondKey));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String secondValue = secondValue();
        // Example: with both values null, result is 31, and the return value is ((31*31)+0)*31 +
        // actionId, that is 29791 + actionId. Large hashes wrap around under int overflow.
        int result = (secondValue != null ? secondValue.hashCode() : 0) + 31;
        String firstValue = firstValue();
        if (firstValue != null) {
            i = firstValue.hashCode();
        }
        return (((result * 31) + i) * 31) + getActionId();
    }

    public String secondValue() {
        return (String) this.arguments.get(StringTable.decode(51122));
    }

    @Override
    public String toString() {
        // Joins literal pieces, the action id and both values. Null values print as null.
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.decode(51124));
        builder.append(getActionId());
        builder.append(StringTable.decode(51125));
        builder.append(secondValue());
        builder.append(StringTable.decode(51126));
        builder.append(firstValue());
        builder.append(StringTable.decode(51127));
        return builder.toString();
    }
}
