/*
 * Navigation directions that carry one string argument. The constructor stores it in a map,
 * getActionId returns ViewIds.stringArgsAction, and getArguments copies the map entry into a
 * Bundle only when its key is present. The constructor, getArgument, getArguments and equals each
 * obtain their key from a separate aHf.a call.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsDirections implements NavDirections {

    private final HashMap hashMap = new HashMap();

    StringArgsDirections(String str) {
        this.hashMap.put(aHf.a(58849), str);
    }

    @Override
    public int getActionId() {
        return ViewIds.stringArgsAction;
    }

    public String getArgument() {
        return (String) this.hashMap.get(aHf.a(58852));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = aHf.a(58851);
        if (this.hashMap.containsKey(key)) {
            bundle.putString(key, (String) this.hashMap.get(key));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects are equal only if they are the same class, agree on whether the key is present,
        // have null-safe equal arguments and share the action id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        app.support.StringArgsDirections stringArgsDirections = (app.support.StringArgsDirections) obj;
        String key = aHf.a(58850);
        if (this.hashMap.containsKey(key) != stringArgsDirections.hashMap.containsKey(key)) {
            return false;
        }
        if (getArgument() != null ? !getArgument().equals(stringArgsDirections.getArgument()) : stringArgsDirections.getArgument() != null) {
            return false;
        }
        if (getActionId() == stringArgsDirections.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null argument the result is 31 * 31 plus the action id, that is 961 plus the id;
        // otherwise the argument's hash is added to the 31 before multiplying.
        int hashCode = (getArgument() != null ? getArgument().hashCode() : 0) + 31;

        return (hashCode * 31) + getActionId();
    }

    @Override
    public String toString() {
        return aHf.a(58853) + getActionId() + aHf.a(58854) + getArgument() + aHf.a(58855);
    }
}
