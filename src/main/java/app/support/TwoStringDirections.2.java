/*
 * A navigation action that carries two string arguments to ActionIds.actionTwoStrings. The
 * constructor stores both values, including nulls, in an argument map, and getArguments copies the
 * entries it finds into a Bundle. equals, hashCode and toString work on the two values, read
 * through their getters, and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.actionTwoStrings;
    }

    /**
     * Unlike the URL directions, null values are accepted and stored, so both keys are put into
     * the map in every case.
     */
    TwoStringDirections(String first, String second) {
        this.arguments.put(StringTable.decode(28548), first);
        this.arguments.put(StringTable.decode(28549), second);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String str = StringTable.decode(28552);
        // Each value goes into the Bundle only when its key is in the map; a stored null is put in
        // as a null string.
        if (this.arguments.containsKey(str)) {
            bundle.putString(str, (String) this.arguments.get(str));
        }
        String secondKey = StringTable.decode(28553);
        if (this.arguments.containsKey(secondKey)) {
            bundle.putString(secondKey, (String) this.arguments.get(secondKey));
        }
        return bundle;
    }

    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(28555));
    }

    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(28554));
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TwoStringDirections that = (TwoStringDirections) object;
        HashMap hashMap = this.arguments;
        String str = StringTable.decode(28550);
        // Key presence is compared before each value, so an instance holding a key differs from
        // one lacking it even when both getters return null.
        if (hashMap.containsKey(str) != that.arguments.containsKey(str)) {
            return false;
        }
        if (getFirstValue() != null) {
            if (!getFirstValue().equals(that.getFirstValue())) {
                return false;
            }
        } else if (that.getFirstValue() != null) {
            return false;
        }
        // The second key goes through the same presence check before the second values are
        // compared.
        HashMap otherMap = this.arguments;
        String secondKey = StringTable.decode(28551);
        if (otherMap.containsKey(secondKey) != that.arguments.containsKey(secondKey)) {
            return false;
        }
        if (getSecondValue() != null) {
            if (!getSecondValue().equals(that.getSecondValue())) {
                return false;
            }
        } else if (that.getSecondValue() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes ((h1 + 31) * 31 + h2) * 31 + actionId, with 0 for a null value. For example, h1
        // = 1, h2 = 2 and action id 3 give (992 + 2) * 31 + 3 = 30817.
        int result = (getFirstValue() != null ? getFirstValue().hashCode() : 0) + 31;
        return ((result * 31) + (getSecondValue() != null ? getSecondValue().hashCode() : 0)) * 31 + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        // The action id and both values are concatenated between fixed text pieces, and a null
        // value appears as the text null.
        return StringTable.decode(28556) + getActionId() + StringTable.decode(28557) + getFirstValue() + StringTable.decode(28558) + getSecondValue() + StringTable.decode(28559);
    }
}
