/*
 * Turns a navigation argument Bundle into a typed holder for two required, non-null strings, a
 * category name and a filter, and exposes them through getters. The constructor is private, so
 * fromBundle is the only way to get an instance: it checks each key in turn and fills the private
 * map, which the getters, equals, hashCode and toString then read. All keys and messages come from
 * StringTable lookups rather than literals.
 */
package sa.com.brasafen.ui.fragment.marketplace;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceCategoryFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value. Only fromBundle writes to it and nothing changes it
     * afterwards, so an instance keeps the values it was built with.
     */
    private final HashMap arguments = new HashMap();

    private MarketplaceCategoryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MarketplaceCategoryFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceCategoryFragmentArgs __result = new MarketplaceCategoryFragmentArgs();
        // Sets the loader the bundle uses if it has to unparcel its contents, so values are read
        // with this app's classes.
        bundle.setClassLoader(MarketplaceCategoryFragmentArgs.class.getClassLoader());
        // categoryName is checked first. A bundle lacking both keys fails here with this key's
        // message, and a key that is present but holds null fails with a separate message.
        if (bundle.containsKey(StringTable.decode(47982))) {
            String categoryName;
            categoryName = bundle.getString(StringTable.decode(47982));
            if (categoryName == null) {
                throw new IllegalArgumentException(StringTable.decode(47986));
            }
            __result.arguments.put(StringTable.decode(47982), categoryName);
        } else {
            throw new IllegalArgumentException(StringTable.decode(47987));
        }
        // filter follows the same rule: it must be present and non-null, or an
        // IllegalArgumentException ends the parse and no instance is returned.
        if (bundle.containsKey(StringTable.decode(47983))) {
            String filter;
            filter = bundle.getString(StringTable.decode(47983));
            if (filter == null) {
                throw new IllegalArgumentException(StringTable.decode(47984));
            }
            __result.arguments.put(StringTable.decode(47983), filter);
        } else {
            throw new IllegalArgumentException(StringTable.decode(47985));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCategoryName() {
        // Returns null if the map has no entry under the looked-up key. The cast is unchecked
        // because the map is raw.
        return (String) arguments.get(StringTable.decode(47990));
    }

    @SuppressWarnings("unchecked")
    public String getFilter() {
        return (String) arguments.get(StringTable.decode(47991));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceCategoryFragmentArgs that = (MarketplaceCategoryFragmentArgs) object;
        // Equality needs each key to be present in both instances or in neither, and each value to
        // match, with null matching only null.
        if (arguments.containsKey(StringTable.decode(47988)) != that.arguments.containsKey(StringTable.decode(47988))) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(47989)) != that.arguments.containsKey(StringTable.decode(47989))) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes both values with the usual multiplier of 31, and a null value counts as 0. With
        // both values null the result goes 1, then 31, then 961.
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Joins the table-supplied prefix, separator and suffix with the two values. A null value
        // prints as the text null.
        return StringTable.decode(47992) + getCategoryName()
                + StringTable.decode(47993) + getFilter()
                + StringTable.decode(47994);
    }
}
