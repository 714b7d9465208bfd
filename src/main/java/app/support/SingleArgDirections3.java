/*
 * Navigation directions for the action_single_arg action, carrying one string value. The value is
 * stored in a map under a StringTable key and copied into a new Bundle by getArguments. equals
 * compares key presence, the value and the action id, and hashCode combines the value and action
 * id in that same order.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public class SingleArgDirections3 implements NavDirections {
    private final java.util.HashMap args = new java.util.HashMap();

    /**
     * No null check here, so a null value is stored and its key still counts as present.
     */
    SingleArgDirections3(String value) {
        this.args.put(StringTable.decode(15805), value);
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Copied only when the key is present, and a null value is put as a null string.
        if (this.args.containsKey(StringTable.decode(15807))) {
            String value = (String) this.args.get(StringTable.decode(15807));
            __outBundle.putString(StringTable.decode(15807), value);
        }

        return __outBundle;
    }

    public int getActionId() {
        return ViewIds.action_single_arg;
    }

    public String getValue() {
        return (String) this.args.get(StringTable.decode(15808));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SingleArgDirections3 that = (SingleArgDirections3) object;
            if (this.args.containsKey(StringTable.decode(15806)) != that.args.containsKey(StringTable.decode(15806))) {
                return false;
            } else if (this.getValue() != null ? this.getValue().equals(that.getValue()) : that.getValue() == null) {
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With a null value and action id 5, this gives 31*1+0 = 31, and the next line gives
        // 31*31+5 = 966.
        result = 31 * result + (this.getValue() != null ? this.getValue().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return StringTable.decode(15809) + this.getActionId() + StringTable.decode(15810) + this.getValue() + StringTable.decode(15811);
    }
}
