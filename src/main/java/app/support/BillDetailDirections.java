/*
 * Navigation action for the ViewIds.BILL_DETAIL destination that carries one optional String
 * argument. The constructor stores the argument in a HashMap under a key from StringTable.
 * getArguments copies the argument into a Bundle only when the key is present. equals, hashCode
 * and toString are all built from the argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BillDetailDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check here, unlike ConfirmDirections and DetailsDirections, so a null argument is
     * stored as is and the key still counts as present.
     */
    BillDetailDirections(String argument) {

        this.arguments.put(StringTable.decode(23858), argument);
    }

    public String getArgument() {
        return (String) this.arguments.get(StringTable.decode(23861));
    }

    /**
     * Builds a fresh Bundle on every call; if the key was never put, the Bundle comes back empty.
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(23860))) {
            __outBundle.putString(StringTable.decode(23860), (String) this.arguments.get(StringTable.decode(23860)));
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return ViewIds.BILL_DETAIL;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillDetailDirections that = (BillDetailDirections) object;
        // Both instances must agree on whether the argument key exists before their values are
        // compared.
        if (this.arguments.containsKey(StringTable.decode(23859)) != that.arguments.containsKey(StringTable.decode(23859))) {
            return false;
        }
        // Null-safe comparison, so two null arguments count as equal.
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
        int result = 1;
        // Uses the usual 31-multiplier fold, with a null argument contributing 0. With action id
        // A: 31*1+0 = 31, then 31*31+A = 961+A.
        result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable text around the action id and the argument; a missing argument prints
        // as null.
        return StringTable.decode(23862) + getActionId() +
                StringTable.decode(23863) + getArgument() +
                StringTable.decode(23864);
    }
}
