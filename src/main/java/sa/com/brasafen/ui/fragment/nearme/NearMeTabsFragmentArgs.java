/*
 * Builds navigation arguments from a Bundle. It holds one required int and one optional string
 * that falls back to null. fromBundle writes both into a private map, and both getters, equals,
 * hashCode and toString read from it. Because the optional entry is always stored, even as null,
 * its key is present in every instance that fromBundle builds.
 */
package sa.com.brasafen.ui.fragment.nearme;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class NearMeTabsFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private NearMeTabsFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static NearMeTabsFragmentArgs fromBundle(Bundle bundle) {
        NearMeTabsFragmentArgs __result = new NearMeTabsFragmentArgs();
        // The class loader is set first so that later reads can unparcel values with this app's
        // classes.
        bundle.setClassLoader(NearMeTabsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(35264))) {
            int source;
            // A primitive int cannot be null, so only an absent key is an error. Bundle.getInt
            // returns 0 if the stored value is not an int.
            source = bundle.getInt(StringTable.decode(35264));
            __result.arguments.put(StringTable.decode(35264), source);
        } else {
            // A missing int has no default and ends construction with an exception.
            throw new IllegalArgumentException(StringTable.decode(35266));
        }
        if (bundle.containsKey(StringTable.decode(35265))) {
            String filters;
            // No null check follows: getString may return null here and the null is stored as is.
            filters = bundle.getString(StringTable.decode(35265));
            __result.arguments.put(StringTable.decode(35265), filters);
        } else {
            // The key is stored with an explicit null, so a map lookup finds the key even when the
            // Bundle lacked it.
            __result.arguments.put(StringTable.decode(35265), null);
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public int getSource() {
        // The Object from the map is unboxed to int, and a lookup that finds no entry would throw
        // NullPointerException.
        return (int) arguments.get(StringTable.decode(35270));
    }

    @SuppressWarnings("ALL")
    public String getFilters() {
        // Returns the string stored under this decoded key, which may be null.
        return (String) arguments.get(StringTable.decode(35269));
    }

    @SuppressWarnings("ALL")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NearMeTabsFragmentArgs that = (NearMeTabsFragmentArgs) object;
        // For each argument, key presence is compared before the value.
        if (arguments.containsKey(StringTable.decode(35267)) != that.arguments.containsKey(StringTable.decode(35267))) {
            return false;
        }
        // A plain int comparison is enough because the value is unboxed.
        if (getSource() != that.getSource()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(35268)) != that.arguments.containsKey(StringTable.decode(35268))) {
            return false;
        }
        // Null-safe: a null string matches only another null.
        if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // The int value is folded in directly: 31 + source.
        result = 31 * result + getSource();
        // Continuing, source 2 with null filters gives 31 * 33 + 0 = 1023.
        result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        // Null filters print as the text null between the decoded separators.
        return StringTable.decode(35271)
                + getSource()
                + StringTable.decode(35272) + getFilters()
                + StringTable.decode(35273);
    }
}
