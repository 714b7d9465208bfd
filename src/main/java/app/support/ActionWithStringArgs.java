/*
 * Describes a navigation action that carries two required string arguments. The constructor stores
 * both values in a map under keys taken from StringTable. The getters read values back from that
 * map. getArguments copies the values into a Bundle for the navigation library. equals and
 * hashCode compare instances by their values and action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithStringArgs implements NavDirections {
    /**
     * A raw HashMap holds the argument values, so every read casts its entry back to String.
     */
    private final HashMap argumentValues = new HashMap();

    /**
     * A null for either argument throws IllegalArgumentException, so no instance is ever built
     * with a missing value.
     */
    ActionWithStringArgs(String s, String s2) {
        if (s == null) {
            throw new IllegalArgumentException(StringTable.decode(51144));
        }
        this.argumentValues.put(StringTable.decode(51141), s);
        if (s2 == null) {
            throw new IllegalArgumentException(StringTable.decode(51143));
        }
        this.argumentValues.put(StringTable.decode(51142), s2);
    }

    @SuppressWarnings("unchecked")
    public String getFirstValue() {
        // Returns null when the map has no entry under this key.
        return (String) argumentValues.get(StringTable.decode(51149));
    }

    @SuppressWarnings("unchecked")
    public String getSecondValue() {
        return (String) argumentValues.get(StringTable.decode(51150));
    }

    @Override
    public int getActionId() {
        return ViewIds.actionWithStringArgs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value goes into the Bundle only if its key is present in the map, so an absent key
        // leaves that entry out of the Bundle.
        if (argumentValues.containsKey(StringTable.decode(51147))) {
            String firstValue = (String) argumentValues.get(StringTable.decode(51147));
            bundle.putString(StringTable.decode(51147), firstValue);
        }
        if (argumentValues.containsKey(StringTable.decode(51148))) {
            String secondValue = (String) argumentValues.get(StringTable.decode(51148));
            bundle.putString(StringTable.decode(51148), secondValue);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionWithStringArgs that = (ActionWithStringArgs) object;

        // Two actions are equal only when they have the same key presence, equal values
        // (null-safe), and the same action id.
        if (argumentValues.containsKey(StringTable.decode(51145))
                != that.argumentValues.containsKey(StringTable.decode(51145))) {
            return false;
        }

        if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue())
                : that.getFirstValue() != null) {
            return false;
        }

        if (argumentValues.containsKey(StringTable.decode(51146))
                != that.argumentValues.containsKey(StringTable.decode(51146))) {
            return false;
        }

        if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue())
                : that.getSecondValue() != null) {
            return false;
        }

        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;

        // The hash uses the same values as equals. For example, with both values null, the result
        // is 31·(31·(31·1+0)+0)+id = 29791 + id.
        result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);

        result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);

        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(51151) + getActionId()
                + StringTable.decode(51152) + getFirstValue() + StringTable.decode(51153)
                + getSecondValue() + StringTable.decode(51154);
    }
}
