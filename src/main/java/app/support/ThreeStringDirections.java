/*
 * Navigation directions carrying three string arguments for a fixed action id, stored in a HashMap
 * under string-table keys. The first two are required; the third may be null and is stored
 * regardless, so its key is always present. Getters, equals and getArguments each look up their
 * own string-table entries, which match the constructor's keys only if those entries hold the same
 * text. equals checks key presence and then value for each argument in order, then the action id,
 * and hashCode folds the same three values and the id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    ThreeStringDirections(String arg, String orderId, String productName) {
        // Each required argument is checked just before it is stored; a null orderId throws after
        // arg was put, and the partly filled map is dropped with the unfinished object.
        if (arg == null) {
            throw new IllegalArgumentException(StringTable.get(29166));
        }
        arguments.put(StringTable.get(29162), arg);
        if (orderId == null) {
            throw new IllegalArgumentException(StringTable.get(29165));
        }
        arguments.put(StringTable.get(29163), orderId);
    
        // productName has no check, so a null value is stored as a present key mapped to null.
        arguments.put(StringTable.get(29164), productName);
    }

    public String getFirstArgument() {
        return (String) arguments.get(StringTable.get(29175));
    }

    public String getSecondArgument() {
        return (String) arguments.get(StringTable.get(29173));
    }

    public String getThirdArgument() {
        return (String) arguments.get(StringTable.get(29174));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThreeStringDirections that = (ThreeStringDirections) o;
        // Key presence is compared before the value, so a missing key and a key mapped to null
        // count as different even though both getters return null.
        if (arguments.containsKey(StringTable.get(29167))
                != that.arguments.containsKey(StringTable.get(29167))) {
            return false;
        }
        if (getFirstArgument() != null ? !getFirstArgument().equals(that.getFirstArgument()) : that.getFirstArgument() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(29168))
                != that.arguments.containsKey(StringTable.get(29168))) {
            return false;
        }
        if (getSecondArgument() != null ? !getSecondArgument().equals(that.getSecondArgument()) : that.getSecondArgument() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.get(29169))
                != that.arguments.containsKey(StringTable.get(29169))) {
            return false;
        }
        if (getThirdArgument() != null ? !getThirdArgument().equals(that.getThirdArgument()) : that.getThirdArgument() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.threeStringDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each present key is copied into a fresh Bundle with putString, including a null third
        // value, which the Bundle keeps as a key mapped to null.
        if (arguments.containsKey(StringTable.get(29170))) {
            String firstArgument = (String) arguments.get(StringTable.get(29170));
            __result.putString(StringTable.get(29170), firstArgument);
        }
        if (arguments.containsKey(StringTable.get(29171))) {
            String orderId = (String) arguments.get(StringTable.get(29171));
            __result.putString(StringTable.get(29171), orderId);
        }
        if (arguments.containsKey(StringTable.get(29172))) {
            String productId = (String) arguments.get(StringTable.get(29172));
            __result.putString(StringTable.get(29172), productId);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With all three values null and action id A: 31, 961, 29791, then 31*29791 + A = 923521 +
        // A; real string hashes overflow int and wrap silently.
        result = 31 * result + (getFirstArgument() != null ? getFirstArgument().hashCode() : 0);
        result = 31 * result + (getSecondArgument() != null ? getSecondArgument().hashCode() : 0);
        result = 31 * result + (getThirdArgument() != null ? getThirdArgument().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Concatenation calls each getter, so a null value appears as the text null.
        return StringTable.get(29176)
                + getActionId()
                + StringTable.get(29177)
                + getFirstArgument()
                + StringTable.get(29178)
                + getSecondArgument()
                + StringTable.get(29179)
                + getThirdArgument()
                + StringTable.get(29180);
    }
}
