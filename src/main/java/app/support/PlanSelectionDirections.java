/*
 * Carries two required string arguments for one navigation action and exposes them through
 * NavDirections as an action id and a Bundle. The constructor stores both values in a HashMap.
 * getArguments, the getters, equals, hashCode and toString all read from that map using keys
 * obtained from StringTable.decode.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PlanSelectionDirections implements NavDirections {
    /**
     * Written only by the constructor, so an instance's arguments never change after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored. A null second argument therefore throws
     * after the first has already been put into the map of an object that is never returned.
     */
    PlanSelectionDirections(String dev, String product) {
        if (dev == null) {
            throw new IllegalArgumentException(StringTable.decode(82053));
        }
        this.arguments.put(StringTable.decode(82050), dev);
        if (product == null) {
            throw new IllegalArgumentException(StringTable.decode(82052));
        }
        this.arguments.put(StringTable.decode(82051), product);
    }

    public Bundle getArguments() {
        Bundle __outResult = new Bundle();
        // Entries whose key is missing from the map are skipped, so the Bundle holds only keys
        // that were stored.
        if (this.arguments.containsKey(StringTable.decode(82056))) {
            __outResult.putString(StringTable.decode(82056), (String) this.arguments.get(StringTable.decode(82056)));
        }

        if (this.arguments.containsKey(StringTable.decode(82057))) {
            __outResult.putString(StringTable.decode(82057), (String) this.arguments.get(StringTable.decode(82057)));
        }

        return __outResult;
    }

    public int getActionId() {
        return R.id.action_plan_selection;
    }

    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(82059));
    }

    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(82058));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            PlanSelectionDirections that = (PlanSelectionDirections) object;
            // Key presence is compared before the value, two null values count as equal, and the
            // action id is compared last.
            if (this.arguments.containsKey(StringTable.decode(82054)) != that.arguments.containsKey(StringTable.decode(82054))) {
                return false;
            } else if (this.getFirstValue() != null) {
                if (!this.getFirstValue().equals(that.getFirstValue())) {
                    return false;
                }
            } else if (that.getFirstValue() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(82055)) != that.arguments.containsKey(StringTable.decode(82055))) {
                return false;
            } else if (this.getSecondValue() != null) {
                if (!this.getSecondValue().equals(that.getSecondValue())) {
                    return false;
                }
            } else if (that.getSecondValue() != null) {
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
        // Hashes the values in the same order equals compares them, multiplying by 31 at each step
        // and using 0 for null. With both values null, the result is 29791 plus the action id.
        result = 31 * result + (this.getFirstValue() != null ? this.getFirstValue().hashCode() : 0);
        result = 31 * result + (this.getSecondValue() != null ? this.getSecondValue().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        // Concatenates the action id and both values between fixed decoded strings; a null value
        // prints as the text null.
        return StringTable.decode(82060) + this.getActionId() + StringTable.decode(82061) + this.getFirstValue() + StringTable.decode(82062) + this.getSecondValue() + StringTable.decode(82063);
    }
}
