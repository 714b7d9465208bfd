/*
 * Builds navigation directions for one fixed action that carry three required string arguments.
 * The constructor rejects nulls and stores the arguments in a private map. The getters read from
 * that map. getArguments copies whichever keys are present into a Bundle. equals and hashCode
 * compare the three getter values and the action id, so two instances built from equal strings
 * compare equal. The constructor is package-private, so only code in app.support creates these
 * objects.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsDirections3 implements NavDirections {
    /**
     * Raw map from decoded key strings to String values. Inside this class only the constructor
     * writes to it, so its contents stay fixed once construction finishes.
     */
    private final HashMap args = new HashMap();

    /**
     * Each argument is checked just before its put, in the order first, second, third. A null
     * therefore throws IllegalArgumentException and no object is returned. When several arguments
     * are null, the message for the earliest one is thrown.
     */
    ArgsDirections3(String arg1, String arg2, String arg3) {
        if (arg1 == null) {
            throw new IllegalArgumentException(StringTable.decode(35654));
        }
        this.args.put(StringTable.decode(35649), arg1);
        if (arg2 == null) {
            throw new IllegalArgumentException(StringTable.decode(35653));
        }
        this.args.put(StringTable.decode(35650), arg2);
        if (arg3 == null) {
            throw new IllegalArgumentException(StringTable.decode(35652));
        }
        this.args.put(StringTable.decode(35651), arg3);
    }

    public String getFirstArg() {
        // Casts the stored value to String. It returns null when the key is absent from the map.
        return (String) this.args.get(StringTable.decode(35661));
    }

    public String getThirdArg() {
        return (String) this.args.get(StringTable.decode(35663));
    }

    public String getSecondArg() {
        return (String) this.args.get(StringTable.decode(35662));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArgsDirections3 argsDirections3 = (ArgsDirections3) obj;
        // Key presence must match in both maps before the values are compared. A key mapped to
        // null on one side and missing on the other still makes the objects unequal.
        String key = StringTable.decode(35655);
        if (this.args.containsKey(key) != argsDirections3.args.containsKey(key)) {
            return false;
        }
        // The null-safe comparison treats two null values as equal and a single null as unequal.
        if (getFirstArg() != null) {
            if (!getFirstArg().equals(argsDirections3.getFirstArg())) {
                return false;
            }
        } else if (argsDirections3.getFirstArg() != null) {
            return false;
        }
        String key2 = StringTable.decode(35656);
        if (this.args.containsKey(key2) != argsDirections3.args.containsKey(key2)) {
            return false;
        }
        if (getThirdArg() != null) {
            if (!getThirdArg().equals(argsDirections3.getThirdArg())) {
                return false;
            }
        } else if (argsDirections3.getThirdArg() != null) {
            return false;
        }
        String key3 = StringTable.decode(35657);
        if (this.args.containsKey(key3) != argsDirections3.args.containsKey(key3)) {
            return false;
        }
        if (getSecondArg() != null) {
            if (!getSecondArg().equals(argsDirections3.getSecondArg())) {
                return false;
            }
        } else if (argsDirections3.getSecondArg() != null) {
            return false;
        }
        // For two ArgsDirections3 objects this compares the same constant, so in practice the
        // outcome rests on the three argument checks above.
        if (getActionId() == argsDirections3.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ActionIds.argsDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map are written, each with putString. An absent key is left out
        // of the Bundle rather than stored as null.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        String key = StringTable.decode(35658);
        if (hashMap.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        HashMap hashMap2 = this.args;
        String key2 = StringTable.decode(35659);
        if (hashMap2.containsKey(key2)) {
            bundle.putString(key2, (String) this.args.get(key2));
        }
        HashMap hashMap3 = this.args;
        String key3 = StringTable.decode(35660);
        if (hashMap3.containsKey(key3)) {
            bundle.putString(key3, (String) this.args.get(key3));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // A null getter value counts as 0. When all three getters return null, the steps give
        // (0+31)*31 = 961, then 961*31 = 29791, then 29791*31 = 923521, and the result is 923521
        // plus the action id.
        int hashCode = ((getFirstArg() != null ? getFirstArg().hashCode() : 0) + 31) * 31;
        hashCode = (hashCode + (getThirdArg() != null ? getThirdArg().hashCode() : 0)) * 31;
        hashCode = (hashCode + (getSecondArg() != null ? getSecondArg().hashCode() : 0)) * 31;
        return hashCode + getActionId();
    }

    @Override
    public String toString() {
        // Interleaves decoded text fragments with the action id and the three getter values.
        // String concatenation prints any null value as "null".
        return StringTable.decode(35664) + getActionId() + StringTable.decode(35665) + getFirstArg() + StringTable.decode(35666) + getThirdArg() + StringTable.decode(35667) + getSecondArg() + StringTable.decode(35668);
    }
}
