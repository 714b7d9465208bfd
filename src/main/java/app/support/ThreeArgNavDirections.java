/*
 * Navigation directions for an action that takes three string arguments, the first two required
 * and the third optional. The values live in a map under string-table keys. getArguments copies
 * each value that is present into a Bundle. equals, hashCode and toString combine the three values
 * with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeArgNavDirections implements NavDirections {
    private final HashMap values = new HashMap();

    ThreeArgNavDirections(String first, String second, String third) {
        // The first and second values are checked for null; the third is stored without a check
        // and may be null.
        if (first == null) {
            throw new IllegalArgumentException(StringTable.decode(58976));
        }
        this.values.put(StringTable.decode(58972), first);
        if (second == null) {
            throw new IllegalArgumentException(StringTable.decode(58975));
        }
        this.values.put(StringTable.decode(58973), second);
        this.values.put(StringTable.decode(58974), third);
    }

    public String getFirstValue() {
        return (String) this.values.get(StringTable.decode(58983));
    }

    public String getSecondValue() {
        return (String) this.values.get(StringTable.decode(58984));
    }

    public String getThirdValue() {
        return (String) this.values.get(StringTable.decode(58985));
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_THREE_ARGS;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(58980);
        // Each key is copied only when the map holds it; a key mapped to null still counts as
        // present and puts a null string into the Bundle.
        if (this.values.containsKey(key)) {
            bundle.putString(key, (String) this.values.get(key));
        }
        String key2 = StringTable.decode(58981);
        if (this.values.containsKey(key2)) {
            bundle.putString(key2, (String) this.values.get(key2));
        }
        String key3 = StringTable.decode(58982);
        if (this.values.containsKey(key3)) {
            bundle.putString(key3, (String) this.values.get(key3));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThreeArgNavDirections other = (ThreeArgNavDirections) obj;
        String key = StringTable.decode(58977);
        // For each key, equality first requires that both instances hold it or both lack it, then
        // compares its value null-safely. The order is third, first, second, and finally the
        // action id.
        if (this.values.containsKey(key) != other.values.containsKey(key)) {
            return false;
        }
        if ((getThirdValue() != null ? !getThirdValue().equals(other.getThirdValue()) : other.getThirdValue() != null) != false) {
            return false;
        }
        String key2 = StringTable.decode(58978);
        if (this.values.containsKey(key2) != other.values.containsKey(key2)) {
            return false;
        }
        if ((getFirstValue() != null ? !getFirstValue().equals(other.getFirstValue()) : other.getFirstValue() != null) != false) {
            return false;
        }
        String key3 = StringTable.decode(58979);
        if (this.values.containsKey(key3) != other.values.containsKey(key3)) {
            return false;
        }
        return (getSecondValue() != null ? !getSecondValue().equals(other.getSecondValue()) : other.getSecondValue() != null) == false && getActionId() == other.getActionId();
    }

    @Override
    public int hashCode() {
        // Folds in the values in the order third, first, second, with null counting as 0, then
        // adds the action id. For example, hashes 1, 2, 3 and id 4 give (((31 + 1) * 31 + 2) * 31
        // + 3) * 31 + 4 = 955331.
        return ((((((31 + (getThirdValue() != null ? getThirdValue().hashCode() : 0)) * 31) + (getFirstValue() != null ? getFirstValue().hashCode() : 0)) * 31) + (getSecondValue() != null ? getSecondValue().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Prints the action id, then the values in the same third, first, second order.
        return StringTable.decode(58986) + getActionId() + StringTable.decode(58987) + getThirdValue() + StringTable.decode(58988) + getFirstValue() + StringTable.decode(58989) + getSecondValue() + StringTable.decode(58990);
    }
}
