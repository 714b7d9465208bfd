/*
 * Navigation action for ViewIds.CONFIRM that carries one required String argument. The constructor
 * rejects null and stores the value in a HashMap. getArguments exports the value into a new
 * Bundle, while equals, hashCode and toString combine the argument with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ConfirmDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    ConfirmDirections(String argument) {
        // A null argument is rejected with IllegalArgumentException before anything is stored in
        // the map.
        if (argument == null) {
            throw new IllegalArgumentException(StringTable.decode(10838));
        }
        this.arguments.put(StringTable.decode(10837), argument);
    }

    public String getArgument() {
        return (String) this.arguments.get(StringTable.decode(10841));
    }

    /**
     * The string is copied only when its key is present; otherwise the returned Bundle is empty.
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(10840))) {
            __outBundle.putString(StringTable.decode(10840), (String) this.arguments.get(StringTable.decode(10840)));
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return ViewIds.CONFIRM;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmDirections that = (ConfirmDirections) object;
        // Key presence has to match on both sides before the values are compared.
        if (this.arguments.containsKey(StringTable.decode(10839)) != that.arguments.containsKey(StringTable.decode(10839))) {
            return false;
        }
        // Null-safe equality: two null arguments are treated as equal.
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Written as one expression but equal to the two-step fold: argument hash h and action id
        // A give 31*(31+h)+A, so h=0 yields 961+A.
        return 31 * (31 * 1 + (getArgument() != null ? getArgument().hashCode() : 0)) + getActionId();
    }

    @Override
    public String toString() {
        // The action id and the argument sit between pieces of StringTable text; a null argument
        // prints as null.
        return StringTable.decode(10842) + getActionId() +
                StringTable.decode(10843) + getArgument() +
                StringTable.decode(10844);
    }
}
