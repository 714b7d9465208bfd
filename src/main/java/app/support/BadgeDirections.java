/*
 * Navigation action that carries two ints and two non-null strings in a map and exports them as a
 * Bundle for AndroidX Navigation, under the action id taken from ViewIds. Values are stored once
 * at construction. The getters, equals, hashCode and toString all read back from the same map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BadgeDirections implements NavDirections {
    /**
     * Raw map keyed by decoded strings, whose entries hold either boxed Integers or Strings, so
     * each getter has to cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Package-private constructor; the int arguments are boxed before they are stored.
     */
    BadgeDirections(int count, String name, String label, int index) {
        arguments.put(StringTable.decode(82289), Integer.valueOf(count));
        // A null string aborts construction with IllegalArgumentException, so no instance ever
        // exists with a missing string.
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(82294));
        }
        arguments.put(StringTable.decode(82290), name);
        if (label == null) {
            throw new IllegalArgumentException(StringTable.decode(82293));
        }
        arguments.put(StringTable.decode(82291), label);
        arguments.put(StringTable.decode(82292), Integer.valueOf(index));
    }

    @Override
    public int getActionId() {
        return ViewIds.badgeAction;
    }

    public String getName() {
        return (String) arguments.get(StringTable.decode(82303));
    }

    public int getCount() {
        // The value is cast and then unboxed, so if the key has no entry, unboxing null throws
        // NullPointerException.
        return (Integer) arguments.get(StringTable.decode(82306));
    }

    public int getIndex() {
        return (Integer) arguments.get(StringTable.decode(82304));
    }

    public String getLabel() {
        return (String) arguments.get(StringTable.decode(82305));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BadgeDirections that = (BadgeDirections) o;
        if (arguments.containsKey(StringTable.decode(82295)) != that.arguments.containsKey(StringTable.decode(82295))) {
            return false;
        }
        if (getCount() != that.getCount()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(82296)) != that.arguments.containsKey(StringTable.decode(82296))) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(82297)) != that.arguments.containsKey(StringTable.decode(82297))) {
            return false;
        }
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(82298)) != that.arguments.containsKey(StringTable.decode(82298))) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
        // objects hash alike; a null string contributes 0.
        int result = 1;
        result = 31 * result + getCount();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + getIndex();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins the action id and each argument between decoded separator strings.
        return StringTable.decode(82307) + getActionId() + StringTable.decode(82308) + getCount() + StringTable.decode(82309) + getName() + StringTable.decode(82310) + getLabel() +
                StringTable.decode(82311) + getIndex() + StringTable.decode(82312);
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changes the caller makes to it never reach this
        // object's map.
        Bundle __result = new Bundle();
        // Only keys present in the map are copied. Ints go in with putInt and strings with
        // putString, so the destination must read each one with the matching typed getter.
        if (arguments.containsKey(StringTable.decode(82299))) {
            int count;
            count = (Integer) arguments.get(StringTable.decode(82299));
            __result.putInt(StringTable.decode(82299), count);
        }
        if (arguments.containsKey(StringTable.decode(82300))) {
            String name;
            name = (String) arguments.get(StringTable.decode(82300));
            __result.putString(StringTable.decode(82300), name);
        }
        if (arguments.containsKey(StringTable.decode(82301))) {
            String label;
            label = (String) arguments.get(StringTable.decode(82301));
            __result.putString(StringTable.decode(82301), label);
        }
        if (arguments.containsKey(StringTable.decode(82302))) {
            int index;
            index = (Integer) arguments.get(StringTable.decode(82302));
            __result.putInt(StringTable.decode(82302), index);
        }
        return __result;
    }
}
