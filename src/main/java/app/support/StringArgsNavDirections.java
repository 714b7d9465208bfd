/*
 * Navigation action that carries three String arguments in a map and converts them into a Bundle
 * for the destination. The constructor requires the first two values to be non-null and accepts
 * null for the third, storing each under its own key from StringTable. equals walks the three
 * arguments in order, comparing key presence and then value with null-aware checks, and finishes
 * with the action id. hashCode folds the three value hashes and the action id with the usual 31
 * multiplier, so instances that are equal also hash alike.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsNavDirections implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    StringArgsNavDirections(String first, String second, String customProductId) {
        // The first two arguments are checked in order, each just before it is stored; a null in
        // either aborts construction with IllegalArgumentException.
        if (first == null) {
            throw new IllegalArgumentException(StringTable.decode(29751));
        }
        this.arguments.put(StringTable.decode(29747), first);
        if (second == null) {
            throw new IllegalArgumentException(StringTable.decode(29750));
        }
        this.arguments.put(StringTable.decode(29748), second);
        // customProductId is stored without a null check, so the third value may be null.
        this.arguments.put(StringTable.decode(29749), customProductId);
    }

    @SuppressWarnings("unchecked")
    public String getFirstValue() {
        return (String) this.arguments.get(StringTable.decode(29760));
    }

    @SuppressWarnings("unchecked")
    public String getSecondValue() {
        return (String) this.arguments.get(StringTable.decode(29758));
    }

    @SuppressWarnings("unchecked")
    public String getThirdValue() {
        return (String) this.arguments.get(StringTable.decode(29759));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        StringArgsNavDirections that = (StringArgsNavDirections) object;

        // Key presence is compared before the value, so an instance missing a key never equals one
        // that has it, even when both getters return null.
        if (this.arguments.containsKey(StringTable.decode(29752)) !=
                that.arguments.containsKey(StringTable.decode(29752))) {
            return false;
        }
        if (getFirstValue() != null ? !getFirstValue().equals
                (that.getFirstValue()) : that.getFirstValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(29753)) !=
                that.arguments.containsKey(StringTable.decode(29753))) {
            return false;
        }
        if (getSecondValue() != null ? !getSecondValue().equals
                (that.getSecondValue()) : that.getSecondValue() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(29754)) !=
                that.arguments.containsKey(StringTable.decode(29754))) {
            return false;
        }
        // Because the third value may be null, two null third values count as equal here.
        if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
            return false;
        }
        return getActionId() == that.getActionId();

    }

    @Override
    public int getActionId() {
        return ViewIds.actionStringArgs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle toReturn = new Bundle();
        // Each argument is copied only when its key is in the map; a present key with a null value
        // is still copied as a null String.
        if (this.arguments.containsKey(StringTable.decode(29755))) {
            String cash_title = (String) this.arguments
                    .get(StringTable.decode(29755));
            toReturn.putString(StringTable.decode(29755), cash_title);
        }
        if (this.arguments.containsKey(StringTable.decode(29756))) {
            String cash_body = (String) this.arguments
                    .get(StringTable.decode(29756));
            toReturn.putString(StringTable.decode(29756), cash_body);
        }
        if (this.arguments.containsKey(StringTable.decode(29757))) {
            String image_url = (String) this.arguments
                    .get(StringTable.decode(29757));
            toReturn.putString(StringTable.decode(29757), image_url);
        }
        return toReturn;
    }

    @Override
    public int hashCode() {
        // A null value adds 0 at its step, e.g. value hashes 1, 2 and null with action id 4 give
        // 32, 994, 30814 and finally 955238.
        int result = 1;
        result = 31 * result + (getFirstValue() != null ? getFirstValue()
                .hashCode() : 0);
        result = 31 * result + (getSecondValue() != null ? getSecondValue()
                .hashCode() : 0);
        result = 31 * result + (getThirdValue() != null ? getThirdValue()
                .hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null for a missing or null value instead of throwing.
        return StringTable.decode(29761) + getActionId() + StringTable.decode(29762) +
                getFirstValue() + StringTable.decode(29763) +
                getSecondValue() + StringTable.decode(29764) +
                getThirdValue() + StringTable.decode(29765);
    }
}
