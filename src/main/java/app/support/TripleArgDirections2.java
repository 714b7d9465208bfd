/*
 * Navigation directions for one fixed action that carry three string arguments in a map. The
 * constructor requires a non-null first value and stores all three values. getArguments copies the
 * entries that are present into a Bundle. equals, hashCode and toString combine the three values
 * with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    TripleArgDirections2(String firstValue, String secondValue, String thirdValue) {
        // Only the first value is required. The second and third may be null and are still stored,
        // so their keys exist in the map.
        if (firstValue == null) {
            throw new IllegalArgumentException(StringTable.decode(55280));
        }
        this.arguments.put(StringTable.decode(55277), firstValue);
        this.arguments.put(StringTable.decode(55278), secondValue);
        this.arguments.put(StringTable.decode(55279), thirdValue);
    }

    @Override
    public int getActionId() {
        // Returns the same action id constant for every instance.
        return ActionIds.tripleArgAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only when the map contains it; a stored null is copied as a null
        // string.
        if (this.arguments.containsKey(StringTable.decode(55284))) {
            bundle.putString(StringTable.decode(55284), (String) this.arguments.get(StringTable.decode(55284)));
        }
        if (this.arguments.containsKey(StringTable.decode(55285))) {
            bundle.putString(StringTable.decode(55285), (String) this.arguments.get(StringTable.decode(55285)));
        }
        if (this.arguments.containsKey(StringTable.decode(55286))) {
            bundle.putString(StringTable.decode(55286), (String) this.arguments.get(StringTable.decode(55286)));
        }
        return bundle;
    }

    public String getFirstArgument() {
        return (String) this.arguments.get(StringTable.decode(55289));
    }

    public String getSecondArgument() {
        return (String) this.arguments.get(StringTable.decode(55288));
    }

    public String getThirdArgument() {
        return (String) this.arguments.get(StringTable.decode(55287));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripleArgDirections2 other = (TripleArgDirections2) o;
        // Key presence is compared before the values, so a stored null and an absent key count as
        // different.
        if (this.arguments.containsKey(StringTable.decode(55281)) != other.arguments.containsKey(StringTable.decode(55281))) {
            return false;
        }
        // Values are compared third, then second, then first; two nulls count as equal.
        if (getThirdArgument() == null ? other.getThirdArgument() != null : !getThirdArgument().equals(other.getThirdArgument())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(55282)) != other.arguments.containsKey(StringTable.decode(55282))) {
            return false;
        }
        if (getSecondArgument() == null ? other.getSecondArgument() != null : !getSecondArgument().equals(other.getSecondArgument())) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(55283)) != other.arguments.containsKey(StringTable.decode(55283))) {
            return false;
        }
        // Only when the first values match does the comparison go on to the action ids.
        if (getFirstArgument() == null ? other.getFirstArgument() == null : getFirstArgument().equals(other.getFirstArgument())) {
            return getActionId() == other.getActionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds third, second, first and the action id, each step multiplying by 31. With all
        // three values null this gives 31*31*31*31 = 923521 plus the action id.
        return (((((getThirdArgument() != null ? getThirdArgument().hashCode() : 0) + 31) * 31) + (getSecondArgument() != null ? getSecondArgument().hashCode() : 0)) * 31 + (getFirstArgument() != null ? getFirstArgument().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        // Shows the action id, then the arguments in third, second, first order, between
        // StringTable fragments.
        return StringTable.decode(55290) + getActionId() + StringTable.decode(55291) + getThirdArgument() + StringTable.decode(55292) + getSecondArgument() + StringTable.decode(55293) + getFirstArgument() + StringTable.decode(55294);
    }
}
