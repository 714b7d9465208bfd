/*
 * Navigation directions for the payment-details action, holding four string arguments in a
 * HashMap. The constructor requires the first three to be non-null and accepts a null fourth;
 * getArguments copies each present key into a Bundle; equals and hashCode compare the four getter
 * values plus the action id. Every key comes from a separate StringTable.decode call.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentDetailsDirections2 implements NavDirections {
    /**
     * Raw map from argument keys to String values; entries are added only in the constructor.
     */
    private final HashMap arguments = new HashMap();
    PaymentDetailsDirections2(String time, String inviteDate, String status, String longestName) {
        // Each null check runs before its put, so a null time throws IllegalArgumentException
        // before anything is stored.
        if (time == null) throw new IllegalArgumentException(StringTable.decode(302));
        this.arguments.put(StringTable.decode(296), time);
        if (inviteDate == null) throw new IllegalArgumentException(StringTable.decode(301));
        this.arguments.put(StringTable.decode(297), inviteDate);
        if (status == null) throw new IllegalArgumentException(StringTable.decode(300));
        this.arguments.put(StringTable.decode(298), status);
        // longestName has no null check, so a null is stored as a mapped null and its key still
        // counts as present.
        this.arguments.put(StringTable.decode(299), longestName);
    }


    public String getParam1() {
        // Casts the stored value to String; yields null when the key is absent or mapped to null.
        return (String) this.arguments.get(StringTable.decode(312));
    }

    public String getParam2() {
        return (String) this.arguments.get(StringTable.decode(313));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        PaymentDetailsDirections2 that = (PaymentDetailsDirections2)object;
        // For each argument, key presence must agree on both sides before the getter values are
        // compared with null-safe equals; the first mismatch returns false.
        if (this.arguments.containsKey(StringTable.decode(303)) != that.arguments.containsKey(StringTable.decode(303))) return false;
        if (getParam2() != null ? !getParam2().equals(that.getParam2()) : that.getParam2() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(304)) != that.arguments.containsKey(StringTable.decode(304))) return false;
        if (getParam4() != null ? !getParam4().equals(that.getParam4()) : that.getParam4() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(305)) != that.arguments.containsKey(StringTable.decode(305))) return false;
        if (getParam3() != null ? !getParam3().equals(that.getParam3()) : that.getParam3() != null) return false;
        if (this.arguments.containsKey(StringTable.decode(306)) != that.arguments.containsKey(StringTable.decode(306))) return false;
        if (getParam1() != null ? !getParam1().equals(that.getParam1()) : that.getParam1() != null) return false;
        if (getActionId() != that.getActionId()) return false;
        return true;
    }

    public String getParam4() {
        return (String) this.arguments.get(StringTable.decode(314));
    }

    public String getParam3() {
        return (String) this.arguments.get(StringTable.decode(311));
    }

    @Override
    public int getActionId() {
        return NavActions.paymentDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied, so an absent key leaves no Bundle entry, while
        // a key mapped to null is copied as a null string.
        if (this.arguments.containsKey(StringTable.decode(307))) {
            __result.putString(StringTable.decode(307), (String) this.arguments.get(StringTable.decode(307)));
        }
        if (this.arguments.containsKey(StringTable.decode(308))) {
            __result.putString(StringTable.decode(308), (String) this.arguments.get(StringTable.decode(308)));
        }
        if (this.arguments.containsKey(StringTable.decode(309))) {
            __result.putString(StringTable.decode(309), (String) this.arguments.get(StringTable.decode(309)));
        }
        if (this.arguments.containsKey(StringTable.decode(310))) {
            __result.putString(StringTable.decode(310), (String) this.arguments.get(StringTable.decode(310)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Folds the four getter hashes and the action id with multiplier 31, null counting as 0;
        // with all four null the result is 28629151 plus the action id.
        int result = 1;
        result = 31 * result + ((getParam2() != null ? getParam2().hashCode() : 0));
        result = 31 * result + ((getParam4() != null ? getParam4().hashCode() : 0));
        result = 31 * result + ((getParam3() != null ? getParam3().hashCode() : 0));
        result = 31 * result + ((getParam1() != null ? getParam1().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable fragments with the action id and the four getter values; a null getter
        // prints as the text null.
        return StringTable.decode(315) + getActionId() + StringTable.decode(316) + getParam2() + StringTable.decode(317) + getParam4() + StringTable.decode(318) + getParam3() + StringTable.decode(319) + getParam1() + StringTable.decode(320);
    }
}
