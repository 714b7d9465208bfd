/*
 * Navigation directions that carry three required string arguments in a map and target
 * ViewIds.actionTripleArg. The constructor rejects null arguments, getArguments copies present
 * entries into a Bundle, and equals, hashCode and toString combine the three getter values with
 * the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgDirections3 implements NavDirections {
    /**
     * Raw map from StringTable keys to values; the constructor puts Strings only, and the getters
     * cast them back.
     */
    private final HashMap arguments = new HashMap();

    TripleArgDirections3(String token, String name, String expiry) {
        // Checks run in order token, name, expiry, each value stored before the next is checked,
        // so with several nulls the exception thrown is the one for the first null in that order.
        if (token == null) {
            throw new IllegalArgumentException(StringTable.decode(76908));
        } else {
            this.arguments.put(StringTable.decode(76903), token);

            if (name == null) {
                throw new IllegalArgumentException(StringTable.decode(76907));
            } else {
                this.arguments.put(StringTable.decode(76904), name);

                if (expiry == null) {
                    throw new IllegalArgumentException(StringTable.decode(76906));
                } else {
                    this.arguments.put(StringTable.decode(76905), expiry);
                }
            }
        }
    }

    /**
     * Each getter reads its own StringTable key; an absent key gives null.
     */
    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(76916));
    }

    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(76915));
    }

    public String getThirdValue() {
        return (String) this.arguments.get(StringTable.decode(76917));
    }

    @Override
    public int getActionId() {
        return ViewIds.actionTripleArg;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            TripleArgDirections3 that = (TripleArgDirections3) object;

            // For each argument, key presence must match first, then the values are compared
            // null-safely, in the order third, second, first; the action id is compared last.
            if (this.arguments.containsKey(StringTable.decode(76909)) != that.arguments.containsKey(StringTable.decode(76909))) {
                return false;
            } else if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(76910)) != that.arguments.containsKey(StringTable.decode(76910))) {
                return false;
            } else if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(76911)) != that.arguments.containsKey(StringTable.decode(76911))) {
                return false;
            } else if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
                return false;
            } else {
                return getActionId() == that.getActionId();
            }
        }

        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        // Each of the three keys is copied to the Bundle only if the map contains it, so absent
        // keys leave the Bundle without that entry.
        if (arguments.containsKey(StringTable.decode(76912))) {
            __outBundle.putString(StringTable.decode(76912), (String) this.arguments.get(StringTable.decode(76912)));
        }

        if (this.arguments.containsKey(StringTable.decode(76913))) {
            __outBundle.putString(StringTable.decode(76913), (String) this.arguments.get(StringTable.decode(76913)));
        }

        if (this.arguments.containsKey(StringTable.decode(76914))) {
            __outBundle.putString(StringTable.decode(76914), (String) this.arguments.get(StringTable.decode(76914)));
        }

        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Multiplier-31 hash folding third, second, first value and action id; with all values
        // null and action id A the result is 923521 + A.
        return 31 * (31 * (31 * (31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0)) + (getSecondValue() != null ? getSecondValue().hashCode() : 0)) + (getFirstValue() != null ? getFirstValue().hashCode() : 0)) + getActionId();
    }

    @Override
    public String toString() {
        // Shows the action id, then the third, second and first value; a null value is printed as
        // null by string concatenation.
        return StringTable.decode(76918) + getActionId() + StringTable.decode(76919) + getThirdValue() + StringTable.decode(76920) + getSecondValue() + StringTable.decode(76921) + getFirstValue() + StringTable.decode(76922);
    }
}
