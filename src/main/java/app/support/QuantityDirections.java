/*
 * Describes one navigation action carrying an int quantity: the constructor boxes it into a
 * HashMap under a StringTable key, and the getter, equals, hashCode, toString and getArguments all
 * read that map. getActionId is fixed at ViewIds.JH.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class QuantityDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    QuantityDirections(int quantity) {
        this.arguments.put(StringTable.decode(25061), Integer.valueOf(quantity));
    }

    /**
     * Unboxes the stored Integer, so a missing entry throws NullPointerException.
     */
    public int getQuantity() {
        return ((Integer) this.arguments.get(StringTable.decode(25064))).intValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuantityDirections that = (QuantityDirections) object;
        // Key presence must match on both sides before quantities are compared.
        if (this.arguments.containsKey(StringTable.decode(25062)) != that.arguments.containsKey(StringTable.decode(25062))) {
            return false;
        }
        if (getQuantity() != that.getQuantity()) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ViewIds.JH;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Copies the value only when the key is present, leaving an empty Bundle otherwise.
        if (this.arguments.containsKey(StringTable.decode(25063))) {
            __outBundle.putInt(StringTable.decode(25063), ((Integer) this.arguments.get(StringTable.decode(25063))).intValue());
        }
        return __outBundle;
    }

    public int hashCode() {
        // For quantity 2 this gives (2 + 31) * 31 = 1023, plus the action id.
        return ((getQuantity() + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(25065) + getActionId() + StringTable.decode(25066) + getQuantity() + StringTable.decode(25067);
    }
}
