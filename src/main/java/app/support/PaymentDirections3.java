/*
 * Navigation action that carries two required string arguments in a map, with a fixed action id
 * from ViewIds.paymentAction. equals, hashCode and toString are built from the two getters and the
 * action id. getArguments copies into a Bundle only the keys present in the map. Each key is
 * looked up with its own StringTable.decode call.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentDirections3 implements NavDirections {

    /**
     * Filled once by the constructor and not changed afterwards by any method of this class.
     */
    private final HashMap arguments;

    PaymentDirections3(String s, String s1) {
        this.arguments = new HashMap();
        // Both arguments are required: a null in either throws IllegalArgumentException before
        // that value is stored, and the second check runs only after the first value is in the
        // map.
        if (s == null) {
            throw new IllegalArgumentException(StringTable.decode(7455));
        } else {
            this.arguments.put(StringTable.decode(7452), s);
            if (s1 == null) {
                throw new IllegalArgumentException(StringTable.decode(7454));
            } else {
                this.arguments.put(StringTable.decode(7453), s1);
            }
        }
    }

    public String getFirstArg() {
        return (String) this.arguments.get(StringTable.decode(7460));
    }

    public String getSecondArg() {
        return (String) this.arguments.get(StringTable.decode(7461));
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once; null or another class is never equal.
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            PaymentDirections3 actionPayment = (PaymentDirections3) obj;
            // Key presence is compared separately from the values, so an absent key and a key
            // mapped to null count as different.
            if (this.arguments.containsKey(StringTable.decode(7456)) != actionPayment.arguments.containsKey(StringTable.decode(7456))) {
                return false;
            } else {
                if (this.getSecondArg() != null ? !this.getSecondArg().equals(actionPayment.getSecondArg()) : actionPayment.getSecondArg() != null) {
                    return false;
                } else if (this.arguments.containsKey(StringTable.decode(7457)) != actionPayment.arguments.containsKey(StringTable.decode(7457))) {
                    return false;
                } else if (this.getFirstArg() != null ? !this.getFirstArg().equals(actionPayment.getFirstArg()) : actionPayment.getFirstArg() != null) {
                    return false;
                } else {
                    // The action id is a constant, so for two instances of this class this last
                    // check always holds once the arguments match.
                    return this.getActionId() == actionPayment.getActionId();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return ViewIds.paymentAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys absent from the map are left out of the Bundle rather than stored as null.
        if (this.arguments.containsKey(StringTable.decode(7458))) {
            bundle.putString(StringTable.decode(7458), (String) this.arguments.get(StringTable.decode(7458)));
        }

        if (this.arguments.containsKey(StringTable.decode(7459))) {
            bundle.putString(StringTable.decode(7459), (String) this.arguments.get(StringTable.decode(7459)));
        }

        return bundle;
    }

    @Override
    public int hashCode() {
        // With both getters returning null, result is 31, combined is 31 times 31 = 961, and the
        // hash is 961 times 31 = 29791 plus the action id.
        int result = (this.getSecondArg() != null ? this.getSecondArg().hashCode() : 0) + 31;
        int combined = (this.getFirstArg() != null ? this.getFirstArg().hashCode() : 0) + result * 31;
        return combined * 31 + this.getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(7462) + this.getActionId() + StringTable.decode(7463) + this.getSecondArg() + StringTable.decode(7464) + this.getFirstArg() + StringTable.decode(7465);
    }
}
