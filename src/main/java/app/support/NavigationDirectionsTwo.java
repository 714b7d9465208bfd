/*
 * Navigation action holding four String arguments in a HashMap and turning them into a Bundle on
 * request. valueA and valueD must be non-null, while valueB and valueC are stored even when null.
 * Lookups in the getters, equals, getArguments and toString use keys from StringTable. Two
 * instances are equal when their class, key presence, values and action id all match, and hashCode
 * mixes those values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavigationDirectionsTwo implements NavDirections {

    /**
     * Raw HashMap, so values come back as Object and the getters cast them to String.
     */
    private final HashMap values = new HashMap<>();

    NavigationDirectionsTwo(String valueA, String valueB, String valueC,
                            String valueD) {

        // valueA is checked before anything is stored, but valueD only after valueB and valueC are
        // in the map; either null throws IllegalArgumentException and no instance is returned.
        if (valueA == null) {
            throw new IllegalArgumentException(StringTable.decode(56380));
        }
        values.put(StringTable.decode(56375), valueA);
        // Stored even when null, so the key is present with a null value.
        values.put(StringTable.decode(56376), valueB);
        values.put(StringTable.decode(56377), valueC);
        if (valueD == null) {
            throw new IllegalArgumentException(StringTable.decode(56379));
        }
        values.put(StringTable.decode(56378), valueD);
    }

    /**
     * Null here means either an absent key or a stored null.
     */
    public String getValueA() {
        return (String) values.get(StringTable.decode(56390));
    }

    public String getValueB() {
        return (String) values.get(StringTable.decode(56392));
    }

    public String getValueC() {
        return (String) values.get(StringTable.decode(56389));
    }

    public String getValueD() {
        return (String) values.get(StringTable.decode(56391));
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NavigationDirectionsTwo that = (NavigationDirectionsTwo) object;

        // Comparing presence as well as value keeps a key stored with null apart from a missing
        // key, although both give null from the getter.
        if (values.containsKey(StringTable.decode(56381)) != that.values.containsKey(StringTable.decode(56381))) {
            return false;
        }
        if (getValueB() != null ? !getValueB().equals(that.getValueB()) : that.getValueB() != null)
            return false;
        if (values.containsKey(StringTable.decode(56382)) != that.values.containsKey(StringTable.decode(56382))) {
            return false;
        }
        if (getValueC() != null ? !getValueC().equals(that.getValueC()) : that.getValueC() != null)
            return false;
        if (values.containsKey(StringTable.decode(56383)) != that.values.containsKey(StringTable.decode(56383))) {
            return false;
        }
        if (getValueA() != null ? !getValueA().equals(that.getValueA()) : that.getValueA() != null)
            return false;
        if (values.containsKey(StringTable.decode(56384)) != that.values.containsKey(StringTable.decode(56384))) {
            return false;
        }
        if (getValueD() != null ? !getValueD().equals(that.getValueD()) : that.getValueD() != null)
            return false;
        return getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.action_directions_two;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle holding only keys present in the map; a present key with a
        // null value is written as null.
        Bundle __outBundle = new Bundle();
        if (values.containsKey(StringTable.decode(56385))) {
            String valueA = (String) values.get(StringTable.decode(56385));
            __outBundle.putString(StringTable.decode(56385), valueA);
        }
        if (values.containsKey(StringTable.decode(56386))) {
            String valueB = (String) values.get(StringTable.decode(56386));
            __outBundle.putString(StringTable.decode(56386), valueB);
        }
        if (values.containsKey(StringTable.decode(56387))) {
            String valueC = (String) values.get(StringTable.decode(56387));
            __outBundle.putString(StringTable.decode(56387), valueC);
        }
        if (values.containsKey(StringTable.decode(56388))) {
            String valueD = (String) values.get(StringTable.decode(56388));
            __outBundle.putString(StringTable.decode(56388), valueD);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Hashes valueB, valueC, valueA and valueD in the order equals checks them, then the
        // action id, so objects equal under equals get the same hash.
        int result = 1;
        result = 31 * result + (getValueB() != null ? getValueB().hashCode() : 0);
        result = 31 * result + (getValueC() != null ? getValueC().hashCode() : 0);
        result = 31 * result + (getValueA() != null ? getValueA().hashCode() : 0);
        result = 31 * result + (getValueD() != null ? getValueD().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Concatenates StringTable fragments with the action id and the four values; nulls print
        // as null.
        return StringTable.decode(56393) + getActionId() + StringTable.decode(56394) + getValueB() + StringTable.decode(56395) + getValueC() + StringTable.decode(56396) + getValueA() + StringTable.decode(56397) + getValueD() + StringTable.decode(56398);
    }
}
