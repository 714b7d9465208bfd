/*
 * Navigation action that carries four String arguments in a HashMap and hands them over as a
 * Bundle. The constructor stores all four: three must be non-null, and the fourth may be null.
 * Getters, equals, hashCode and toString read the map by keys taken from StringTable, and
 * getArguments copies each present key into a new Bundle. Equal objects have the same class, the
 * same key presence, equal values and the same action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavigationDirectionsOne implements NavDirections {

    /**
     * Raw map keyed by StringTable strings, so each getter casts its value to String.
     */
    private final HashMap values = new HashMap<>();

    NavigationDirectionsOne(String selectedPhone, String pin, String code,
                            String uuid) {
        // Each required argument is checked just before it is stored; a null throws
        // IllegalArgumentException and the half-built object is never returned.
        if (selectedPhone == null) {
            throw new IllegalArgumentException(StringTable.decode(44836));
        }
        values.put(StringTable.decode(44830), selectedPhone);
        if (pin == null) {
            throw new IllegalArgumentException(StringTable.decode(44835));
        }
        values.put(StringTable.decode(44831), pin);
        if (code == null) {
            throw new IllegalArgumentException(StringTable.decode(44834));
        }
        values.put(StringTable.decode(44832), code);
        // uuid may be null but is still put, so its key is present in the map even with a null
        // value.
        values.put(StringTable.decode(44833), uuid);
    }

    /**
     * Returns null both when the key is absent and when it was stored with null.
     */
    public String getValueA() {
        return (String) values.get(StringTable.decode(44848));
    }

    public String getValueB() {
        return (String) values.get(StringTable.decode(44846));
    }

    public String getValueC() {
        return (String) values.get(StringTable.decode(44847));
    }

    public String getValueD() {
        return (String) values.get(StringTable.decode(44845));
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

        NavigationDirectionsOne that = (NavigationDirectionsOne) object;

        // Key presence and value are compared apart, so a key stored with null differs from an
        // absent key even though both getters then return null.
        if (values.containsKey(StringTable.decode(44837)) != that.values.containsKey(StringTable.decode(44837))) {
            return false;
        }
        if (getValueC() != null ? !getValueC().equals(that.getValueC()) : that.getValueC() != null)
            return false;
        if (values.containsKey(StringTable.decode(44838)) != that.values.containsKey(StringTable.decode(44838))) {
            return false;
        }
        if (getValueA() != null ? !getValueA().equals(that.getValueA()) : that.getValueA() != null)
            return false;
        if (values.containsKey(StringTable.decode(44839)) != that.values.containsKey(StringTable.decode(44839))) {
            return false;
        }
        if (getValueD() != null ? !getValueD().equals(that.getValueD()) : that.getValueD() != null)
            return false;
        if (values.containsKey(StringTable.decode(44840)) != that.values.containsKey(StringTable.decode(44840))) {
            return false;
        }
        if (getValueB() != null ? !getValueB().equals(that.getValueB()) : that.getValueB() != null)
            return false;
        return getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.action_directions_one;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle per call: keys missing from the map are left out, and a present key
        // holding null is written as null.
        Bundle __outBundle = new Bundle();
        if (values.containsKey(StringTable.decode(44841))) {
            String valueA = (String) values.get(StringTable.decode(44841));
            __outBundle.putString(StringTable.decode(44841), valueA);
        }
        if (values.containsKey(StringTable.decode(44842))) {
            String valueB = (String) values.get(StringTable.decode(44842));
            __outBundle.putString(StringTable.decode(44842), valueB);
        }
        if (values.containsKey(StringTable.decode(44843))) {
            String valueC = (String) values.get(StringTable.decode(44843));
            __outBundle.putString(StringTable.decode(44843), valueC);
        }
        if (values.containsKey(StringTable.decode(44844))) {
            String valueD = (String) values.get(StringTable.decode(44844));
            __outBundle.putString(StringTable.decode(44844), valueD);
        }
        return __outBundle;
    }

    @Override
    public int hashCode() {
        // Mixes, with the usual 31 multiplier, the same four values and action id that equals
        // compares, so equal objects hash alike; key presence alone does not change the hash.
        int result = 1;
        result = 31 * result + (getValueC() != null ? getValueC().hashCode() : 0);
        result = 31 * result + (getValueA() != null ? getValueA().hashCode() : 0);
        result = 31 * result + (getValueD() != null ? getValueD().hashCode() : 0);
        result = 31 * result + (getValueB() != null ? getValueB().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable fragments with the action id and the four values; a null value shows
        // as the text null.
        return StringTable.decode(44849) + getActionId() + StringTable.decode(44850) + getValueC() + StringTable.decode(44851) + getValueA() + StringTable.decode(44852) + getValueD() + StringTable.decode(44853) + getValueB() + StringTable.decode(44854);
    }
}
