/*
 * Navigation directions carrying three required string arguments, each stored in a HashMap under
 * its own StringTable key. getArguments copies each present value into a Bundle. equals checks key
 * presence and value for each argument in turn, then the action id, and hashCode mixes the three
 * values with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    ThreeStringArgDirections(String str, String str2, String str3) {
        // Each argument is checked in order and a null one throws IllegalArgumentException with
        // its own message, so when several are null the first one is the one reported. A finished
        // instance therefore holds all three values.
        if (str != null) {
            this.arguments.put(StringTable.decode(17248), str);
            if (str2 != null) {
                this.arguments.put(StringTable.decode(17249), str2);
                if (str3 != null) {
                    this.arguments.put(StringTable.decode(17250), str3);
                    // Returns only after all three values are stored; each fall-through below
                    // belongs to the null check that encloses it.
                    return;
                }
                throw new IllegalArgumentException(StringTable.decode(17251));
            }
            throw new IllegalArgumentException(StringTable.decode(17252));
        }
        throw new IllegalArgumentException(StringTable.decode(17253));
    }

    public String getFirstArg() {
        return (String) this.arguments.get(StringTable.decode(17261));
    }

    public String getSecondArg() {
        return (String) this.arguments.get(StringTable.decode(17260));
    }

    public String getThirdArg() {
        return (String) this.arguments.get(StringTable.decode(17262));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThreeStringArgDirections threeStringArgDirections = (ThreeStringArgDirections) obj;
        // Each argument is checked for presence and then value before the next one, and the first
        // difference returns false.
        if (this.arguments.containsKey(StringTable.decode(17254)) != threeStringArgDirections.arguments.containsKey(StringTable.decode(17254))) {
            return false;
        }
        if (getFirstArg() != null ? !getFirstArg().equals(threeStringArgDirections.getFirstArg()) : threeStringArgDirections.getFirstArg() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(17255)) != threeStringArgDirections.arguments.containsKey(StringTable.decode(17255))) {
            return false;
        }
        if (getSecondArg() != null ? !getSecondArg().equals(threeStringArgDirections.getSecondArg()) : threeStringArgDirections.getSecondArg() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(17256)) != threeStringArgDirections.arguments.containsKey(StringTable.decode(17256))) {
            return false;
        }
        // The last value is compared null-safely and the action id must match as well.
        return (getThirdArg() != null ? getThirdArg().equals(threeStringArgDirections.getThirdArg()) : threeStringArgDirections.getThirdArg() == null) && getActionId() == threeStringArgDirections.getActionId();
    }

    @Override
    public int getActionId() {
        return ViewIds.actionThreeStringArgs;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is copied into the Bundle only when its key is present; absent ones are
        // simply left out.
        if (this.arguments.containsKey(StringTable.decode(17257))) {
            bundle.putString(StringTable.decode(17257), (String) this.arguments.get(StringTable.decode(17257)));
        }
        if (this.arguments.containsKey(StringTable.decode(17258))) {
            bundle.putString(StringTable.decode(17258), (String) this.arguments.get(StringTable.decode(17258)));
        }
        if (this.arguments.containsKey(StringTable.decode(17259))) {
            bundle.putString(StringTable.decode(17259), (String) this.arguments.get(StringTable.decode(17259)));
        }
        return bundle;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 31, e.g. all three hashes 0 gives ((31 * 31) * 31) * 31
        // = 923521 plus the action id.
        return (((((((getFirstArg() != null ? getFirstArg().hashCode() : 0) + 31) * 31) + (getSecondArg() != null ? getSecondArg().hashCode() : 0)) * 31) + (getThirdArg() != null ? getThirdArg().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        // Built from StringTable pieces with the action id and the three values between them.
        return StringTable.decode(17263) + getActionId() + StringTable.decode(17264) + getFirstArg() + StringTable.decode(17265) + getSecondArg() + StringTable.decode(17266) + getThirdArg() + StringTable.decode(17267);
    }
}
