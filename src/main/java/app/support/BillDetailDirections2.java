/*
 * Carries three string arguments for one navigation action and implements NavDirections, so a
 * navigation controller can read an action id and an argument Bundle. The constructor fills a
 * HashMap, and getArguments, the three getters, equals, hashCode and toString all read back from
 * that same map. Every key is looked up by number through StringTable.decode, so each method reads
 * only the entries whose keys its own numbers select.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BillDetailDirections2 implements NavDirections {
    /**
     * Untyped map from argument key to value; only the constructor writes it, so an instance's
     * contents are fixed once construction returns.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The first two arguments are rejected with IllegalArgumentException when null; the third is
     * stored even when it is null.
     */
    BillDetailDirections2(String some, String et, String another) {
        if (some == null) {
            throw new IllegalArgumentException(StringTable.decode(83056));
        }
        this.arguments.put(StringTable.decode(83052), some);
        if (et == null) {
            throw new IllegalArgumentException(StringTable.decode(83055));
        }
        this.arguments.put(StringTable.decode(83053), et);
        this.arguments.put(StringTable.decode(83054), another);
    }

    public Bundle getArguments() {
        // A key absent from the map is left out of the Bundle, while a key present with a null
        // value is written into the Bundle as null.
        Bundle __outResult = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(83060))) {
            __outResult.putString(StringTable.decode(83060), (String) this.arguments.get(StringTable.decode(83060)));
        }

        if (this.arguments.containsKey(StringTable.decode(83061))) {
            __outResult.putString(StringTable.decode(83061), (String) this.arguments.get(StringTable.decode(83061)));
        }

        if (this.arguments.containsKey(StringTable.decode(83062))) {
            __outResult.putString(StringTable.decode(83062), (String) this.arguments.get(StringTable.decode(83062)));
        }

        return __outResult;
    }

    public int getActionId() {
        // Every instance reports this same action id, so the id is folded into equals and hashCode
        // but never tells two instances apart.
        return R.id.action_bill_detail;
    }

    public String getFirst() {
        return (String) this.arguments.get(StringTable.decode(83064));
    }

    public String getSecond() {
        return (String) this.arguments.get(StringTable.decode(83065));
    }

    public String getThird() {
        return (String) this.arguments.get(StringTable.decode(83063));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            BillDetailDirections2 that = (BillDetailDirections2) object;
            // For each argument, key presence is compared first and then the values, with two
            // nulls counting as equal; the first mismatch returns false.
            if (this.arguments.containsKey(StringTable.decode(83057)) != that.arguments.containsKey(StringTable.decode(83057))) {
                return false;
            } else if (this.getSecond() != null) {
                if (!this.getSecond().equals(that.getSecond())) {
                    return false;
                }
            } else if (that.getSecond() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(83058)) != that.arguments.containsKey(StringTable.decode(83058))) {
                return false;
            } else if (this.getThird() != null) {
                if (!this.getThird().equals(that.getThird())) {
                    return false;
                }
            } else if (that.getThird() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(83059)) != that.arguments.containsKey(StringTable.decode(83059))) {
                return false;
            } else if (this.getFirst() != null) {
                if (!this.getFirst().equals(that.getFirst())) {
                    return false;
                }
            } else if (that.getFirst() != null) {
                return false;
            }

            if (this.getActionId() != that.getActionId()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Combines the values in the same order equals checks them, multiplying by 31 at each step
        // and using 0 for a null value, so instances that are equal hash equally.
        result = 31 * result + (this.getSecond() != null ? this.getSecond().hashCode() : 0);
        result = 31 * result + (this.getThird() != null ? this.getThird().hashCode() : 0);
        result = 31 * result + (this.getFirst() != null ? this.getFirst().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        // A null argument value prints as the text null between the fixed decoded pieces.
        return StringTable.decode(83066) + this.getActionId() + StringTable.decode(83067) + this.getSecond() + StringTable.decode(83068) + this.getThird() + StringTable.decode(83069) + this.getFirst() + StringTable.decode(83070);
    }
}
