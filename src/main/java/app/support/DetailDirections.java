/*
 * Navigation directions that carry one keyword string in a map and pass it on as a Bundle string
 * argument. Equality and hashing use the keyword and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DetailDirections implements NavDirections {

    private final HashMap arguments = new HashMap();


    /**
     * The keyword is stored without a null check, so it may be null; equals and hashCode both
     * accept a null keyword as a value.
     */
    DetailDirections(String keyword) {
        arguments.put(StringTable.decode(66693), keyword);
    }


    public String getKeyword() {
        return (String) arguments.get(StringTable.decode(66696));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            DetailDirections that = (DetailDirections) o;
            if (arguments.containsKey(StringTable.decode(66694)) != that.arguments.containsKey(StringTable.decode(66694)))
                return false;
            // A null keyword matches only another null; otherwise String.equals decides, and the
            // action ids must also agree.
            return (getKeyword() == null ? that.getKeyword() == null : getKeyword().equals(that.getKeyword()) ? true : false) && getActionId() == that.getActionId();
        } else {
            return false;
        }
    }


    @Override
    public int getActionId() {
        return ViewIds.ACTION_DETAIL;
    }


    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(66695))) {
            String keyword = (String) arguments.get(StringTable.decode(66695));
            __result.putString(StringTable.decode(66695), keyword);
        }
        return __result;
    }


    @Override
    public int hashCode() {
        int result = 1;
        // A null keyword adds 0. With keyword "a" (hash 97) the result is 31*(31+97)+actionId =
        // 3968+actionId.
        result = 31 * result + (getKeyword() != null ? getKeyword().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }


    @Override
    public String toString() {
        return StringTable.decode(66697) + getActionId() + StringTable.decode(66698) + getKeyword() + StringTable.decode(66699);
    }
}
