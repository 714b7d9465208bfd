/*
 * Reads a single required, non-null section string from a navigation Bundle into a typed holder.
 * The constructor is private, so fromBundle is the only way to create an instance. It fills the
 * private map, which the getter, equals, hashCode and toString then read.
 */
package sa.com.brasafen.ui.fragment.marketplace.categorylist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreCategoryListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MarketplaceStoreCategoryListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MarketplaceStoreCategoryListFragmentArgs fromBundle(Bundle bundle) {
        MarketplaceStoreCategoryListFragmentArgs __result = new MarketplaceStoreCategoryListFragmentArgs();
        // Sets the loader the bundle uses if it has to unparcel its contents, so values are read
        // with this app's classes.
        bundle.setClassLoader(MarketplaceStoreCategoryListFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null each throw an IllegalArgumentException,
        // with different messages.
        if (bundle.containsKey(StringTable.decode(27301))) {
            String section;
            section = bundle.getString(StringTable.decode(27301));
            if (section == null) {
                throw new IllegalArgumentException(StringTable.decode(27302));
            }
            __result.arguments.put(StringTable.decode(27301), section);
        } else {
            throw new IllegalArgumentException(StringTable.decode(27303));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSection() {
        return (String) arguments.get(StringTable.decode(27305));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MarketplaceStoreCategoryListFragmentArgs that = (MarketplaceStoreCategoryListFragmentArgs) object;
        // Equality needs the key to be present in both instances or in neither, and the section
        // values to match, with null matching only null.
        if (arguments.containsKey(StringTable.decode(27304)) != that.arguments.containsKey(StringTable.decode(27304))) {
            return false;
        }
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null section contributes 0, giving 31. Otherwise the result is 31 plus the string's
        // hash, and it can wrap on int overflow.
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(27306) + getSection()
                + StringTable.decode(27307);
    }
}
