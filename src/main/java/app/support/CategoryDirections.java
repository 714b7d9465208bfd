/*
 * Navigation directions that carry one required category string, keep it in a map under a
 * StringTable key and put it into a Bundle string argument for navigation. Equality and hashing
 * depend on the category and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CategoryDirections implements NavDirections {

    
    private final HashMap arguments = new HashMap();
    

    /**
     * Null is rejected before the map is touched, so a constructed instance never holds a null
     * category.
     */
    CategoryDirections(String category) {
        if (category == null) {
            throw new IllegalArgumentException(StringTable.decode(66716));
        }
        this.arguments.put(StringTable.decode(66715), category);
    }

    
    public String getCategory() {
        return (String) arguments.get(StringTable.decode(66719));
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
        CategoryDirections that = (CategoryDirections) object;
        // Two instances differ if only one of them has the argument key, before their values are
        // compared.
        if (arguments.containsKey(StringTable.decode(66717)) != that.arguments.containsKey(StringTable.decode(66717))) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
        // Example: a category with hashCode 97 gives 31*1+97 = 128, then 31*128 = 3968 plus the
        // action id.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(66720) + getActionId() + StringTable.decode(66721) + getCategory() + StringTable.decode(66722);
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_CATEGORY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The argument is copied only when the map has that key; otherwise the returned Bundle is
        // empty.
        if (arguments.containsKey(StringTable.decode(66718))) {
            String category = (String) arguments.get(StringTable.decode(66718));
            __result.putString(StringTable.decode(66718), category);
        }
        return __result;
    }
}
