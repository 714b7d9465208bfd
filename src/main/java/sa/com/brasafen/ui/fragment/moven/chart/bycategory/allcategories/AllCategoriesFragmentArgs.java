/*
 * Holds month, year and category-list arguments for a navigation destination, read from a Bundle
 * and kept in a private map. fromBundle is the only way to build an instance: it checks each key,
 * stores its value, and fails fast on anything absent. The getters read back from that map, and
 * equals, hashCode and toString are built on the map and the getters.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.allcategories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AllCategoriesFragmentArgs implements NavArgs {
    /**
     * Raw map from decoded key strings to boxed values; only fromBundle writes to it, so its
     * contents do not change after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle.
     */
    private AllCategoriesFragmentArgs() {
    }

    public static AllCategoriesFragmentArgs fromBundle(Bundle bundle) {
        AllCategoriesFragmentArgs __result = new AllCategoriesFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(AllCategoriesFragmentArgs.class.getClassLoader());
        // Keys are checked in the order month, year, list; the first absent one throws
        // IllegalArgumentException and no instance is returned.
        if (bundle.containsKey(StringTable.decode(23897))) {
            int month;
            month = bundle.getInt(StringTable.decode(23897));
            __result.arguments.put(StringTable.decode(23897), month);
        } else {
            throw new IllegalArgumentException(StringTable.decode(23903));
        }
        if (bundle.containsKey(StringTable.decode(23898))) {
            int year;
            year = bundle.getInt(StringTable.decode(23898));
            __result.arguments.put(StringTable.decode(23898), year);
        } else {
            throw new IllegalArgumentException(StringTable.decode(23902));
        }
        if (bundle.containsKey(StringTable.decode(23899))) {
            String categoryList;
            categoryList = bundle.getString(StringTable.decode(23899));
            // A key that is present but holds a null string is rejected as well, so this path
            // never stores a null list.
            if (categoryList != null) {
                __result.arguments.put(StringTable.decode(23899), categoryList);
            } else {
                throw new IllegalArgumentException(StringTable.decode(23900));
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(23901));
        }
        return __result;
    }

    public int getMonth() {
        // Unboxes the stored Integer; if nothing is stored under the decoded key, unboxing null
        // throws NullPointerException.
        return (int) arguments.get(StringTable.decode(23908));
    }

    public int getYear() {
        return (int) arguments.get(StringTable.decode(23909));
    }

    public String getCategoryList() {
        return (String) arguments.get(StringTable.decode(23907));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllCategoriesFragmentArgs that = (AllCategoriesFragmentArgs) object;
        // Each field is compared in two steps, first whether both maps hold the key and then the
        // value itself, returning false at the first difference.
        if (arguments.containsKey(StringTable.decode(23904)) != that.arguments.containsKey(StringTable.decode(23904))) {
            return false;
        }
        if (getMonth() != that.getMonth()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(23905)) != that.arguments.containsKey(StringTable.decode(23905))) {
            return false;
        }
        if (getYear() != that.getYear()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(23906)) != that.arguments.containsKey(StringTable.decode(23906))) {
            return false;
        }
        // Null-tolerant string comparison, in which two nulls count as equal.
        if (getCategoryList() != null ? !getCategoryList().equals(that.getCategoryList()) : that.getCategoryList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine, e.g. month 3, year 5, null list: 1 -> 31*1+3=34 ->
        // 31*34+5=1059 -> 31*1059+0=32829.
        int result = 1;
        result = 31 * result + getMonth();
        result = 31 * result + getYear();
        result = 31 * result + (getCategoryList() != null ? getCategoryList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded string-table pieces with the three values; a null list prints as
        // "null".
        return StringTable.decode(23910) + getMonth()
                + StringTable.decode(23911) + getYear()
                + StringTable.decode(23912) + getCategoryList()
                + StringTable.decode(23913);
    }
}
