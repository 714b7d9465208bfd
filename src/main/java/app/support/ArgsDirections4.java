/*
 * Navigation directions for one fixed action, carrying three string arguments and a boolean flag
 * in a map keyed by table-decoded names. The constructor fills the map and getArguments copies it
 * into a Bundle. equals, hashCode and toString read the values back through the four getters, so
 * two instances are equal when their argument keys, values and action id agree.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsDirections4 implements NavDirections {
    /**
     * Raw map from argument name to value; Strings hold the three text arguments and a Boolean
     * holds the flag.
     */
    private final HashMap arguments;

    @Override
    public boolean equals(Object object) {
        // Same reference is equal at once; null or a different class is never equal.
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        ArgsDirections4 argsDirections4 = (ArgsDirections4)object;
        // Each argument is compared twice, once for whether its key is present and once for its
        // value, with two nulls counting as equal.
        if (this.arguments.containsKey(StringTable.decode(74388)) != argsDirections4.arguments.containsKey(StringTable.decode(74388))) {
            return false;
        }
        if (this.getFirstArg() != null ? !this.getFirstArg().equals(argsDirections4.getFirstArg()) : argsDirections4.getFirstArg() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74389)) != argsDirections4.arguments.containsKey(StringTable.decode(74389))) {
            return false;
        }
        if (this.getSecondArg() != null ? !this.getSecondArg().equals(argsDirections4.getSecondArg()) : argsDirections4.getSecondArg() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74390)) != argsDirections4.arguments.containsKey(StringTable.decode(74390))) {
            return false;
        }
        if (this.getThirdArg() != null ? !this.getThirdArg().equals(argsDirections4.getThirdArg()) : argsDirections4.getThirdArg() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(74391)) != argsDirections4.arguments.containsKey(StringTable.decode(74391))) {
            return false;
        }
        // The flag is compared as a primitive, so getFlag unboxes the stored Boolean on both
        // sides.
        if (this.getFlag() != argsDirections4.getFlag()) {
            return false;
        }
        return this.getActionId() == argsDirections4.getActionId();
    }

    @Override
    public int getActionId() {
        // The action id is a constant, so every instance navigates through the same action.
        return ViewIds.nav_action;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each entry is copied only when its key is present; strings go in with putString and the
        // flag with putBoolean.
        if (this.arguments.containsKey(StringTable.decode(74392))) {
            bundle.putString(StringTable.decode(74392), (String)this.arguments.get(StringTable.decode(74392)));
        }
        if (this.arguments.containsKey(StringTable.decode(74393))) {
            bundle.putString(StringTable.decode(74393), (String)this.arguments.get(StringTable.decode(74393)));
        }
        if (this.arguments.containsKey(StringTable.decode(74394))) {
            bundle.putString(StringTable.decode(74394), (String)this.arguments.get(StringTable.decode(74394)));
        }
        if (this.arguments.containsKey(StringTable.decode(74395))) {
            bundle.putBoolean(StringTable.decode(74395), ((Boolean)this.arguments.get(StringTable.decode(74395))).booleanValue());
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields that equals compares; with all three strings
        // null and the flag false it reaches 923521 before the last step, giving 923521 * 31 +
        // actionId.
        int n = 1;
        n = 31 * n + (this.getFirstArg() != null ? this.getFirstArg().hashCode() : 0);
        n = 31 * n + (this.getSecondArg() != null ? this.getSecondArg().hashCode() : 0);
        n = 31 * n + (this.getThirdArg() != null ? this.getThirdArg().hashCode() : 0);
        n = 31 * n + (this.getFlag() ? 1 : 0);
        n = 31 * n + this.getActionId();
        return n;
    }

    public String getFirstArg() {
        return (String)this.arguments.get(StringTable.decode(74399));
    }

    public boolean getFlag() {
        return (Boolean)this.arguments.get(StringTable.decode(74396));
    }

    public String getSecondArg() {
        return (String)this.arguments.get(StringTable.decode(74398));
    }

    public String getThirdArg() {
        return (String)this.arguments.get(StringTable.decode(74397));
    }

    @Override
    public String toString() {
        return StringTable.decode(74400) + this.getActionId() + StringTable.decode(74401) + this.getFirstArg() + StringTable.decode(74402) + this.getSecondArg() + StringTable.decode(74403) + this.getThirdArg() + StringTable.decode(74404) + this.getFlag() + StringTable.decode(74405);
    }

    ArgsDirections4(String string, String string2, String string3, boolean bl) {
        this.arguments = new HashMap();
        this.arguments.put(StringTable.decode(74384), string);
        this.arguments.put(StringTable.decode(74385), string2);
        this.arguments.put(StringTable.decode(74386), string3);
        // The flag is boxed before it is stored because the map holds objects.
        Boolean bl2 = bl;
        this.arguments.put(StringTable.decode(74387), bl2);
    }
}
